/*
 * Relays requests from the goods details screen to GoodsDetailsModel and relays the model's
 * results back to the view. start must run first, because it creates the model and registers this
 * presenter as its listener. Each request then stores the token, the goods id and, for favourites,
 * the like flag on the model before firing it.
 */
package com.nordetec.guide.mvp.goods.details;

import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class GoodsDetailsPresenter extends
        MvpPresenter<GoodsDetailsContract.View>
        implements GoodsDetailsContract.Presenter, GoodsDetailsOnListener {

    private GoodsDetailsModel mModel;

    @Override
    public void start() {
        mModel = new GoodsDetailsModel();
        mModel.setListener(this);
    }

    @Override
    public void getGoodsDetails(int goodsId, String token) {
        mModel.setToken(token);
        mModel.setGoodsId(goodsId);
        mModel.getGoodsDetails();
    }

    /**
     * Every parameter is set on each call because the model keeps them in shared fields that would
     * otherwise hold the previous request's values.
     */
    @Override
    public void goodsCollection(int goodsId, Integer like, String token) {
        mModel.setToken(token);
        mModel.setGoodsId(goodsId);
        mModel.setLike(like);
        mModel.goodsCollection();
    }

    @Override
    public void getGoodsDetailsOnSucceed(GoodsModel data) {
        getView().getGoodsDetailsSuccess(data);
    }

    @Override
    public void getGoodsDetailsOnFail(String msg) {
        getView().getGoodsDetailsError(msg);
    }

    @Override
    public void goodsCollectionOnSucceed(Integer data) {
        getView().goodsCollectionSuccess(data);
    }

    @Override
    public void goodsCollectionOnFail(String msg) {
        getView().goodsCollectionError(msg);
    }
}
