/*
 * Fetches the message list with an HTTP GET whose query carries the from value, sending the token
 * held in TokenHelper as Authorization. The list or an error string goes to the registered
 * listener. Any request failure and any null list both become the same fixed error string.
 */
package com.nordetec.guide.mvp.message;

import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.MessagesModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public final class MessageModel extends MvpModel<MessageOnListener> {

    /**
     * Stays 0 until setFrom is called; getMessageList reads it into the URL when it builds the
     * request, so setFrom must come first.
     */
    private int from;

    private List<MessagesModel> messagesModelList;

    public MessageModel() {
        messagesModelList = new ArrayList<>();
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void getMessageList() {
        // The token is read each time a request is built, so a token installed after login is used
        // by later calls; the read, write and connect timeouts are 3000 ms each.
        EasyHttp.get("api/messages?from=" + from).baseUrl("https://messages.guide.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .readTimeOut(3000).writeTimeOut(3000).connectTimeout(3000)
                .execute(new SimpleCallBack<List<MessagesModel>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every failure maps to the same text, so callers cannot tell a timeout
                        // from a server error.
                        getListener().onFail("网络异常，请重试");
                    }

                    @Override
                    public void onSuccess(List<MessagesModel> response) {
                        // A null list is reported as the same network error, which also ends a
                        // pull-to-refresh in progress.
                        if (response != null) {
                            messagesModelList = response;
                            getListener().onSucceed(messagesModelList);
                        } else {
                            getListener().onFail("网络异常，请重试");
                        }
                    }
                });
    }
}
