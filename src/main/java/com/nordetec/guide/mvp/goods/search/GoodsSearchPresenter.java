/*
 * Presenter for the search screen. On start it creates a GoodsSearchModel and registers itself as
 * the model's listener, and both of its result callbacks are empty, so model results change
 * nothing.
 */
package com.nordetec.guide.mvp.goods.search;

import com.nordetec.guide.mvp.MvpPresenter;

/**
 *    desc   : MVP控制（公式）
 */
public final class GoodsSearchPresenter extends MvpPresenter<GoodsSearchContract.View>
        implements GoodsSearchContract.Presenter, GoodsSearchOnListener {

    private GoodsSearchModel mModel;

    @Override
    public void start() {
        mModel = new GoodsSearchModel();
        mModel.setListener(this);
    }

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFail(String errorMessage) {

    }
}
