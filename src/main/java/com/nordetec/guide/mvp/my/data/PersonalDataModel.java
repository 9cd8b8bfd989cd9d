/*
 * Sends the profile HTTP calls through EasyHttp: a GET that reads the profile and a PUT that
 * uploads the stored profile as JSON, both with the token as the Authorization header. Callers set
 * the token, and for saving the profile too, before calling the request method. Results come back
 * asynchronously through the listener's success or failure callbacks.
 */
package com.nordetec.guide.mvp.my.data;

import com.google.gson.Gson;
import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public final class PersonalDataModel extends MvpModel<PersonalDataOnListener> {

    private MyModel myModel;
    private String token;
    private String data;

    public PersonalDataModel() {
    }

    public void setMyModel(MyModel myModel) {
        this.myModel = myModel;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 获取个人信息
     */
    public void getPersonalData() {
        //简单的请求方式
        EasyHttp.get("api/my/profile")
                .baseUrl("https://guide-api.example/guide/")//修改之前全局的BaseUrl
                .headers("Authorization", token)
                .execute(new SimpleCallBack<MyModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every request error maps to the same fixed message, so the exception's
                        // details are not passed on.
                        getListener().getPersonalDataOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(MyModel response) {
                        // A null body calls neither listener method, so the caller hears nothing
                        // for that request.
                        if (response != null) {
                            myModel = response;
                            getListener().getPersonalDataOnSucceed(myModel);
                        }

                    }


                });


    }

    /**
     * 修改个人信息
     */
    public void modifyPersonalData() {
        // The profile is turned into JSON when this runs, so setMyModel must be called first.
        EasyHttp.put("api/my/profile")
                .baseUrl("https://guide-api.example/guide/")//修改之前全局的BaseUrl
                .headers("Authorization", token)
                .upJson((new Gson().toJson(myModel))) //设置JSON上传数据
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().modifyPersonalDataOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (response != null) {
                            data = response;
                            getListener().modifyPersonalDataOnSucceed(data);
                        }

                    }


                });
    }

}
