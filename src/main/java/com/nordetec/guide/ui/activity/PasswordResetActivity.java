/*
 * Takes a new password twice and closes with a success toast once both entries match.
 */
package com.nordetec.guide.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;

/**
 * desc   :重置密码：新密码输入两次
 */
public final class PasswordResetActivity extends MyActivity {

    @BindView(R.id.et_password_reset_password1)
    EditText mPasswordView1;
    @BindView(R.id.et_password_reset_password2)
    EditText mPasswordView2;
    @BindView(R.id.btn_password_reset_commit)
    Button mCommitView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_reset;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_password_reset_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_password_reset_commit)
    public void onClick(View v) {
        String password = mPasswordView1.getText().toString();
        // An empty first entry is caught before comparing, so two empty fields do not count as a
        // match.
        if (password.isEmpty()) {
            toast(getString(R.string.account_password_hint));
        } else if (!password.equals(mPasswordView2.getText().toString())) {
            // The comparison is exact, so case and trailing spaces matter; for example "abc" and
            // "abc " are rejected as different.
            toast(getString(R.string.account_password_differ));
        } else {
            toast(getString(R.string.account_password_reset_success));
            // The toast is raised before finish, and it stays on screen after this activity
            // closes.
            finish();
        }
    }
}
