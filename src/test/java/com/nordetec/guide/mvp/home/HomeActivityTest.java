/*
 * Tests that HomeActivity switches four pages with its bottom tabs. Pages are created lazily: the
 * views of a tab stay absent until its first click, and waits poll for that page's data. When a
 * tab is shown again, its existing page is reused. Views of hidden pages can still be found
 * through the activity, so the later checks use isShown instead of null.
 */
package com.nordetec.guide.mvp.home;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * desc   :主页：四个页面由底部导航切换，每个页面第一次显示时才加载数据
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static int rows(HomeActivity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Returns 0 while the list or its adapter does not exist yet, so a wait can poll before
        // the page is created.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(HomeActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fourTabsEachLoadWhenFirstShown() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // 业绩页先显示并加载，其余页面还没有创建
        TestBackend.idleUntil(() -> text(activity, R.id.tv_newest_performance_tour_code).length() > 0);
        assertTrue(activity.findViewById(R.id.tv_home_performance).isSelected());
        // Null here means those pages' views have not been created yet.
        assertNull(activity.findViewById(R.id.rv_goods_wikipedia_goods));
        assertNull(activity.findViewById(R.id.rv_message_message));
        assertNull(activity.findViewById(R.id.tv_personal_base_data_name));

        activity.findViewById(R.id.tv_home_goods).performClick();
        TestBackend.idleUntil(() -> rows(activity, R.id.rv_goods_wikipedia_goods) > 0);
        // The performance page is still found but is no longer shown, so it is hidden rather than
        // removed.
        assertFalse(activity.findViewById(R.id.tv_newest_performance_tour_code).isShown());
        assertTrue(activity.findViewById(R.id.rv_goods_wikipedia_goods).isShown());

        activity.findViewById(R.id.tv_home_message).performClick();
        TestBackend.idleUntil(() -> rows(activity, R.id.rv_message_message) > 0);
        // The message page lists 6 rows from the backend.
        assertEquals(6, rows(activity, R.id.rv_message_message));

        activity.findViewById(R.id.tv_home_personal).performClick();
        TestBackend.idleUntil(() -> text(activity, R.id.tv_personal_base_data_name).length() > 0);
        assertEquals("张伟", text(activity, R.id.tv_personal_base_data_name));
        assertTrue(activity.findViewById(R.id.tv_home_personal).isSelected());
        assertFalse(activity.findViewById(R.id.tv_home_performance).isSelected());

        // 回到业绩页：显示原来的页面
        activity.findViewById(R.id.tv_home_performance).performClick();
        // No network wait follows this click, so pending fragment transactions are applied
        // directly before checking visibility.
        activity.getFragmentManager().executePendingTransactions();
        assertTrue(activity.findViewById(R.id.tv_newest_performance_tour_code).isShown());
        // The personal page is still found after the switch, so it too is only hidden.
        assertFalse(activity.findViewById(R.id.tv_personal_base_data_name).isShown());
    }
}
