package com.nordetec.guide.mvp;

/**
 * Generic state callbacks a view can receive; nothing in the app calls them.
 */
public interface IMvpView {
    // 发生错误
    void onError();

    // 发生空数据
    void onEmpty();

    // 完成
    void onComplete();

    // 加载中
    void onLoading();
}
