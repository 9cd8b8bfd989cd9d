package com.nordetec.guide.mvp.login;

import com.google.gson.Gson;
import com.nordetec.guide.model.UserLoginModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * Sends the login request and reports the result to the listener. The account and password are
 * kept in a UserLoginModel until login() serializes them.
 */
public final class LoginModel extends MvpModel<LoginOnListener> {

    private UserLoginModel userLoginModel;

    private String data;

    public LoginModel() {
        userLoginModel = new UserLoginModel();
    }

    public void setAccount(String account) {
        userLoginModel.setLoginName(account);
    }

    public void setPassword(String password) {
        userLoginModel.setPassword(password);
    }

    /**
     * The body is the JSON form of userLoginModel, so setAccount and setPassword must be called
     * before this. The read, write and connect timeouts are 3000 ms each.
     */
    public void login() {
        EasyHttp.post("api/auth/guidelogin").baseUrl("https://passport.guide.example/")
                .upJson(new Gson().toJson(userLoginModel))
                .readTimeOut(3000).writeTimeOut(3000).connectTimeout(3000)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every transport or API error turns into the same fixed retry message,
                        // and the exception itself is not passed on.
                        getListener().onFail("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A null response is reported as the same network error.
                        if (response != null) {
                            data = response;
                            getListener().onSucceed(data);
                        } else {
                            getListener().onFail("网络异常，请重试");
                        }
                    }
                });
    }
}
