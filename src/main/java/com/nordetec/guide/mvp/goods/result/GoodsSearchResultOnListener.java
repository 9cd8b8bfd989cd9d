/*
 * Callbacks from the search model to its presenter: a result page or a failure message.
 */
package com.nordetec.guide.mvp.goods.result;

import com.nordetec.guide.model.SearchPageGoodsModel;

/**
 * desc   : Goods Search Result
 */

public interface GoodsSearchResultOnListener {

    void onSucceed(SearchPageGoodsModel data);

    void onFail(String msg);
}
