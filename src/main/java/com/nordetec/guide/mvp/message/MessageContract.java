/*
 * Defines the message presenter's request, keyed by an integer from value, and the view callbacks
 * that receive the fetched list or an error message.
 */
package com.nordetec.guide.mvp.message;

import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

public final class MessageContract {

    public interface Presenter {
        void getMessage(int from);
    }

    public interface View extends IMvpView {
        void getMessageSuccess(List<MessagesModel> data);

        void getMessageError(String msg);
    }
}
