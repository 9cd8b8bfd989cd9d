/*
 * Callbacks that MessageModel uses to deliver the fetched message list or a failure message.
 */
package com.nordetec.guide.mvp.message;

import com.nordetec.guide.model.MessagesModel;

import java.util.List;

public interface MessageOnListener {

    void onSucceed(List<MessagesModel> data);

    void onFail(String msg);
}
