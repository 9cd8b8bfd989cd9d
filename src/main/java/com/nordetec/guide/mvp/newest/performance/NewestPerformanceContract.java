package com.nordetec.guide.mvp.newest.performance;

import com.nordetec.guide.model.BannerModel;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.model.UpdateModel;
import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

/**
 * @description: 最新销售业绩协议接口
 */

public final class NewestPerformanceContract {

    /**
     * 最新销售业绩协议——View
     */
    public interface View extends IMvpView {

        /**
         * 最新销售业绩数据获取成功
         */
        void getNewestPerformanceSuccess(PerformanceModel model);

        /**
         * 最新销售业绩数据获取失败
         */
        void getNewestPerformanceError(String msg);

        /**
         * 轮播图获取成功
         */
        void getBannersSuccess(List<BannerModel> data);

        /**
         * 轮播图获取失败
         */
        void getBannersError(String msg);

        /**
         * 检查更新成功
         */
        void checkUpdateSuccess(UpdateModel updateModel);

        /**
         * 检查更新失败
         */
        void checkUpdateError(String msg);
    }

    /**
     * 最新销售业绩协议——Presenter
     */
    public interface Presenter {

        /**
         * 获取最新销售业绩
         */
        void getNewestPerformance(String token);

        /**
         * 获取轮播图
         */
        void getBanners();

        /**
         * 检查更新
         */
        void checkUpdate(String appVersion);
    }
}
