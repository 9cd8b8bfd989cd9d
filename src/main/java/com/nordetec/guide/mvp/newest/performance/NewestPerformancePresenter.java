/*
 * Forwards view requests to a NewestPerformanceModel and relays each model callback to the
 * matching view method, registering itself as the model's listener. start must run first: it
 * creates the model and attaches the listener, and every request method dereferences mModel, which
 * stays null until then.
 */
package com.nordetec.guide.mvp.newest.performance;

import com.nordetec.guide.model.BannerModel;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.model.UpdateModel;
import com.nordetec.guide.mvp.MvpPresenter;

import java.util.List;

public final class NewestPerformancePresenter extends MvpPresenter<NewestPerformanceContract.View>
        implements NewestPerformanceContract.Presenter, NewestPerformanceOnListener {
    private NewestPerformanceModel mModel;

    @Override
    public void start() {
        mModel = new NewestPerformanceModel();
        mModel.setListener(this);
    }

    @Override
    public void getNewestPerformance(String token) {
        // The token is stored on the model before the request starts, so each request uses the
        // token passed here.
        mModel.setToken(token);
        mModel.getNewestSalesPerformance();
    }

    @Override
    public void getBanners() {
        mModel.getBanners();
    }

    @Override
    public void checkUpdate(String versionNo) {
        // Same pattern as above: the version number is stored first, then the check starts.
        mModel.setVersionNo(versionNo);
        mModel.checkUpdate();
    }

    @Override
    public void onSucceed(PerformanceModel data) {
        getView().getNewestPerformanceSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().getNewestPerformanceError(msg);
    }

    @Override
    public void getBannersOnSucceed(List<BannerModel> data) {
        getView().getBannersSuccess(data);
    }

    @Override
    public void getBannersOnFail(String msg) {
        getView().getBannersError(msg);
    }

    @Override
    public void checkUpdateOnSucceed(UpdateModel updateModel) {
        getView().checkUpdateSuccess(updateModel);
    }

    @Override
    public void checkUpdateOnFail(String msg) {
        getView().checkUpdateError(msg);
    }
}
