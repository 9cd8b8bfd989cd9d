/*
 * Declares what the goods-favourites screen must show, which is list pages, removal results and
 * their errors, and the requests its presenter takes: fetch a page, or set the favourite flag for
 * one goods id.
 */
package com.nordetec.guide.mvp.goods.collection;

import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.IMvpView;

public final class GoodsCollectionContract {
    public interface View extends IMvpView {

        void getGoodsCollectionError(String msg);

        void getGoodsCollectionSuccess(SearchPageGoodsModel data);

        void cancelCollectionError(String msg);

        void cancelCollectionSuccess(Integer data);
    }

    public interface Presenter {
        void getGoodsCollection(int pageNum, int pageSize, String token);

        /**
         * like is sent to the server as the new favourite state; the screen passes 0 to remove a
         * goods item.
         */
        void cancelCollection(Number id,int like, String token);
    }
}
