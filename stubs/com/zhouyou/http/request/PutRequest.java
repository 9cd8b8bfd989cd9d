package com.zhouyou.http.request;

/**
 * desc   :Stand-in for the RxEasyHttp library: a PUT request.
 */
public class PutRequest extends BaseRequest<PutRequest> {

    public PutRequest(String url) {
        super(url, "PUT");
    }
}
