package com.nordetec.guide.mvp.register;

import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

/**
 * 约束类，明确View和Presenter的交互内容
 */
public final class CopyContract {

    /**
     * The view receives the List passed to onSucceed; CopyModel passes null on success.
     */
    public interface View extends IMvpView {

        void loginSuccess(List<String> data);

        void loginError(String msg);

    }

    public interface Presenter {
        /**
         * Takes plain account and password strings and reports the outcome only through the View
         * callbacks.
         */
        void login(String account, String password);
    }

}
