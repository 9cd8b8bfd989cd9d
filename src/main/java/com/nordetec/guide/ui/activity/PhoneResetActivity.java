/*
 * Takes a new phone number and its verification code, starting the resend countdown on request and
 * closing with a success toast when both are present.
 */
package com.nordetec.guide.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;
import com.nordetec.widget.CountdownView;

/**
 * desc   :更换手机：新手机号和验证码
 */
public final class PhoneResetActivity extends MyActivity {

    @BindView(R.id.et_phone_reset_phone)
    EditText mPhoneView;
    @BindView(R.id.et_phone_reset_code)
    EditText mCodeView;
    @BindView(R.id.cv_phone_reset_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_phone_reset_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_reset;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_phone_reset_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_phone_reset_countdown, R.id.btn_phone_reset_commit})
    public void onClick(View v) {
        // Both buttons are gated on this check: the text must be exactly 11 digits, so the
        // countdown cannot start for an invalid number.
        if (!mPhoneView.getText().toString().matches("\\d{11}")) {
            toast(getString(R.string.account_phone_error));
        } else if (v == mCountdownView) {
            mCountdownView.start();
        } else if (mCodeView.getText().toString().isEmpty()) {
            toast(getString(R.string.account_code_hint));
        } else {
            toast(getString(R.string.account_phone_reset_success));
            finish();
        }
    }
}
