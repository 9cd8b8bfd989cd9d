package com.nordetec.guide.mvp.my.about;

import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

/**
 * Contract pairing the view callbacks with the presenter entry point for a login flow.
 */
public final class CopyContract {

    public interface View extends IMvpView {

        void loginSuccess(List<String> data);

        void loginError(String msg);
    }

    public interface Presenter {

        void login(String account, String password);
    }
}
