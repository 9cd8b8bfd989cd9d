/*
 * Callbacks through which the goods model reports each of its three requests (goods page,
 * collection count and shop list) as either success with data or failure with a message.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import com.nordetec.guide.model.PageGoodsModel;
import com.nordetec.guide.model.ShopModel;

import java.util.List;

public interface GoodsWikipediaOnListener {

    void getGoodsListOnSucceed(PageGoodsModel data);

    void getGoodsListOnFail(String msg);

    void getGoodsCollectionQuantityOnSucceed(Integer data);

    void getGoodsCollectionQuantityOnFail(String msg);

    void getShopListOnSucceed(List<ShopModel> data);

    void getShopListOnFail(String msg);
}
