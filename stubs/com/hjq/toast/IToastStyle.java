package com.hjq.toast;

/**
 * desc   :Stand-in for the com.hjq.toast library (ToastUtils), not served by any registry:
 *         the look of a toast
 */
public interface IToastStyle {

    int getBackgroundColor();

    int getTextColor();

    // 文字大小（sp）
    float getTextSize();

    // 圆角（dp）
    int getCornerRadius();
}
