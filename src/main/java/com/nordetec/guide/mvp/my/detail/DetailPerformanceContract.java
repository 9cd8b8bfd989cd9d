/*
 * Pairs the presenter's single detail-performance request with the two view callbacks that receive
 * its outcome: a PerformanceModel on success, or a message on failure.
 */
package com.nordetec.guide.mvp.my.detail;

import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.mvp.IMvpView;

public final class DetailPerformanceContract {

    public interface Presenter {

        /**
         * 获取销售业绩详情
         */
        void getDetailPerformance(String tourCode, String token);
    }

    public interface View extends IMvpView {
        void getDetailPerformanceSuccess(PerformanceModel data);

        void getDetailPerformanceError(String msg);
    }
}
