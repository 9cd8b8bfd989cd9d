/*
 * Pairs the view callbacks for loading goods details and toggling the favourite flag with the
 * presenter requests that start them; each request reports back through one success method and one
 * error method.
 */
package com.nordetec.guide.mvp.goods.details;

import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.mvp.IMvpView;

public final class GoodsDetailsContract {

    public interface View extends IMvpView {

        void getGoodsDetailsError(String msg);

        void getGoodsDetailsSuccess(GoodsModel data);


        void goodsCollectionError(String msg);

        void goodsCollectionSuccess(Integer data);
    }


    public interface Presenter{
        void getGoodsDetails(int goodsId,String token);
        void goodsCollection(int goodsId,Integer like,String token);
    }
}
