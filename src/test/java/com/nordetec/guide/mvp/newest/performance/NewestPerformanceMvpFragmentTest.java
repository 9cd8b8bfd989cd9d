/*
 * Robolectric tests that host the newest-performance fragment in a bare Activity, wait through
 * TestBackend.idleUntil and then read its views: header and row texts, banner tips, a pulled
 * refresh, the intent a row click starts and the update dialog. setUp prepares TestBackend and
 * logs in as the guide before each test. open() must run before the view helpers, because they all
 * read from the Activity it creates. The row, text and pull helpers that take views as arguments
 * are static and do not touch that Activity.
 */
package com.nordetec.guide.mvp.newest.performance;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.guest.consumption.GuestConsumptionMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :最新业绩：团号团名、首末日期、合计（括号内次数）、每个日期和店一行（未结算显示结算中）、
 *         下拉刷新、有效轮播图、从 1.0.0 起的升级对话框（服务器说强制时不可关闭）
 */
@RunWith(RobolectricTestRunner.class)
public class NewestPerformanceMvpFragmentTest {

    /**
     * Set by open() and replaced on every call, so after a second open() all helpers read from the
     * new Activity.
     */
    private Activity mActivity;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from a freshly set up TestBackend with the
        // guide logged in before any fragment is created.
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    /** 像首页一样把页面放进一个 Activity，等业绩和轮播图都到 */
    private void open() {
        // setup() drives the plain Activity through create, start and resume, so the fragment
        // added below gets a visible host.
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's views already exist when the
        // wait condition first calls list().
        mActivity.getFragmentManager().beginTransaction()
                .add(android.R.id.content, NewestPerformanceMvpFragment.newInstance()).commitNow();
        // Waits for the list adapter, at least one laid-out row and at least one banner item, so
        // every test can read header, rows and banner right after open().
        TestBackend.idleUntil(() -> list().getAdapter() != null && list().getChildCount() > 0
                && ((BGABanner) mActivity.findViewById(R.id.banner_guide_content)).getItemCount() > 0);
    }

    private RecyclerView list() {
        return mActivity.findViewById(R.id.rv_newest_performance_new_per);
    }

