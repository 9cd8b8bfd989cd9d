/*
 * Flags a call made within 1500 ms of the previous counted call.
 */
package com.nordetec.guide.helper;

import android.os.SystemClock;

/**
 * desc   :防双击判断：在时间窗口内再次调用即为双击
 */
public final class DoubleClickHelper {

    private static final long TIME_WINDOW = 1500;

    private static long sLastTime;

    private DoubleClickHelper() {}

    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        boolean doubleClick = sLastTime != 0 && now - sLastTime < TIME_WINDOW;
        // A detected double click resets the time, so a third quick call starts a new pair.
        sLastTime = doubleClick ? 0 : now;
        return doubleClick;
    }
}
