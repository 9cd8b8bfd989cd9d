/*
 * Checks the phone number and verification code for a forgotten password; the countdown button
 * starts the resend timer and the commit button moves on to PasswordResetActivity.
 */
package com.nordetec.guide.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;
import com.nordetec.widget.CountdownView;

/**
 * desc   :忘记密码：手机号和验证码，下一步去重置密码
 */
public final class PasswordForgetActivity extends MyActivity {

    @BindView(R.id.et_password_forget_phone)
    EditText mPhoneView;
    @BindView(R.id.et_password_forget_code)
    EditText mCodeView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.btn_password_forget_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_forget;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_password_forget_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.cv_password_forget_countdown, R.id.btn_password_forget_commit})
    public void onClick(View v) {
        // The phone check comes first, so both buttons only toast until the number is valid;
        // matches needs the whole text to be exactly 11 digits, so 10 digits or an added space
        // fails.
        if (!mPhoneView.getText().toString().matches("\\d{11}")) {
            toast(getString(R.string.account_phone_error));
        } else if (v == mCountdownView) {
            mCountdownView.start();
        } else if (mCodeView.getText().toString().isEmpty()) {
            toast(getString(R.string.account_code_hint));
        } else {
            startActivityFinish(new Intent(this, PasswordResetActivity.class));
        }
    }
}
