/*
 * Callbacks through which LoginModel reports the raw response body or an error message.
 */
package com.nordetec.guide.mvp.login;

public interface LoginOnListener {

    void onSucceed(String data);

    void onFail(String msg);
}
