/*
 * Keeps an account and password set in advance and, on login(), compares them with two fixed
 * literals, calling the listener's onSucceed with a null list or onFail with a message.
 */
package com.nordetec.guide.mvp.my.about;

import com.nordetec.guide.mvp.MvpModel;

public final class CopyModel extends MvpModel<CopyOnListener> {

    private String mAccount;

    private String mPassword;

    public CopyModel() {
    }

    public void setAccount(String account) {
        mAccount = account;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void login() {
        if (("账户").equals(mAccount) && ("密码").equals(mPassword)) {
            getListener().onSucceed(null);
        } else {
            getListener().onFail("账户或密码不对哦");
        }
    }
}
