/*
 * Declares the roles for a paged product search: the presenter asks for one page by name, and the
 * view gets that page or an error message.
 */
package com.nordetec.guide.mvp.goods.result;

import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.IMvpView;

/**
 * desc   : Goods Search Result
 */

public final class GoodsSearchResultContract {

    public interface View extends IMvpView{

        void getGoodsListError(String msg);

        void getGoodsListSuccess(SearchPageGoodsModel data);
    }

    public interface Presenter {

        void getGoodsList(String name,int pageNum,int pageSize);
    }
}
