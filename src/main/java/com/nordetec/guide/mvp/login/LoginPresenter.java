/*
 * Passes the login name and password to a LoginModel and relays its success or failure callbacks
 * to the view.
 */
package com.nordetec.guide.mvp.login;

import com.nordetec.guide.mvp.MvpPresenter;

/**
 * desc   :登录业务处理，把模型的结果交给视图
 */
public final class LoginPresenter extends MvpPresenter<LoginContract.View>
        implements LoginContract.Presenter, LoginOnListener {

    private LoginModel mModel;

    @Override
    public void start() {
        mModel = new LoginModel();
        mModel.setListener(this);
    }

    @Override
    public void login(String loginName, String password) {
        // mModel exists only after start(), so login must not be called before it.
        mModel.setAccount(loginName);
        mModel.setPassword(password);
        mModel.login();
    }

    @Override
    public void onSucceed(String data) {
        getView().loginSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().loginError(msg);
    }
}