    private String text(int id) {
        return ((TextView) mActivity.findViewById(id)).getText().toString();
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position with no bound view holder, so
     * this throws NullPointerException for a row that is not laid out.
     */
    public static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Strips every parenthesis before parsing, so "(24)" gives 24 and "23500" gives 23500; a text
     * such as "结算中" throws NumberFormatException.
     */
    static int number(View row, int id) {
        return Integer.parseInt(text(row, id).replaceAll("[()]", ""));
    }

    public static void pull(View layout, float from, float to) {
        long time = SystemClock.uptimeMillis();
        // Builds a down, a first move of 50 px toward the target, a move to the target and an up;
        // for 100 to 500 that is y = 100, 150, 500, 500. The short first move gets the gesture
        // past the touch slop before the long one.
        float[] ys = {from, from + Math.signum(to - from) * 50, to, to};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            // Every event uses the same down and event time and x = 100; only y and the action
            // change.
            MotionEvent event = MotionEvent.obtain(time, time, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            // Each obtained event goes back to the pool once dispatched, since dispatchTouchEvent
            // has finished with it.
            event.recycle();
        }
    }

    private Dialog updateDialog() {
        // Waits until the latest dialog exists and is showing; the latest dialog is whichever was
        // created last, so a test that needs a new one must clear ShadowDialog first.
        TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void latestTourShowsHeaderTotalsRowsAndBanners() {
        open();
        assertEquals("2405031", text(R.id.tv_newest_performance_tour_code));
        assertEquals("关西赏樱七日游", text(R.id.tv_newest_performance_tour_name));
        assertEquals("2024-05-04", text(R.id.tv_newest_performance_first_date));
        assertEquals("2024-05-07", text(R.id.tv_newest_performance_end_date));
        // The sales total is plain digits while the count beside it is wrapped in parentheses, as
        // number() expects.
        assertEquals("555420", text(R.id.tv_newest_performance_sales_amount));
        assertEquals("(24)", text(R.id.tv_newest_performance_count));
        assertEquals("结算中", text(R.id.tv_newest_performance_rebate_amount));

        assertEquals(6, list().getAdapter().getItemCount());
        View first = row(list(), 0);
        assertEquals("2024-05-04", text(first, R.id.tv_performance_date));
        assertEquals("银座免税店", text(first, R.id.tv_performance_shop_name));
        assertEquals("23500", text(first, R.id.tv_performance_sales_amount));
        assertEquals("(7)", text(first, R.id.tv_performance_count));
        assertEquals("结算中", text(first, R.id.tv_performance_rebate_amount));

        // 第三条轮播图已过期
        BGABanner banner = mActivity.findViewById(R.id.banner_guide_content);
        assertEquals(2, banner.getItemCount());
        assertEquals("春季药妆节，全场返利加倍", banner.getTips().get(0));

        // 下拉刷新：重新请求，列表换成新的适配器，刷新状态结束
        RecyclerView.Adapter before = list().getAdapter();
        View refresh = mActivity.findViewById(R.id.srl_newest_performance_content);
        // Drags the refresh layout down 400 px from y = 100, starting the refresh gesture.
        pull(refresh, 100, 500);
        TestBackend.idleUntil(() -> list().getAdapter() != before && list().getChildCount() > 0);
        assertEquals(6, list().getAdapter().getItemCount());
        // Child 0 is the content; a translation of 0 means the layout's pull state was finished
        // after the refresh.
        assertEquals(0f, ((android.view.ViewGroup) refresh).getChildAt(0).getTranslationY(), 0f);

        // 点一行打开该店该日的客人消费
        first = row(list(), 0);
        first.performClick();
        // getNextStartedActivity removes the intent it returns, so a later call only sees
        // activities started after this click.
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(GuestConsumptionMvpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2405031", intent.getStringExtra("tourCode"));
        assertEquals("2024-05-04", intent.getStringExtra("salesDate"));
        // The default of 0 lets a missing shopCode extra fail the assertion instead of passing.
        assertEquals(1, intent.getIntExtra("shopCode", 0));
        assertEquals("银座免税店", intent.getStringExtra("shopName"));
    }

    @Test
    public void totalsAddUpFromTheRows() {
        open();
        // Each pair is a row field id followed by the id of the matching header total.
        int[][] pairs = {
                {R.id.tv_performance_sales_amount, R.id.tv_newest_performance_sales_amount},
                {R.id.tv_performance_count, R.id.tv_newest_performance_count},
                {R.id.tv_performance_medicine_amount, R.id.tv_newest_performance_medicine_amount},
                {R.id.tv_performance_big_count, R.id.tv_newest_performance_big_count},
                {R.id.tv_performance_point_amount, R.id.tv_newest_performance_point_amount},
                {R.id.tv_performance_point_count, R.id.tv_newest_performance_point_count},
                {R.id.tv_performance_other_amount, R.id.tv_newest_performance_other_amount},
                {R.id.tv_performance_other_count, R.id.tv_newest_performance_other_count}};
        for (int[] pair : pairs) {
            int sum = 0;
            // Every row index is read through row(), so this needs all rows of the adapter to be
            // laid out at once.
            for (int i = 0; i < list().getAdapter().getItemCount(); i++) {
                sum += number(row(list(), i), pair[0]);
            }
            // The header total is looked up from the content root; its id differs from the row
            // ids, so the search cannot hit a row field.
            assertEquals(sum, number(mActivity.findViewById(android.R.id.content), pair[1]));
        }
        // 药品、积分、其他各有消费
        assertEquals("(9)", text(R.id.tv_newest_performance_big_count));
        assertEquals("(8)", text(R.id.tv_newest_performance_point_count));
        assertEquals("(3)", text(R.id.tv_newest_performance_other_count));
    }

    @Test
    public void forcedUpdateCannotBeDismissedOptionalOneCan() {
        // 1.0.0 之后有强制的 1.2.0：提供最新的 1.2.1，且为强制
        open();
        // First open with the installed version left as is; the dialog offered is the forced one.
        Dialog forced = updateDialog();
        assertEquals("1.2.1", ((TextView) forced.findViewById(R.id.tv_update_name)).getText().toString());
        assertEquals("12.7M", ((TextView) forced.findViewById(R.id.tv_update_size)).getText().toString());
        assertEquals("修复业绩页显示问题", ((TextView) forced.findViewById(R.id.tv_update_content)).getText().toString());
        // Not cancelable means back and outside touches cannot dismiss it, and the close button is
        // hidden too.
        assertFalse(shadowOf(forced).isCancelable());
        assertEquals(View.GONE, forced.findViewById(R.id.tv_update_close).getVisibility());
        // Clicking update starts an ACTION_VIEW for the package download, yet the forced dialog
        // stays showing afterwards.
        forced.findViewById(R.id.tv_update_update).performClick();
        Intent view = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://download.guide.example/guide-1.2.1.apk", view.getDataString());
        assertTrue(forced.isShowing());

        // 已是 1.2.0：只剩可选的 1.2.1，可以关闭
        ShadowDialog.reset();
        // Changing versionName of the app's own package in the shadow package manager makes the
        // second open() start from version 1.2.0.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionName = "1.2.0";
        open();
        Dialog optional = updateDialog();
        // Proves a new dialog was shown rather than the forced one found again.
        assertNotSame(forced, optional);
        assertTrue(shadowOf(optional).isCancelable());
        // The close button dismisses the optional dialog, which the assertion below checks.
        optional.findViewById(R.id.tv_update_close).performClick();
        assertFalse(optional.isShowing());
    }
}
