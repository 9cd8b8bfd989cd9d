/*
 * Callbacks through which the model reports results back to the presenter, with one success and
 * one failure method for each of three requests.
 */
package com.nordetec.guide.mvp.newest.performance;

import com.nordetec.guide.model.BannerModel;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.model.UpdateModel;

import java.util.List;

/**
 * Model响应Presenter
 */
public interface NewestPerformanceOnListener {
    void onSucceed(PerformanceModel data);

    void onFail(String msg);

    void getBannersOnSucceed(List<BannerModel> data);

    void getBannersOnFail(String msg);

    void checkUpdateOnSucceed(UpdateModel updateModel);

    void checkUpdateOnFail(String msg);
}
