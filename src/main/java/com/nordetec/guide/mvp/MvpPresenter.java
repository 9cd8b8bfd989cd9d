/*
 * Holds the attached view; attach must run before start, an order MvpActivity and MvpLazyFragment
 * both keep.
 */
package com.nordetec.guide.mvp;

/**
 * desc   :MVP 业务处理基类，先绑定视图再 start()
 */
public abstract class MvpPresenter<V extends IMvpView> {

    private V mView;

    public void attach(V view) {
        mView = view;
    }

    public V getView() {
        return mView;
    }

    public abstract void start();
}
