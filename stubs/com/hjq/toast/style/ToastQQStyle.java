package com.hjq.toast.style;

import com.hjq.toast.IToastStyle;

/**
 * desc   :Stand-in for the com.hjq.toast library: QQ-like grey toast style
 */
public class ToastQQStyle implements IToastStyle {

    @Override
    public int getBackgroundColor() {
        return 0XFF333333;
    }

    @Override
    public int getTextColor() {
        return 0XFFE3E3E3;
    }

    @Override
    public float getTextSize() {
        return 12;
    }

    @Override
    public int getCornerRadius() {
        return 4;
    }
}
