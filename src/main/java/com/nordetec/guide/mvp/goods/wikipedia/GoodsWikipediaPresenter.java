/*
 * Sits between the goods list view and GoodsWikipediaModel. Each request method passes its
 * arguments to the model's setters and then triggers the model call. The model answers through
 * this class as its listener, and each answer is forwarded to the matching view method. start must
 * run before any request, because it creates the model and registers the listener; until then
 * mModel is null.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import com.nordetec.guide.model.PageGoodsModel;
import com.nordetec.guide.model.ShopModel;
import com.nordetec.guide.mvp.MvpPresenter;

import java.util.List;

public final class GoodsWikipediaPresenter extends MvpPresenter<GoodsWikipediaContract.View>
        implements GoodsWikipediaContract.Presenter, GoodsWikipediaOnListener {

    private GoodsWikipediaModel mModel;

    @Override
    public void start() {
        mModel = new GoodsWikipediaModel();

        mModel.setListener(this);
    }


    @Override
    public void getGoodsList(String name, int pageNum, int pageSize, int isHot, int isNew, int isBig, int isPoint, List<Integer> shopIdList, int minPrice, int maxPrice) {
        mModel.setName(name);
        mModel.setPageNum(pageNum);
        mModel.setPageSize(pageSize);
        mModel.setIsHot(isHot);
        mModel.setIsNew(isNew);
        mModel.setIsBig(isBig);
        mModel.setIsPoint(isPoint);
        mModel.setShopIdList(shopIdList);
        mModel.setMinPrice(minPrice);
        mModel.setMaxPrice(maxPrice);

        mModel.getGoodsList();
    }

    @Override
    public void getGoodsCollectionQuantity(String token) {
        mModel.setToken(token);

        mModel.getGoodsCollectionQuantity();
    }

    @Override
    public void getShopList() {
        mModel.getShopList();
    }

    @Override
    public void getGoodsListOnSucceed(PageGoodsModel data) {
        getView().getGoodsListSuccess(data);
    }

    @Override
    public void getGoodsListOnFail(String msg) {
        getView().getGoodsListError(msg);
    }

    @Override
    public void getGoodsCollectionQuantityOnSucceed(Integer data) {
        getView().getGoodsCollectionQuantitySuccess(data);
    }

    @Override
    public void getGoodsCollectionQuantityOnFail(String msg) {
        getView().getGoodsCollectionQuantityError(msg);
    }

    @Override
    public void getShopListOnSucceed(List<ShopModel> data) {
        getView().getShopListSuccess(data);
    }

    @Override
    public void getShopListOnFail(String msg) {
        getView().getShopListError(msg);
    }
}
