/*
 * Sends three independent GET requests: the latest sales performance, the valid banner list and
 * the version check. Each outcome goes to its own pair of listener callbacks. The performance
 * request uses the token given through setToken, while the banner and version requests read the
 * current token from TokenHelper themselves. Each successful response is also kept in a field.
 */
package com.nordetec.guide.mvp.newest.performance;

import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.BannerModel;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.model.UpdateModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * @description: 最新销售业绩模型
 */

public final class NewestPerformanceModel extends MvpModel<NewestPerformanceOnListener> {

    private PerformanceModel performanceModel;
    private List<BannerModel> bannerModelList;
    private UpdateModel updateModel;
    private String token;
    private String versionNo;

    /**
     * 传入token
     */
    public void setToken(String token) {
        // Only the performance request reads this field.
        this.token = token;
    }

    /**
     * 传入当前版本号,用于检查更新
     */
    public void setVersionNo(String versionNo){
        // Read by checkUpdate when it builds its query string, so it has to be set before that
        // call.
        this.versionNo = versionNo;
    }

    /**
     * 获取最新销售业绩
     */
    public void getNewestSalesPerformance() {
        EasyHttp.get("api/my/sales/latest")
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", token)
                .execute(new SimpleCallBack<PerformanceModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // The ApiException is not passed on; the view only sees this fixed text.
                        getListener().onFail("获取最新销售业绩失败,请重试");
                    }

                    @Override
                    public void onSuccess(PerformanceModel response) {
                        // A null body is reported as a failure, so a pending pull-to-refresh is
                        // finished by the view.
                        if (response != null) {
                            performanceModel = response;
                            getListener().onSucceed(performanceModel);
                        } else {
                            getListener().onFail("获取最新销售业绩失败,请重试");
                        }
                    }
                });
    }

    /**
     * 获取轮播图
     */
    public void getBanners() {
        EasyHttp.get("api/banners/valid")
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .execute(new SimpleCallBack<List<BannerModel>>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().getBannersOnFail("获取轮播图失败,请重试");
                    }

                    @Override
                    public void onSuccess(List<BannerModel> response) {
                        // Unlike the performance request, a null banner list triggers no callback
                        // at all.
                        if (response != null) {
                            bannerModelList = response;
                            getListener().getBannersOnSucceed(bannerModelList);
                        }
                    }
                });
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
        // The version number is appended to the query string as is, after a fixed phoneType
        // parameter.
        EasyHttp.get("api/version?phoneType=0&versionNo="+versionNo)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .execute(new SimpleCallBack<UpdateModel>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().checkUpdateOnFail("检查更新失败");
                    }

                    @Override
                    public void onSuccess(UpdateModel response) {
                        // A null body triggers no callback, so no update dialog appears.
                        if (response != null) {
                            updateModel = response;
                            getListener().checkUpdateOnSucceed(updateModel);
                        }
                    }
                });
    }
}
