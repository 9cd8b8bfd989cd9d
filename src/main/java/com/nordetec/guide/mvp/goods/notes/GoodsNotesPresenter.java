/*
 * Sits between the notes screen and its model. Calls from the view are passed to the model as
 * fields followed by a request, and the model's callbacks are forwarded to the matching view
 * method.
 */
package com.nordetec.guide.mvp.goods.notes;

import com.nordetec.guide.mvp.MvpPresenter;

/**
 * desc   : Goods Notes
 */

public final class GoodsNotesPresenter extends MvpPresenter<GoodsNotesContract.View>
        implements GoodsNotesContract.Presenter,GoodsNotesOnListener {


    private GoodsNotesModel mModel;

    @Override
    public void start() {
        // start must run before modify or add, because both use mModel and the model needs this
        // listener to report back.
        mModel = new GoodsNotesModel();
        mModel.setListener(this);
    }

    @Override
    public void modifyGoodsNotes(int goodsId, String content,String token) {
        // The three setters must come before the request call, because the model reads its fields
        // when it builds the request.
        mModel.setToken(token);
        mModel.setGoodsId(goodsId);
        mModel.setContent(content);
        mModel.modifyGoodsNotes();
    }

    @Override
    public void addGoodsNotes(int goodsId, String content,String token) {
        mModel.setToken(token);
        mModel.setGoodsId(goodsId);
        mModel.setContent(content);
        mModel.addGoodsNotes();
    }

    @Override
    public void modifyGoodsNotesOnSucceed(String data) {
        getView().modifyGoodsNotesSuccess(data);
    }

    @Override
    public void modifyGoodsNotesOnFail(String msg) {
        getView().modifyGoodsNotesError(msg);
    }

    @Override
    public void addGoodsNotesOnSucceed(String data) {
        getView().addGoodsNotesSuccess(data);
    }

    @Override
    public void addGoodsNotesOnFail(String msg) {
        getView().addGoodsNotesError(msg);
    }
}
