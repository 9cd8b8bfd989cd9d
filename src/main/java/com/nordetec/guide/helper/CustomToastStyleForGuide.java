/*
 * Recolours the black toast style so every toast shown with it has one shared background and text
 * colour.
 */
package com.nordetec.guide.helper;

import com.hjq.toast.style.ToastBlackStyle;

/**
 * desc   :全局 土司框样式 跟随APP走
 */

public class CustomToastStyleForGuide extends ToastBlackStyle {

    @Override
    public int getBackgroundColor() {
        return 0xFF36404E;
    }

    @Override
    public int getTextColor() {
        // The alpha byte 0xBB leaves the white text partly transparent.
        return 0xBBFFFFFF;
    }
}
