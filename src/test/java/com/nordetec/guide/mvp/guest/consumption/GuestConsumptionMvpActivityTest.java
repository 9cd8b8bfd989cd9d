/*
 * Tests the guest consumption screen, opened with the extras a performance row supplies: tour
 * code, sales date, shop code and shop name. After login the screen loads that shop's guests for
 * the day, and the header repeats the extras. Each guest row shows a 1-based number, a passport
 * and four amount and count pairs (sales, point, medicine, other), with each count in parentheses.
 * Clicking a row body expands a nested list of the goods that guest bought; clicking again
 * collapses it.
 */
package com.nordetec.guide.mvp.guest.consumption;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * desc   :客人消费：上方团号、日期、店铺；每位客人一行（从 1 编号）四种金额和次数；
 *         点一行显示该客人买的商品，再点收起
 */
@RunWith(RobolectricTestRunner.class)
public class GuestConsumptionMvpActivityTest {

    @Before
    public void setUp() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    /**
     * A local copy of the text helper, because GoodsTesting is package-private in another package.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void guestsOfAShopDayAndTheGoodsTheyBought() {
        // 业绩行给的附加信息
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuestConsumptionMvpActivity.class)
                .putExtra("tourCode", "2405031").putExtra("salesDate", "2024-05-04")
                .putExtra("shopCode", 1).putExtra("shopName", "银座免税店");
        GuestConsumptionMvpActivity activity = Robolectric.buildActivity(GuestConsumptionMvpActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_guest_consumption_goods);
        // The wait is on laid-out children rather than adapter size, so both holders exist for
        // findViewHolderForAdapterPosition.
        TestBackend.idleUntil(() -> list.getAdapter() != null && list.getChildCount() == 2);

        View top = activity.getWindow().getDecorView();
        assertEquals("2405031", text(top, R.id.tv_guest_consumption_tour_code));
        assertEquals("2024-05-04", text(top, R.id.tv_guest_consumption_date));
        assertEquals("银座免税店", text(top, R.id.tv_guest_consumption_shop));

        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The row number is the adapter position plus one.
        assertEquals("1", text(first, R.id.tv_guest_consumption_no));
        assertEquals("E10000001", text(first, R.id.tv_guest_consumption_passport));
        assertEquals("13600", text(first, R.id.tv_guest_consumption_sales_amount));
        assertEquals("(2)", text(first, R.id.tv_guest_consumption_sales_amount_count));
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("2", text(second, R.id.tv_guest_consumption_no));
        assertEquals("E10000002", text(second, R.id.tv_guest_consumption_passport));
        assertEquals("9900", text(second, R.id.tv_guest_consumption_sales_amount));
        // A count appears in parentheses, so the second guest's 5 sales show as "(5)". That
        // guest's point columns equal the sales columns, and medicine and other are zero.
        assertEquals("(5)", text(second, R.id.tv_guest_consumption_sales_amount_count));
        assertEquals("9900", text(second, R.id.tv_guest_consumption_point_amount));
        assertEquals("(5)", text(second, R.id.tv_guest_consumption_point_amount_count));
        assertEquals("0", text(second, R.id.tv_guest_consumption_medicine_amount));
        assertEquals("(0)", text(second, R.id.tv_guest_consumption_medicine_amount_count));
        assertEquals("0", text(second, R.id.tv_guest_consumption_other_amount));
        assertEquals("(0)", text(second, R.id.tv_guest_consumption_other_amount_count));

        // 点开：商品列表显示（布局给的 LinearLayoutManager），再点收起
        View goods = first.findViewById(R.id.ll_guest_consumption_consume_goods);
        // The inner list reuses the outer list's id. Searching from the goods container finds the
        // inner list, not the screen's list.
        RecyclerView bought = goods.findViewById(R.id.rv_guest_consumption_goods);
        assertEquals(View.GONE, goods.getVisibility());
        first.findViewById(R.id.ll_guest_consumption_body).performClick();
        assertEquals(View.VISIBLE, goods.getVisibility());
        assertNotNull(bought.getLayoutManager());
        // The wait is for the inner list to lay out its single row. That row's quantity of 2 and
        // amount of 13600 match the first guest's sales count and amount.
        TestBackend.idleUntil(() -> bought.getChildCount() == 1);
        View item = bought.getChildAt(0);
        assertEquals("精华面霜", text(item, R.id.tv_consume_goods_name));
        assertEquals("2", text(item, R.id.tv_consume_goods_quantity));
        assertEquals("13600", text(item, R.id.tv_consume_goods_amount));
        first.findViewById(R.id.ll_guest_consumption_body).performClick();
        assertEquals(View.GONE, goods.getVisibility());
    }
}
