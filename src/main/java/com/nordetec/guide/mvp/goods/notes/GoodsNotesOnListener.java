/*
 * Callbacks from the notes model to the presenter, one success and one failure for each of modify
 * and add.
 */
package com.nordetec.guide.mvp.goods.notes;

/**
 * desc   : Goods Notes
 */

public interface GoodsNotesOnListener {

    void modifyGoodsNotesOnSucceed(String data);

    void modifyGoodsNotesOnFail(String msg);

    void addGoodsNotesOnSucceed(String data);

    void addGoodsNotesOnFail(String msg);
}
