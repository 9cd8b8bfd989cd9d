/*
 * Declares the login presenter's one request and the two view callbacks that report its result:
 * raw response data or an error message.
 */
package com.nordetec.guide.mvp.login;

import com.nordetec.guide.mvp.IMvpView;

public final class LoginContract {

    public interface Presenter {
        void login(String loginName, String password);
    }

    public interface View extends IMvpView {
        void loginSuccess(String data);

        void loginError(String msg);
    }
}
