/*
 * Holds the parameters of one sales-detail request and performs it over HTTP. The presenter sets
 * the tour code, sales date, shop code and token first. getGroupGuestConsumptionList then builds a
 * GET path from the first three, sends the token as the Authorization header, and reports either
 * the parsed list or a fixed retry message to the listener.
 */
package com.nordetec.guide.mvp.guest.consumption;

import com.nordetec.guide.model.GroupGuestConsumptionModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public final class GuestConsumptionModel extends MvpModel<GuestConsumptionOnListener> {

    private int tourCode;

    private String salesDate;

    private int shopCode;

    /**
     * Keeps the last list received. It starts empty and is replaced, not appended to, on each
     * non-null response.
     */
    private List<GroupGuestConsumptionModel> groupGuestConsumptionModelList = new ArrayList<>();

    private String token;

    public GuestConsumptionModel() {
    }

    public void setTourCode(int tourCode) {
        this.tourCode = tourCode;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    public void setShopCode(int shopCode) {
        this.shopCode = shopCode;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void getGroupGuestConsumptionList() {
        // With tour code 12, shop code 3 and sales date d, the path is api/my/sales/12/d/3.
        // salesDate is inserted as given, so a null value becomes the text null in the path.
        EasyHttp.get("api/my/sales/" + tourCode + "/" + salesDate + "/" + shopCode)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", token)//<-------------添加单个请求头
                .readTimeOut(3000)//局部定义读超时
                .writeTimeOut(3000)
                .connectTimeout(3000)
                .execute(new SimpleCallBack<List<GroupGuestConsumptionModel>>() {
                    @Override
                    public void onError(ApiException e) {
                    // The exception's details are dropped; on any failure the listener receives
                    // the same fixed message.
                    getListener().onFail("网络有点问题,请重试");
                    }

                    @Override
                    public void onSuccess(List<GroupGuestConsumptionModel> response) {
                        // A null body is reported as a failure with that same message, while an
                        // empty list counts as success.
                        if (response != null) {
                            groupGuestConsumptionModelList = response;
                            getListener().onSucceed(groupGuestConsumptionModelList);
                        } else {
                            getListener().onFail("网络有点问题,请重试");
                        }
                    }
                });
    }
}
