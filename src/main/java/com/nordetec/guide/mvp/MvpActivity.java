/*
 * Activity base that creates and attaches a presenter before the view is initialized, and leaves
 * the four status callbacks empty.
 */
package com.nordetec.guide.mvp;

import com.nordetec.guide.common.MyActivity;

/**
 * desc   :MVP Activity 基类：先创建业务处理、绑定视图并 start()，再 initView、initData
 */
public abstract class MvpActivity<P extends MvpPresenter> extends MyActivity implements IMvpView {

    private P mPresenter;

    protected abstract P createPresenter();

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initActivity() {
        // Runs inside initActivity, so the presenter exists and has started before initView and
        // initData call getPresenter.
        mPresenter = createPresenter();
        mPresenter.attach(this);
        mPresenter.start();
        super.initActivity();
    }

    // 界面自己显示各种状态，这几个通用回调不做处理
    @Override
    public void onError() {}

    @Override
    public void onEmpty() {}

    @Override
    public void onComplete() {}

    @Override
    public void onLoading() {}
}
