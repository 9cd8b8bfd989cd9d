package com.nordetec.guide.mvp.message;

import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the messages newer than from and sends them to the listener.
 */
public final class MessageModel extends MvpModel<MessageOnListener> {

    private int from;

    private List<MessagesModel> messagesModelList;

    public MessageModel() {
        messagesModelList = new ArrayList<>();
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void getMessageList() {
        ((GetRequest) EasyHttp.get("api/messages?from=" + from).baseUrl("https://messages.guide.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .readTimeOut(3000).writeTimeOut(300).connectTimeout(300))
                .execute(new SimpleCallBack<List<MessagesModel>>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().onFail("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(List<MessagesModel> response) {
                        // A null list calls neither callback, so a pull-to-refresh in progress is
                        // never finished.
                        if (response != null) {
                            messagesModelList = response;
                            getListener().onSucceed(messagesModelList);
                        }
                    }
                });
    }
}
