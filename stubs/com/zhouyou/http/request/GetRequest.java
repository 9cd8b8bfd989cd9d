package com.zhouyou.http.request;

/**
 * desc   :Stand-in for the RxEasyHttp library: a GET request.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url, "GET");
    }
}
