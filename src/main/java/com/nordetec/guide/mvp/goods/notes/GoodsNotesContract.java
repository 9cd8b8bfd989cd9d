/*
 * Declares the view and presenter roles for editing a product's note: the presenter sends a modify
 * or add request, and the view gets a matching success or error call.
 */
package com.nordetec.guide.mvp.goods.notes;

import com.nordetec.guide.mvp.IMvpView;

/**
 * desc   : Goods Notes
 */

public final class GoodsNotesContract {

    public interface View extends IMvpView{

        void modifyGoodsNotesError(String msg);

        void modifyGoodsNotesSuccess(String response);

        void addGoodsNotesError(String msg);

        void addGoodsNotesSuccess(String response);
    }


    public interface Presenter {

        void modifyGoodsNotes(int goodsId, String content, String token);

        void addGoodsNotes(int goodsId, String content, String token);

    }
}
