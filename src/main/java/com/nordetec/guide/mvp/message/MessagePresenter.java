/*
 * Connects the message fragment to MessageModel. start creates the model and registers the
 * presenter as its listener, getMessage sets from and then starts the request, and the model's
 * callbacks are passed on to the view. start must run before getMessage, since mModel is null
 * until then.
 */
package com.nordetec.guide.mvp.message;

import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.MvpPresenter;

import java.util.List;

public final class MessagePresenter extends MvpPresenter<MessageContract.View>
        implements MessageContract.Presenter, MessageOnListener {

    private MessageModel mModel;

    @Override
    public void start() {
        mModel = new MessageModel();
        mModel.setListener(this);
    }

    @Override
    public void getMessage(int from) {
        mModel.setFrom(from);
        mModel.getMessageList();
    }

    @Override
    public void onSucceed(List<MessagesModel> data) {
        getView().getMessageSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().getMessageError(msg);
    }
}
