/*
 * Declares the callbacks between the goods list screen and its presenter. The presenter starts
 * three requests (shop list, goods page and collection count), and the view receives either a
 * success call or an error call for each one.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import com.nordetec.guide.model.PageGoodsModel;
import com.nordetec.guide.model.ShopModel;
import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

/**
 *    desc   : MVP协议（接口）
 */
public final class GoodsWikipediaContract {

    public interface View extends IMvpView {

        void getShopListSuccess(List<ShopModel> shopModelList);

        void getShopListError(String errorMessage);

        void getGoodsListSuccess(PageGoodsModel pageDataModelList);

        void getGoodsListError(String errorMessage);

        void getGoodsCollectionQuantitySuccess(Integer quantity);

        void getGoodsCollectionQuantityError(String errorMessage);
    }

    public interface Presenter {

        void getShopList();

        /**
         * Takes the whole goods query in one call, matching the query fields held by
         * GoodsWikipediaModel.
         */
        void getGoodsList(String name, int pageNum, int pageSize, int isHot, int isNew, int isBig, int isPoint, List<Integer> shopIdList, int minPrice, int maxPrice);

        void getGoodsCollectionQuantity(String token);
    }
}
