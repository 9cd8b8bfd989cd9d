/*
 * Holds the single listener of type L that results go back to; it is null until set.
 */
package com.nordetec.guide.mvp;

/**
 * desc   :MVP 模型基类，持有把结果交回的监听器
 */
public abstract class MvpModel<L> {

    private L mListener;

    public void setListener(L listener) {
        mListener = listener;
    }

    public L getListener() {
        return mListener;
    }
}
