/*
 * Callbacks from model to presenter: one success method and one failure method for each of the two
 * requests, the details load and the favourite toggle.
 */
package com.nordetec.guide.mvp.goods.details;

import com.nordetec.guide.model.GoodsModel;

public interface GoodsDetailsOnListener {
    void getGoodsDetailsOnSucceed(GoodsModel data);

    void getGoodsDetailsOnFail(String msg);

    void goodsCollectionOnSucceed(Integer data);

    void goodsCollectionOnFail(String msg);
}
