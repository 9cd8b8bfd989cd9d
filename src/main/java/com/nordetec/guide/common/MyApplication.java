/*
 * Sets up the toast library with the application and installs a custom style once at process
 * start, before any activity can call toast.
 */
package com.nordetec.guide.common;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.nordetec.guide.helper.CustomToastStyleForGuide;

/**
 * desc   :项目中的 Application：初始化吐司并使用全局吐司样式
 */
public final class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtils.init(this);
        ToastUtils.initStyle(new CustomToastStyleForGuide());
    }
}
