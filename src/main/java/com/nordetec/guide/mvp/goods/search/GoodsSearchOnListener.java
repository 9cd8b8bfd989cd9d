package com.nordetec.guide.mvp.goods.search;

/**
 *    desc   : 数据响应回调
 */
public interface GoodsSearchOnListener {

    /**
     * 请求成功回调
     *
     * @param data              M层数据
     */
    void onSucceed(Object data);

    /**
     * 请求失败回调
     *
     * @param errorMessage      错误信息
     */
    void onFail(String errorMessage);
}
