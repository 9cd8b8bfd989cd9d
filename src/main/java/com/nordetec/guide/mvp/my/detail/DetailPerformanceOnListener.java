/*
 * Callbacks through which the detail model reports a fetched PerformanceModel or a failure
 * message.
 */
package com.nordetec.guide.mvp.my.detail;

import com.nordetec.guide.model.PerformanceModel;

public interface DetailPerformanceOnListener {

    void onSucceed(PerformanceModel data);

    void onFail(String msg);
}
