package com.hjq.toast.style;

import com.hjq.toast.IToastStyle;

/**
 * desc   :Stand-in for the com.hjq.toast library: black toast style
 */
public class ToastBlackStyle implements IToastStyle {

    @Override
    public int getBackgroundColor() {
        return 0X88000000;
    }

    @Override
    public int getTextColor() {
        return 0XEEFFFFFF;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getCornerRadius() {
        return 6;
    }
}
