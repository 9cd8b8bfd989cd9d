package com.nordetec.guide.mvp.my.personal;

import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.IMvpView;

/**
 * @description: 个人中心协议接口
 */

public final class PersonalContract {

    /**
     * 个人中心——View
     */
    public interface View extends IMvpView {

        /**
         * 个人中心基础数据获取成功
         */
        void getPersonalBaseDataSuccess(MyModel myModel);

        /**
         * 个人中心基础数据获取失败
         */
        void getPersonalBaseDataError(String msg);
    }

    /**
     * 个人中心——Presenter
     */
    public interface Presenter {

        /**
         * 个人中心基础数据请求
         */
        void getPersonalBaseData(String token);
    }
}
