package com.zhouyou.http.exception;

/**
 * desc   :Stand-in for the RxEasyHttp library: the error handed to SimpleCallBack.onError
 *         (a non-zero envelope code, an HTTP status other than 2xx, or a transport failure).
 */
public class ApiException extends Exception {

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
