/*
 * Links the view and the model. start creates the model and registers the presenter as its
 * listener. Each query copies all six arguments into the model and fires the request, and the two
 * listener callbacks pass the result on to the attached view. start must run before any query,
 * because mModel is null until then.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import com.nordetec.guide.model.PageConsumptionModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class HistoricalPerformancePresenter extends MvpPresenter<HistoricalPerformanceContract.View>
        implements
        HistoricalPerformanceContract.Presenter,
        HistoricalPerformanceOnListener {

    private HistoricalPerformanceModel mModel;

    @Override
    public void start() {
        mModel = new HistoricalPerformanceModel();
        mModel.setListener(this);
    }

    @Override
    public void getHistoricalPerformance(int pageNum, int pageSize, String beginDate,
                                         String endDate, String tour, String token) {
        mModel.setPageNum(pageNum);
        mModel.setPageSize(pageSize);
        mModel.setBeginDate(beginDate);
        mModel.setEndDate(endDate);
        mModel.setTour(tour);
        mModel.setToken(token);
        // The arguments stay stored in the model, so each call overwrites the previous query's
        // values.
        mModel.getHistoricalPerformance();
    }

    @Override
    public void onSucceed(PageConsumptionModel pageConsumptionModel) {
        getView().getHistoricalPerformanceSuccess(pageConsumptionModel);
    }

    @Override
    public void onFail(String msg) {
        getView().getHistoricalPerformanceError(msg);
    }
}
