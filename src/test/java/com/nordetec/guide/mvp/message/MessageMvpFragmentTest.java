/*
 * Robolectric tests for the home screen's message list, checked against both the visible rows and
 * the local SQLite `message` table. Each test first clears the static database helper and logs in,
 * so every run begins with an empty table and a valid session. `openMessages` builds a
 * `HomeActivity`, taps the message tab and waits until rows are laid out. `list`, `row` and `text`
 * then read the views, `query` reads single values from the table, and `pullDown` fakes a drag on
 * the refresh layout. The expected values come from the backend fixture of six messages, ids 1 to
 * 6.
 */
package com.nordetec.guide.mvp.message;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.helper.SQLiteDatabaseManager;
import com.nordetec.guide.mvp.goods.details.GoodsDetailsMvpActivity;
import com.nordetec.guide.mvp.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :消息页：按本地最大编号取新消息、存入 SQLite、新的在前、日期改写；下拉只取更新的；
 *         点开即已读（重新加载后仍是已读）；商品消息打开该商品
 */
@RunWith(RobolectricTestRunner.class)
public class MessageMvpFragmentTest {

    @Before
    public void setUp() throws Exception {
        // 数据库帮助类是进程内单例：每个测试像新装的应用一样从空库开始
        Field helper = SQLiteDatabaseManager.class.getDeclaredField("helper");
        // The field is private, so reflection must make it accessible before writing to it.
        helper.setAccessible(true);
        // The field is static, so `null` is passed as the target object as well as the new value.
        helper.set(null, null);
        // The backend must be set up before `login`, which talks to it.
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    private static HomeActivity openMessages() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tv_home_message).performClick();
        // The fetch is asynchronous, so polling waits for both an adapter and at least one
        // laid-out child; reading a row before that would find no view holder.
        TestBackend.idleUntil(() -> list(home).getAdapter() != null && list(home).getChildCount() > 0);
        return home;
    }

    private static RecyclerView list(HomeActivity home) {
        return home.findViewById(R.id.rv_message_message);
    }

    private static View row(HomeActivity home, int position) {
        // Only works for positions that are currently bound; otherwise the holder is null and this
        // throws a NullPointerException.
        return list(home).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static SQLiteDatabase db() {
        return SQLiteDatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase();
    }

    private static String query(String sql) {
        // Try-with-resources closes the cursor even when an assertion fails later.
        try (Cursor cursor = db().rawQuery(sql, null)) {
            cursor.moveToFirst();
            // Aggregates such as COUNT and MAX come back as text, for example "6". On an empty
            // result `moveToFirst` is false and `getString` throws.
            return cursor.getString(0);
        }
    }

    private static void pullDown(HomeActivity home) {
        // One press, two moves and a release make a complete downward drag.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Every event uses x = 100 and time 0, with y = 100 + 200 * i, so y runs 100, 300,
            // 500, 700: a 600 px pull down.
            home.findViewById(R.id.srl_message_content).dispatchTouchEvent(MotionEvent.obtain(0, 0, actions[i], 100, 100 + 200 * i, 0));
        }
    }

    @Test
    public void fetchedMessagesAreStoredAndListedNewestFirst() {
        HomeActivity home = openMessages();
        // All six fixture messages are listed. Newest first means row 0 is id 6 and row 1 is id 5.
        assertEquals(6, list(home).getAdapter().getItemCount());
        assertEquals("限时优惠：香水", text(row(home, 0), R.id.tv_message_title));
        assertEquals("2024-05-06 18:45:00", text(row(home, 0), R.id.tv_message_time));
        assertEquals("关西团注意事项", text(row(home, 1), R.id.tv_message_title));
        // A freshly fetched message shows the unread marker, and its body starts collapsed.
        assertEquals(View.VISIBLE, row(home, 0).findViewById(R.id.iv_message_is_view).getVisibility());
        assertEquals(View.GONE, row(home, 0).findViewById(R.id.tv_message_content).getVisibility());

        // All six rows are stored unread, and the highest local id is 6, which later pulls compare
        // against.
        assertEquals("6", query("SELECT COUNT(*) FROM message WHERE is_view = 0"));
        assertEquals("6", query("SELECT MAX(_id) FROM message"));
        assertEquals("2024-04-28 10:00:00", query("SELECT publish_date FROM message WHERE _id = 1"));
        // Id 6 is the goods message; its jump key 22 is the goodsId the goods test expects.
        assertEquals("22", query("SELECT jump_key FROM message WHERE _id = 6"));
    }

    @Test
    public void pullToRefreshFetchesOnlyNewerMessages() {
        HomeActivity home = openMessages();
        pullDown(home);
        // With ids 1 to 6 already stored, the server has nothing newer, so the "no more" toast
        // appears and the list stays at 6.
        TestBackend.idleUntil(() -> "暂无更多消息".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(6, list(home).getAdapter().getItemCount());

        // 本地只剩 1 到 4 号：下拉取回 5、6 号，已读的 4 号不受影响
        db().execSQL("UPDATE message SET is_view = 1 WHERE _id = 4");
        db().execSQL("DELETE FROM message WHERE _id > 4");
        // Clearing the earlier toast lets the final assertion prove this pull showed no toast.
        ShadowToast.reset();
        pullDown(home);
        // Waits on the table rather than the list, because rows are inserted before the list
        // reloads.
        TestBackend.idleUntil(() -> "6".equals(query("SELECT COUNT(*) FROM message")));
        // Running the main looper lets the adapter pick up the inserted rows before they are
        // counted.
        shadowOf(home.getMainLooper()).idle();
        assertEquals(6, list(home).getAdapter().getItemCount());
        assertEquals("限时优惠：香水", text(row(home, 0), R.id.tv_message_title));
        assertEquals("1", query("SELECT is_view FROM message WHERE _id = 4"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingExpandsAndMarksReadWhichStaysAfterReload() {
        HomeActivity home = openMessages();
        View row = row(home, 1);
        // The first tap expands the body, hides the marker and writes is_view = 1 for id 5, the
        // message in row 1.
        row.findViewById(R.id.rl_message_content).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_message_content).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_message_is_view).getVisibility());
        assertEquals("1", query("SELECT is_view FROM message WHERE _id = 5"));
        // A second tap collapses the body again.
        row.findViewById(R.id.rl_message_content).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.tv_message_content).getVisibility());

        // A new activity reloads from the table, so row 1 staying read shows the flag was
        // persisted. Row 0, which was never tapped, stays unread.
        HomeActivity again = openMessages();
        assertEquals(View.GONE, row(again, 1).findViewById(R.id.iv_message_is_view).getVisibility());
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.iv_message_is_view).getVisibility());
    }

    @Test
    public void goodsMessageLinkOpensThatGoods() {
        HomeActivity home = openMessages();
        // Only the goods message in row 0 shows the link; the plain message in row 1 hides it.
        assertEquals(View.GONE, row(home, 1).findViewById(R.id.tv_message_check_goods).getVisibility());
        View link = row(home, 0).findViewById(R.id.tv_message_check_goods);
        assertTrue(link.isShown());
        link.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GoodsDetailsMvpActivity.class, shadowOf(intent).getIntentClass());
        // The extra 22 matches the jump_key stored for id 6.
        assertEquals(22, intent.getExtras().getInt("goodsId"));
    }

    @Test
    public void reboundRowShowsItsOwnLinkAndUnreadMarker() {
        // 行被复用：显示过已读商品消息的一行改显示未读的普通消息
        HomeActivity home = openMessages();
        // Row 0 is the read goods message after the click below. Rebinding the same holder to
        // position 1 checks that binding resets both the link and the marker instead of keeping
        // row 0's state.
        RecyclerView.ViewHolder holder = list(home).findViewHolderForAdapterPosition(0);
        holder.itemView.findViewById(R.id.rl_message_content).performClick();
        // `bindViewHolder` rebinds without scrolling, which imitates recycling directly.
        list(home).getAdapter().bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.tv_message_check_goods).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.iv_message_is_view).getVisibility());
    }
}
