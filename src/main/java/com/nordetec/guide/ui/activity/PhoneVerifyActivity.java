/*
 * Asks for the code sent to the current phone and, once one is entered, moves on to
 * PhoneResetActivity to change the number.
 */
package com.nordetec.guide.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;
import com.nordetec.widget.CountdownView;

/**
 * desc   :验证手机：向当前手机发验证码，下一步去更换手机
 */
public final class PhoneVerifyActivity extends MyActivity {

    /**
     * The current number is shown in a plain TextView, so unlike the reset screens there is no
     * phone input to validate.
     */
    @BindView(R.id.tv_phone_verify_phone)
    TextView mPhoneView;
    @BindView(R.id.et_phone_verify_code)
    EditText mCodeView;
    @BindView(R.id.cv_phone_verify_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_verify_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_verify;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_phone_verify_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_phone_verify_countdown, R.id.btn_phone_verify_commit})
    public void onClick(View v) {
        // The countdown click is handled before the code check, so it starts even with an empty
        // code field; only the commit button needs a non-empty code.
        if (v == mCountdownView) {
            mCountdownView.start();
        } else if (mCodeView.getText().toString().isEmpty()) {
            toast(getString(R.string.account_code_hint));
        } else {
            startActivityFinish(new Intent(this, PhoneResetActivity.class));
        }
    }
}
