package com.nordetec.guide.mvp;

/**
 * Generic state callbacks a view can receive; none of the goods collection classes shown here call
 * them.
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
