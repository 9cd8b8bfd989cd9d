package com.zhouyou.http;

import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

/**
 * desc   :Stand-in for the RxEasyHttp library (com.zhouyou.http), which no registry serves:
 *         EasyHttp.get/post/put(url) start a request chain; see request.BaseRequest.
 */
public final class EasyHttp {

    private EasyHttp() {}

    /**
     * Needs no prior init here, unlike RxEasyHttp, which requires EasyHttp.init first.
     */
    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }
}
