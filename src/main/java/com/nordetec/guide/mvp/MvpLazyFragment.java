/*
 * Fragment base that builds its view and presenter in onCreateView and defers initData until the
 * fragment is first shown. Four lifecycle and visibility callbacks all call onShown, which
 * requires a view, not hidden and the user-visible hint set; only the first such pass loads data.
 */
package com.nordetec.guide.mvp;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.nordetec.guide.common.MyActivity;

/**
 * desc   :MVP 懒加载 Fragment 基类：创建视图时 initView，第一次显示（没有隐藏、对用户可见）时 initData
 */
public abstract class MvpLazyFragment<P extends MvpPresenter> extends Fragment implements IMvpView {

    private P mPresenter;
    // 数据是否已加载
    private boolean mLoaded;

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    // 标题栏 id，没有时为 0
    protected abstract int getTitleId();

    protected abstract void initView();

    protected abstract void initData();

    public P getPresenter() {
        return mPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Reset here so a recreated view, with freshly bound fields, gets initData again.
        mLoaded = false;
        // A new presenter is created for each view and started before initView.
        mPresenter = createPresenter();
        mPresenter.attach(this);
        mPresenter.start();
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Visibility can change through creation, resume, hide or show and pager hints, so each
        // calls onShown and its guards make repeat calls harmless.
        onShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        onShown();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        onShown();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        onShown();
    }

    /**
     * 可见时应用状态栏设置，第一次可见时加载数据
     */
    private void onShown() {
        // setUserVisibleHint can arrive before the view exists, hence the null view check.
        if (getView() == null || isHidden() || !getUserVisibleHint()) {
            return;
        }
        if (isStatusBarEnabled()) {
            // Applied to the host activity's window on every showing, so switching fragments can
            // change the status bar text color.
            MyActivity.initStatusBar(getActivity().getWindow(), statusBarDarkFont());
        }
        if (!mLoaded) {
            mLoaded = true;
            initData();
        }
    }

    // 是否在 Fragment 中设置状态栏（显示时作用于所在 Activity 的窗口）
    public boolean isStatusBarEnabled() {
        return false;
    }

    // 状态栏文字是否为黑色
    protected boolean statusBarDarkFont() {
        return true;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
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
