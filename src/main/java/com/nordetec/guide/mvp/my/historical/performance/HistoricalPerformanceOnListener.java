/*
 * Callback pair the model uses to report either a parsed page or a failure message to its owner.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import com.nordetec.guide.model.PageConsumptionModel;

public interface HistoricalPerformanceOnListener {
    void onSucceed(PageConsumptionModel pageConsumptionModel);

    void onFail(String msg);
}
