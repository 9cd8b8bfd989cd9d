/*
 * Robolectric tests for the past tours list: paging, refresh, search and a date filter. Every test
 * shares `mActivity`, which setup builds after the first page of 10 rows has loaded. `waitForRows`
 * polls visibility, item count and laid-out children together. `row` scrolls before reading,
 * because only laid-out positions have view holders. `pullUp` reaches the bottom before dragging,
 * so that more items are loaded. `pickDate` checks the newest dialog's title before confirming it,
 * which forces the start date to be picked before the end date. Search terms and date ranges
 * combine, and each new query rebuilds the list.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.hjq.bar.TitleBar;
import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nordetec.guide.mvp.newest.performance.NewestPerformanceMvpFragmentTest.pull;
import static com.nordetec.guide.mvp.newest.performance.NewestPerformanceMvpFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * desc   :历史业绩：第一页、上拉加载到 hasMore 为 0、下拉刷新；按团号搜索；
 *         标题栏右边两个日期对话框（开始、结束）按日期筛选，取消后恢复全部；没有结果时提示“无结果”
 */
@RunWith(RobolectricTestRunner.class)
public class HistoricalPerformanceMvpActivityTest {

    private HistoricalPerformanceMvpActivity mActivity;

    @Before
    public void setUp() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
        mActivity = Robolectric.buildActivity(HistoricalPerformanceMvpActivity.class).setup().get();
        // The first page holds 10 tours, and later row counts build on this.
        waitForRows(10);
    }

    private RecyclerView list() {
        return mActivity.findViewById(R.id.rv_historical_performance_his_per);
    }

    private void waitForRows(int count) {
        TestBackend.idleUntil(() -> list().getVisibility() == View.VISIBLE && list().getAdapter() != null
                && list().getAdapter().getItemCount() == count && list().getChildCount() > 0);
    }

    private View row(int position) {
        list().scrollToPosition(position);
        // Scrolling only takes effect on the next layout pass, so the holder is polled for until
        // it exists.
        TestBackend.idleUntil(() -> list().findViewHolderForAdapterPosition(position) != null);
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String tour(int position) {
        return ((TextView) row(position).findViewById(R.id.tv_sales_performance_tour_code)).getText().toString();
    }

    private String shown(int id) {
        return text(mActivity.getWindow().getDecorView(), id);
    }

    /** 滑到底再上拉 */
    private void pullUp() {
        list().scrollToPosition(list().getAdapter().getItemCount() - 1);
        // Waits until the list cannot scroll further down; dragging earlier would only scroll it
        // rather than load more.
        TestBackend.idleUntil(() -> !list().canScrollVertically(1));
        // Passes 400 then 50, while the refresh at the top of the list passes 100 then 500.
        pull(mActivity.findViewById(R.id.srl_historical_performance_tour_consumption), 400, 50);
    }

    private void search(String text) {
        ((TextView) mActivity.findViewById(R.id.cet_historical_performance_search)).setText(text);
        mActivity.findViewById(R.id.tv_historical_performance_search_button).performClick();
    }

    private void pickDate(String title, int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        ((DatePicker) dialog.findViewById(R.id.dp_dialog_date)).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.btn_dialog_confirm).performClick();
    }

    @Test
    public void pastToursPageLoadMoreAndRefresh() {
        // 第一次加载没有在代码里设置布局管理器：列表靠布局给的 LinearLayoutManager 显示
        assertNotNull(list().getLayoutManager());
        assertEquals("2405031", tour(0));
        assertEquals("关西赏樱七日游", text(row(0), R.id.tv_sales_performance_tour_name));
        // 未结算的团显示“结算中”，已结算的显示返点
        assertEquals("结算中", text(row(0), R.id.tv_sales_performance_rebate_amount));
        assertEquals("14094", text(row(1), R.id.tv_sales_performance_rebate_amount));

        pullUp();
        // The second page adds two tours, giving 12, with the oldest at index 11.
        waitForRows(12);
        assertEquals("2306011", tour(11));

        list().scrollToPosition(0);
        TestBackend.idleUntil(() -> !list().canScrollVertically(-1));
        pull(mActivity.findViewById(R.id.srl_historical_performance_tour_consumption), 100, 500);
        // Refreshing from the top replaces the list with the first page of 10 again.
        waitForRows(10);
    }

    @Test
    public void loadMoreStopsWhenHasMoreIsZero() {
        pullUp();
        waitForRows(12);
        pullUp();
        // The server reports hasMore as 0, so a further pull shows the end toast and adds no rows.
        TestBackend.idleUntil(() -> "没有更多历史销售业绩了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, list().getAdapter().getItemCount());

        // 之后选一个有两页的日期范围：又能上拉加载
        ((TitleBar) mActivity.findViewById(R.id.tb_historical_performance_title)).getRightView().performClick();
        pickDate("请选择开始时间", 2023, 1, 1);
        pickDate("请选择结束时间", 2024, 12, 31);
        // A new date filter restarts paging from the first page, so load-more works again.
        waitForRows(10);
        pullUp();
        waitForRows(12);
    }

    @Test
    public void failedOrEmptyLoadMoreEnds() {
        // 另一位导游只有一页：上拉得到空页也要结束，之后的搜索重建列表而不是追加
        TestBackend.login("lina", "654321");
        pullUp();
        TestBackend.idleUntil(() -> "无结果".equals(ShadowToast.getTextOfLatestToast()));
        search("");
        // An empty search reloads and replaces the list with this guide's single tour instead of
        // adding to it.
        waitForRows(1);

        // 上拉时网络失败：上拉结束，再上拉仍取第二页
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
        search("");
        waitForRows(10);
        String host = System.getProperty("easyhttp.host");
        // Port 1 on localhost refuses connections, so the pull fails with the network toast.
        System.setProperty("easyhttp.host", "http://127.0.0.1:1");
        pullUp();
        TestBackend.idleUntil(() -> "网络有点问题哦".equals(ShadowToast.getTextOfLatestToast()));
        // Restoring the host lets the next pull succeed. It loads page 2 (12 rows), which shows
        // the failed pull did not advance the page.
        System.setProperty("easyhttp.host", host);
        pullUp();
        waitForRows(12);
    }

    @Test
    public void searchByTourAndByDateRange() {
        search("2404");
        waitForRows(1);
        assertEquals("2404021", tour(0));
        // 整个搜索词（含 #）都送到服务器
        search("2404#");
        TestBackend.idleUntil(() -> "无结果".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        search("不存在的团");
        TestBackend.idleUntil(() -> "无结果".equals(ShadowToast.getTextOfLatestToast()));
        search("");
        waitForRows(10);

        // 标题栏右边的字：先选开始日期，再选结束日期
        TitleBar titleBar = mActivity.findViewById(R.id.tb_historical_performance_title);
        assertEquals("筛选", titleBar.getRightView().getText().toString());
        titleBar.getRightView().performClick();
        pickDate("请选择开始时间", 2024, 1, 1);
        pickDate("请选择结束时间", 2024, 3, 31);
        // Three tours fall between January 1 and March 31, 2024, newest first.
        waitForRows(3);
        assertEquals(View.VISIBLE, mActivity.findViewById(R.id.ll_time_info_container).getVisibility());
        assertEquals("开始时间:2024-01-01", shown(R.id.tv_first_to_shop_time_info));
        assertEquals("结束时间:2024-03-31", shown(R.id.tv_last_to_shop_time_info));
        assertEquals("2403011", tour(0));
        assertEquals("2401011", tour(2));

        // 范围内没有的团
        ShadowToast.reset();
        // Tour 2404021 lies outside the chosen range, so this search finds nothing.
        search("2404");
        TestBackend.idleUntil(() -> "无结果".equals(ShadowToast.getTextOfLatestToast()));

        // 取消时间条件：搜索词仍在，日期不再限制
        mActivity.findViewById(R.id.tv_cancal_time_condition).performClick();
        // The search field still holds "2404", so cancelling the date filter brings back that
        // single tour.
        waitForRows(1);
        assertEquals("2404021", tour(0));
        assertEquals(View.GONE, mActivity.findViewById(R.id.ll_time_info_container).getVisibility());
    }
}
