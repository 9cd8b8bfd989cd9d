/*
 * Pairs the two sides of the historical sales screen: the presenter takes one page request with a
 * date range, tour filter and token, and the view gets either the page or an error message.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import com.nordetec.guide.model.PageConsumptionModel;
import com.nordetec.guide.mvp.IMvpView;

public final class HistoricalPerformanceContract {
    public interface Presenter {
        void getHistoricalPerformance(int pageNum, int pageSize, String beginDate, String endDate,
                                      String tour, String token);
    }

    public interface View extends IMvpView {
        void getHistoricalPerformanceSuccess(PageConsumptionModel pageConsumptionModel);

        void getHistoricalPerformanceError(String msg);
    }
}
