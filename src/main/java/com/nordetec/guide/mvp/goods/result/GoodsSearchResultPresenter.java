/*
 * Passes a page request from the search screen to the model and forwards the model's result or
 * failure to the view unchanged.
 */
package com.nordetec.guide.mvp.goods.result;

import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpPresenter;

/**
 * desc   : Goods Search Result
 */

public final class GoodsSearchResultPresenter extends MvpPresenter<GoodsSearchResultContract.View>
        implements GoodsSearchResultContract.Presenter,GoodsSearchResultOnListener {

    private GoodsSearchResultModel mModel;

    @Override
    public void start() {
        // start must run before getGoodsList, which uses mModel; registering this presenter as the
        // listener lets the model report back.
        mModel = new GoodsSearchResultModel();
        mModel.setListener(this);
    }

    @Override
    public void getGoodsList(String name,int pageNum,int pageSize) {
        mModel.setName(name);
        mModel.setPageNum(pageNum);
        mModel.setPageSize(pageSize);
        mModel.getGoodsList();
    }

    @Override
    public void onSucceed(SearchPageGoodsModel data) {
        getView().getGoodsListSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().getGoodsListError(msg);
    }
}
