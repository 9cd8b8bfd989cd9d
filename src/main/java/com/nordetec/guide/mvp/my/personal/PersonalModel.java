/*
 * Fetches the user's base data with a GET to the api/my path, sending the stored token as the
 * Authorization header, and reports the outcome to its listener. setToken must be called before
 * getPersonalBaseData, because the header reads the token field when the request is built.
 */
package com.nordetec.guide.mvp.my.personal;

import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * @description: 个人中心模型
 */

public final class PersonalModel extends MvpModel<PersonalOnListener> {

    private String token;
    private MyModel myModel;

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 个人中心基础数据
     */
    public void getPersonalBaseData() {
        EasyHttp.get("api/my")
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", token)
                .execute(new SimpleCallBack<MyModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // The exception detail is dropped; the listener always gets the same fixed
                        // message.
                        getListener().getPersonalBaseDataOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(MyModel response) {
                        // A null body triggers neither listener callback.
                        if (response != null) {
                            // The last successful response is also kept in the model.
                            myModel = response;
                            getListener().getPersonalBaseDataOnSucceed(myModel);
                        }
                    }
                });
    }
}
