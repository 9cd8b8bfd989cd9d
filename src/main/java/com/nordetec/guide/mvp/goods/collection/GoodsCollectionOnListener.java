/*
 * Callbacks through which the model returns each request's result or failure message to the
 * presenter.
 */
package com.nordetec.guide.mvp.goods.collection;

import com.nordetec.guide.model.SearchPageGoodsModel;

public interface GoodsCollectionOnListener {

    void getGoodsCollectionOnSucceed(SearchPageGoodsModel data);

    void getGoodsCollectionOnFail(String msg);


    void cancelCollectionOnSucceed(Integer data);

    void cancelCollectionOnFail(String msg);
}
