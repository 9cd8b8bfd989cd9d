/*
 * One Robolectric test that follows a path across three screens: past tours, then one tour's shop
 * breakdown, then one shop's guest consumption. Each screen is built from the `Intent` the
 * previous one started, and each wait polls until its list has loaded, because the backend calls
 * are asynchronous. A second detail screen for an unsettled tour checks the header's rebate text.
 * The row and text helpers are shared from another test class.
 */
package com.nordetec.guide.mvp.my.detail;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.guest.consumption.GuestConsumptionMvpActivity;
import com.nordetec.guide.mvp.my.historical.performance.HistoricalPerformanceMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.nordetec.guide.mvp.newest.performance.NewestPerformanceMvpFragmentTest.row;
import static com.nordetec.guide.mvp.newest.performance.NewestPerformanceMvpFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   :团详情（历史业绩的详情链接打开）：该团的合计和每店一行，点一行打开该店的客人消费
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPerformanceMvpActivityTest {

    @Before
    public void setUp() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    @Test
    public void tourDetailFromPastToursOpensGuestConsumption() {
        HistoricalPerformanceMvpActivity past = Robolectric.buildActivity(HistoricalPerformanceMvpActivity.class).setup().get();
        RecyclerView tours = past.findViewById(R.id.rv_historical_performance_his_per);
        // Waits for more than one row, because the second tour (row 1) is the one opened.
        TestBackend.idleUntil(() -> tours.getChildCount() > 1);
        row(tours, 1).findViewById(R.id.tv_sales_performance_show_details).performClick();
        Intent intent = shadowOf(past).getNextStartedActivity();
        // The details link passes only the tour code as an extra.
        assertEquals("2404021", intent.getStringExtra("tourCode"));

        // The started `Intent` is handed to the detail activity, so the screen loads the tour from
        // its extra.
        DetailPerformanceMvpActivity detail = Robolectric.buildActivity(DetailPerformanceMvpActivity.class, intent).setup().get();
        RecyclerView shops = detail.findViewById(R.id.rv_detail_performance_shop_detail);
        TestBackend.idleUntil(() -> shops.getAdapter() != null && shops.getChildCount() > 0);
        // The header fields sit outside the list, so they are read from the window's decor view.
        View top = detail.getWindow().getDecorView();
        assertEquals("2404021", text(top, R.id.tv_detail_performance_tour_code));
        assertEquals("2024-04-03", text(top, R.id.tv_detail_performance_first_date));
        assertEquals("2024-04-06", text(top, R.id.tv_detail_performance_end_date));
        assertEquals("140940", text(top, R.id.tv_detail_performance_sales_amount));
        assertEquals("(23)", text(top, R.id.tv_detail_performance_count));
        assertEquals("(8)", text(top, R.id.tv_detail_performance_big_count));
        // 14094 is the same rebate the past tours list shows for this tour in row 1.
        assertEquals("14094", text(top, R.id.tv_detail_performance_rebate_amount));
        // One row per shop visited: five for this tour.
        assertEquals(5, shops.getAdapter().getItemCount());
        View first = row(shops, 0);
        assertEquals("2024-04-03", text(first, R.id.tv_performance_date));
        assertEquals("札幌海产市场", text(first, R.id.tv_performance_shop_name));
        assertEquals("64000", text(first, R.id.tv_performance_sales_amount));
        assertEquals("6400", text(first, R.id.tv_performance_rebate_amount));

        // Clicking a shop row starts guest consumption for that shop.
        first.performClick();
        intent = shadowOf(detail).getNextStartedActivity();
        GuestConsumptionMvpActivity guests = Robolectric.buildActivity(GuestConsumptionMvpActivity.class, intent).setup().get();
        RecyclerView list = guests.findViewById(R.id.rv_guest_consumption_goods);
        // Waits for exactly the two guests this shop has in the fixture.
        TestBackend.idleUntil(() -> list.getChildCount() == 2);
        assertEquals("札幌海产市场", text(guests.getWindow().getDecorView(), R.id.tv_guest_consumption_shop));
        assertEquals("G20000001", text(row(list, 0), R.id.tv_guest_consumption_passport));
        assertEquals("37600", text(row(list, 0), R.id.tv_guest_consumption_sales_amount));
        assertEquals("26400", text(row(list, 1), R.id.tv_guest_consumption_other_amount));

        // 未结算的团：合计返利显示结算中
        DetailPerformanceMvpActivity unsettled = Robolectric.buildActivity(DetailPerformanceMvpActivity.class,
                new Intent().putExtra("tourCode", "2405031")).setup().get();
        RecyclerView unsettledShops = unsettled.findViewById(R.id.rv_detail_performance_shop_detail);
        // Only an adapter is waited for before the header is read.
        TestBackend.idleUntil(() -> unsettledShops.getAdapter() != null);
        assertEquals("结算中", text(unsettled.getWindow().getDecorView(), R.id.tv_detail_performance_rebate_amount));
    }
}
