/*
 * Connects the favourites screen to GoodsCollectionModel. Each view request is copied into the
 * model's setters and then started. Each model callback is forwarded unchanged to the matching
 * view method. start must run before any request, because it creates the model and registers this
 * presenter as its listener.
 */
package com.nordetec.guide.mvp.goods.collection;

import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class GoodsCollectionPresenter extends MvpPresenter<GoodsCollectionContract.View> implements GoodsCollectionContract.Presenter, GoodsCollectionOnListener {

    private GoodsCollectionModel mModel;

    @Override
    public void start() {
        // Until start runs, mModel is null and the request methods below cannot be used.
        mModel = new GoodsCollectionModel();
        mModel.setListener(this);
    }

    @Override
    public void getGoodsCollection(int pageNum,int pageSize, String token) {
        // The setters must come before the request call, because the model reads these fields when
        // it builds the request.
        mModel.setToken(token);
        mModel.setPageNum(pageNum);
        mModel.setPageSize(pageSize);
        mModel.getGoodsList();
    }

    @Override
    public void cancelCollection(Number id,int like, String token) {
        mModel.setToken(token);
        mModel.setGoodsId(id);
        mModel.setLike(like);
        mModel.cancelCollection();
    }

    @Override
    public void getGoodsCollectionOnSucceed(SearchPageGoodsModel data) {
        // getView() supplies the attached view that receives the forwarded result.
        getView().getGoodsCollectionSuccess(data);
    }

    @Override
    public void getGoodsCollectionOnFail(String msg) {
        getView().getGoodsCollectionError(msg);
    }

    @Override
    public void cancelCollectionOnSucceed(Integer data) {
        getView().cancelCollectionSuccess(data);
    }

    @Override
    public void cancelCollectionOnFail(String msg) {
        getView().cancelCollectionError(msg);
    }

}
