/*
 * Reads screen width in pixels and converts dp to px.
 */
package com.nordetec.guide.helper;

import android.content.Context;

/**
 * desc   :屏幕尺寸与单位换算
 */
public final class DisplayUtils {

    private DisplayUtils() {}

    /**
     * 屏幕宽度（px）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * dp 转 px
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 is 4.5, giving 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
