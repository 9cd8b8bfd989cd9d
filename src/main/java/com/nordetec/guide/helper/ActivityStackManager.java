/*
 * Process-wide singleton list of live activities: MyActivity adds itself in onCreate and removes
 * itself in onDestroy, and finishAllActivities finishes every one still open.
 */
package com.nordetec.guide.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :Activity 栈管理：记录打开的界面，可一次全部关闭（基类 Activity 在创建和销毁时通知）
 */
public final class ActivityStackManager {

    private static final ActivityStackManager sInstance = new ActivityStackManager();

    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityStackManager() {}

    public static ActivityStackManager getInstance() {
        return sInstance;
    }

    public void onActivityCreated(Activity activity) {
        mActivities.add(activity);
    }

    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
    }

    /**
     * 关闭所有打开的界面
     */
    public void finishAllActivities() {
        // Iterates a copy so removals from mActivities cannot disturb the loop.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once instead of waiting for each onDestroy.
        mActivities.clear();
    }
}
