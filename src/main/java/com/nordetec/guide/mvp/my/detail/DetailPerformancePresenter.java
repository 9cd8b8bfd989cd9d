/*
 * Relays between the detail screen and DetailPerformanceModel. start creates the model and
 * registers this presenter as its listener. getDetailPerformance loads the model's inputs and
 * fires the request, and onSucceed and onFail pass the result to the view.
 */
package com.nordetec.guide.mvp.my.detail;

import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class DetailPerformancePresenter
    extends MvpPresenter<DetailPerformanceContract.View>
    implements DetailPerformanceContract.Presenter, DetailPerformanceOnListener {

    private DetailPerformanceModel mModel;

    @Override public void start() {
        mModel = new DetailPerformanceModel();
        mModel.setListener(this);
    }

    /**
     * Requires start to have run first, since mModel is only created there.
     */
    @Override public void getDetailPerformance(String tourCode, String token) {
        mModel.setToken(token);
        mModel.setTourCode(tourCode);
        mModel.getDetailPerformance();
    }

    @Override public void onSucceed(PerformanceModel data) {
        getView().getDetailPerformanceSuccess(data);
    }

    @Override public void onFail(String msg) {
        getView().getDetailPerformanceError(msg);
    }
}
