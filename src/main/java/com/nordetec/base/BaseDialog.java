/*
 * A plain Dialog subclass that BaseDialogFragment.Builder creates and shows, carrying two window
 * animation constants and the click callback that builders register for each view id.
 */
package com.nordetec.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * desc   :对话框基类，由 BaseDialogFragment.Builder 创建
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    /** 对话框动画样式 */
    public interface AnimStyle {
        /** 从底部弹出 */
        int BOTTOM = android.R.style.Animation_InputMethod;
        /** 缩放弹出 */
        int IOS = android.R.style.Animation_Dialog;
    }

    /** 对话框中控件的点击监听 */
    public interface OnClickListener {
        void onClick(BaseDialog dialog, View view);
    }
}
