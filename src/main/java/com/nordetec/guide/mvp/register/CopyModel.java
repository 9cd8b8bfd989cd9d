/*
 * Compares the stored account and password with fixed values and reports the result to its
 * listener.
 */
package com.nordetec.guide.mvp.register;

import com.nordetec.guide.mvp.MvpModel;

public final class CopyModel extends MvpModel<CopyOnListener> {

    private String mAccount;
    private String mPassword;

    public void setAccount(String account) {
        mAccount = account;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void login() {
        // Calling equals on the literals means unset (null) fields simply fail the check.
        if ("账户".equals(mAccount) && "密码".equals(mPassword)) {
            // Success passes null as its data.
            getListener().onSucceed(null);
        } else {
            getListener().onFail("账户或密码不对哦");
        }
    }

}
