/*
 * Login screen that first looks for a saved token in SharedPreferences and, if it finds one,
 * installs it in TokenHelper and opens HomeActivity. Otherwise the button checks that both fields
 * are filled, shows a wait dialog and asks the presenter to log in. The presenter answers through
 * loginSuccess or loginError, and both close the dialog. On success the token parsed from the
 * response is saved, installed and used to open HomeActivity, so the next launch skips the form.
 */
package com.nordetec.guide.mvp.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.toast.ToastUtils;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.DoubleClickHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.ReceiveModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.mvp.home.HomeActivity;
import com.nordetec.widget.ClearEditText;
import com.umeng.analytics.MobclickAgent;

/**
 * 登录界面
 */
public final class LoginMvpActivity extends MvpActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_login_name)
    ClearEditText mLoginName;
    @BindView(R.id.et_login_password)
    ClearEditText mLoginPassword;
    @BindView(R.id.btn_login_commit)
    Button mLoginCommit;

    /**
     * Wait dialog for the request in flight, replaced on each submit; the callbacks null-check it
     * because no dialog exists until the first submit.
     */
    BaseDialog dialog;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        String token = getTokenFromSharedPreferences();
        // getTokenFromSharedPreferences returns an empty string when nothing was stored, so only a
        // saved non-empty token skips the form; the click listener below is set up either way.
        if (token != null && !token.equals("")) {
            TokenHelper.setToken(token);
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
        mLoginCommit.setOnClickListener(v -> {
            String loginName = mLoginName.getText().toString();
            String loginPassword = mLoginPassword.getText().toString();
            // The name is checked before the password, so with both fields empty only the
            // login-name prompt appears and no request is sent.
            if (loginName != null && !loginName.equals("")) {
                if (loginPassword != null && !loginPassword.equals("")) {
                    // Shown before the request starts so that loginSuccess or loginError can
                    // dismiss it.
                    dialog = new WaitDialog.Builder(getActivity()).setMessage("登录中...").show();
                    getPresenter().login(loginName, loginPassword);
                } else {
                    ToastUtils.show("请输入密码");
                }
            } else {
                ToastUtils.show("请输入登录名");
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void loginError(String msg) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtils.show(msg);
    }

    @Override
    public void loginSuccess(String data) {
        if (dialog != null) {
            dialog.dismiss();
        }
        // The data field of the response holds the token. A null or empty token means the
        // credentials were rejected, even though the request itself succeeded. An empty or non-JSON
        // body (such as an error page) gets the network error message.
        Gson gson = new Gson();
        ReceiveModel receiveModel = null;
        try {
            receiveModel = gson.fromJson(data, ReceiveModel.class);
        } catch (JsonSyntaxException e) {
        }
        if (receiveModel == null) {
            ToastUtils.show("网络异常，请重试");
            return;
        }
        String token = receiveModel.getData();
        if (token != null && !token.equals("")) {
            ToastUtils.show("登录成功");
            // Saved before navigating so that initView finds the token on the next launch.
            saveTokenToSharedPreferences(token);
            TokenHelper.setToken(token);
            startActivity(new Intent(getActivity(), HomeActivity.class));
        } else {
            ToastUtils.show("账号或密码错误");
        }
    }

    /**
     * save token to sharedPreferences
     */
    public void saveTokenToSharedPreferences(String token) {
        // The file name and key must match getTokenFromSharedPreferences, which reads the same
        // pair.
        SharedPreferences sp = getSharedPreferences("token_value", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("token", token);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new token.
        edit.apply();
    }

    /**
     * get token from sharedPreferences
     */
    public String getTokenFromSharedPreferences() {
        SharedPreferences sp = getSharedPreferences("token_value", MODE_PRIVATE);
        return sp.getString("token", "");
    }

    /**
     * 双击返回键退出程序
     */
    @Override
    public void onBackPressed() {
        // When isOnDoubleClick returns true, the task moves to the background and 300 ms later the
        // activity finishes and the process exits; otherwise the exit hint from resources is
        // shown.
        if (DoubleClickHelper.isOnDoubleClick()) {
            // 杀死进程
            moveTaskToBack(false);
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    System.exit(0);
                }
            }, 300);
        } else {
            ToastUtils.show(getResources().getString(R.string.home_exit_hint));
        }
    }
}
