package com.nordetec.guide.mvp.my.personal;

import com.nordetec.guide.model.MyModel;

/**
 * @description: 个人中心接口
 */

public interface PersonalOnListener {

    /**
     * 个人中心基础数据请求成功回调
     */
    void getPersonalBaseDataOnSucceed(MyModel data);

    /**
     * 个人中心基础数据请求失败回调
     */
    void getPersonalBaseDataOnFail(String msg);
}
