/*
 * Base Activity for the app. onCreate registers the activity with ActivityStackManager, inflates
 * the layout, binds views, makes the status bar translucent and hooks up the title bar. It then
 * calls initActivity, which runs initView before initData, and subclasses may override
 * initActivity to add steps before both. onDestroy unregisters the activity.
 */
package com.nordetec.guide.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.nordetec.guide.helper.ActivityStackManager;

/**
 * desc   :Activity 基类：布局、ButterKnife 绑定、标题栏（左边返回）、沉浸式状态栏，然后 initView、initData
 */
public abstract class MyActivity extends Activity implements OnTitleBarListener {

    /**
     * One Handler on the main looper shared by all subclasses, so delayed runnables run on the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    // 布局 id
    protected abstract int getLayoutId();

    // 标题栏 id，没有时为 0
    protected abstract int getTitleId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().onActivityCreated(this);
        setContentView(getLayoutId());
        // Binding follows setContentView so annotated fields are filled before initView runs.
        ButterKnife.bind(this);
        if (isStatusBarEnabled()) {
            initStatusBar(getWindow(), statusBarDarkFont());
        }
        // A zero id skips the title bar setup, and so does a view that is not a TitleBar.
        if (getTitleId() > 0 && findViewById(getTitleId()) instanceof TitleBar) {
            TitleBar titleBar = findViewById(getTitleId());
            titleBar.setOnTitleBarListener(this);
            // 状态栏透明后标题栏让出状态栏的高度
            if (isStatusBarEnabled()) {
                int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
                // Adds the system status bar height to the top padding so the title content sits
                // below the translucent bar; when the dimension is not found, zero is added.
                titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + (id > 0 ? getResources().getDimensionPixelSize(id) : 0),
                        titleBar.getPaddingRight(), titleBar.getPaddingBottom());
            }
        }
        initActivity();
    }

    protected void initActivity() {
        initView();
        initData();
    }

    /**
     * 透明状态栏，dark 时状态栏文字为黑色
     */
    public static void initStatusBar(Window window, boolean dark) {
        // Makes the status bar translucent, then sets or clears only the light status bar bit,
        // keeping all other visibility flags.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    // 是否使用沉浸式状态栏
    public boolean isStatusBarEnabled() {
        return true;
    }

    // 状态栏文字是否为黑色
    protected boolean statusBarDarkFont() {
        return true;
    }

    public Activity getActivity() {
        return this;
    }

    public void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public void startActivityFinish(Intent intent) {
        startActivity(intent);
        finish();
    }

    /**
     * Returns whether the runnable was queued.
     */
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HANDLER.postDelayed(r, delayMillis);
    }

    @Override
    public void onLeftClick(View v) {
        finish();
    }

    @Override
    public void onTitleClick(View v) {}

    @Override
    public void onRightClick(View v) {}

    @Override
    protected void onDestroy() {
        ActivityStackManager.getInstance().onActivityDestroyed(this);
        super.onDestroy();
    }
}
