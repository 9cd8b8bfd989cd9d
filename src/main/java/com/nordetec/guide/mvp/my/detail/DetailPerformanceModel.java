/*
 * Fetches one tour's sales performance over HTTP with EasyHttp. The tour code and token must be
 * set through the setters before getDetailPerformance runs, because the request path and the
 * Authorization header are built from those fields at call time. The outcome is passed to the
 * registered listener.
 */
package com.nordetec.guide.mvp.my.detail;

import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public final class DetailPerformanceModel extends MvpModel<DetailPerformanceOnListener> {

    private String tourCode;
    private String token;
    private PerformanceModel performanceModel;

    public void setTourCode(String tourCode) {
        this.tourCode = tourCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void getDetailPerformance() {
        EasyHttp.get("api/my/sales/" + tourCode).baseUrl("https://backend.example/guide/")
            .headers("Authorization", token)
            .execute(new SimpleCallBack<PerformanceModel>() {
                @Override public void onError(ApiException e) {
                    // Any request error reports one fixed message to the listener instead of the
                    // exception's details.
                    getListener().onFail("\u7f51\u7edc\u6709\u70b9\u95ee\u9898\u54e6");
                }

                @Override public void onSuccess(PerformanceModel response) {
                    // A null response calls neither listener method, so the view hears nothing
                    // back for that request.
                    if (response != null) {
                        performanceModel = response;
                        getListener().onSucceed(performanceModel);
                    }
                }
            });
    }
}
