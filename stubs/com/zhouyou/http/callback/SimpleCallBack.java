package com.zhouyou.http.callback;

import com.zhouyou.http.exception.ApiException;

/**
 * desc   :Stand-in for the RxEasyHttp library: the result callback, called on the main thread.
 *         T is read from the subclass's generic superclass (String: the raw body).
 */
public abstract class SimpleCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException e);
}
