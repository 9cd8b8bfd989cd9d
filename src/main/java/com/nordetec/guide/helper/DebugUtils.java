/*
 * Reports at runtime whether the installed app is marked debuggable, by testing that flag in its
 * application info.
 */
package com.nordetec.guide.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * desc   :Android调试工具类
 */

public final class DebugUtils {
    /**
     * 获取当前应用是否是调试模式
     */
    public static boolean isDebug(Context context) {
        // A missing application info counts as not debuggable.
        return (context.getApplicationInfo() != null &&
                (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }
}
