package com.zhouyou.http.request;

/**
 * desc   :Stand-in for the RxEasyHttp library: a POST request.
 */
public class PostRequest extends BaseRequest<PostRequest> {

    public PostRequest(String url) {
        super(url, "POST");
    }
}
