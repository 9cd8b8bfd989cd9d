/*
 * Tests cover the goods catalogue fragment, hosted through GoodsTesting.openCatalogue, which setUp
 * waits on until 10 rows and a favourites count of 2 are shown. Pulling up appends pages until 27
 * goods, and pulling down reloads the first page. The filter panel toggles on the filtrate
 * container. Flag, shop-slot and price-band selections take effect only on confirm, which queries
 * the server and waits for the expected row count. All helpers share mHost and mList, which setUp
 * assigns.
 */
package com.nordetec.guide.mvp.goods;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.goods.wikipedia.GoodsWikipediaMvpFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.nordetec.guide.mvp.goods.GoodsTesting.count;
import static com.nordetec.guide.mvp.goods.GoodsTesting.row;
import static com.nordetec.guide.mvp.goods.GoodsTesting.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   : 商品百科：分页、加载更多到底、下拉刷新、筛选面板、收藏数量
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsWikipediaMvpFragmentTest {

    private Activity mHost;
    private RecyclerView mList;

    @Before
    public void setUp() {
        GoodsTesting.login();
        mHost = GoodsTesting.openCatalogue(2);
        mList = mHost.findViewById(R.id.rv_goods_wikipedia_goods);
    }

    private void drag(boolean down, int expected) {
        GoodsTesting.drag(mHost.findViewById(R.id.srl_goods_wikipedia_goods), mList, down);
        // The wait is on the row count because loading finishes only after the drag has returned.
        TestBackend.idleUntil(() -> count(mList) == expected);
    }

    private void loadToTheEnd() {
        // Pages of 10 give 10, then 20, then 27 after a last partial page of 7. A third pull at 27
        // adds nothing and triggers the no-more toast.
        drag(false, 20);
        drag(false, 27);
        drag(false, 27);
        assertEquals("没有更多商品了", ShadowToast.getTextOfLatestToast());
    }

    private void click(int... ids) {
        for (int id : ids) {
            mHost.findViewById(id).performClick();
        }
    }

    private void togglePanel() {
        click(R.id.tv_goods_wikipedia_filtrate_container);
        // Advancing the clock by one second lets the panel's show or hide finish before visibility
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void clickShop(int... slots) {
        RecyclerView shops = mHost.findViewById(R.id.rv_filtrate_shop_spec_content);
        for (int slot : slots) {
            // Shop slots are views inside the first row of the shop list, so only shops in row 0
            // can be clicked.
            shops.findViewHolderForAdapterPosition(0).itemView.findViewById(slot).performClick();
        }
    }

    private void confirm(int expected) {
        click(R.id.tv_goods_filtrate_sure);
        TestBackend.idleUntil(() -> count(mList) == expected);
    }

    private int textColor(int id) {
        return ((TextView) mHost.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void catalogueLoadsMorePagesUntilTheEndAndRefreshes() {
        View first = row(mList, 0);
        assertEquals("精华面霜", text(first, R.id.tv_item_goods_goods_name));
        assertEquals("6800円", text(first, R.id.tv_item_goods_price));
        loadToTheEnd();
        // Pulling down returns the list to the first page of 10. The pull-up that follows reaching
        // 20 shows the end state was cleared.
        drag(true, 10);
        // 刷新结束了“没有更多”，上拉又能加载第二页
        drag(false, 20);
    }

    @Test
    public void filterPanelNarrowsOnConfirmAndResetClears() {
        View panel = mHost.findViewById(R.id.rl_goods_wikipedia_filtrate_condition_container);
        ImageView sign = mHost.findViewById(R.id.tv_goods_wikipedia_filtrate_sign);
        togglePanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // While the panel is open the sign shows the close icon; after confirm it goes back to the
        // open icon.
        assertEquals(R.mipmap.ico_go_close, shadowOf(sign.getDrawable()).getCreatedFromResId());
        togglePanel();
        assertEquals(View.GONE, panel.getVisibility());

        togglePanel();
        click(R.id.tv_filtrate_classify_first, R.id.tv_filtrate_price_second);
        // The first flag combined with the second price band narrows the list to 3 goods.
        confirm(3);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(R.mipmap.ico_go_open, shadowOf(sign.getDrawable()).getCreatedFromResId());
        assertEquals("精华面霜", text(row(mList, 0), R.id.tv_item_goods_goods_name));
        togglePanel();
        click(R.id.tv_goods_filtrate_reset);
        // Reset followed by confirm brings back the unfiltered 10.
        confirm(10);
    }

    @Test
    public void flagsShopsAndPriceBandsCombine() {
        // 条件在确定后保留，再点一次取消
        togglePanel();
        click(R.id.tv_filtrate_classify_first, R.id.tv_filtrate_classify_second);
        confirm(3); // 热 且 新
        togglePanel();
        // Clicking both flags again cancels them, so only the second shop filters this request.
        click(R.id.tv_filtrate_classify_first, R.id.tv_filtrate_classify_second);
        clickShop(R.id.tv_filtrate_shop_spec_second);
        confirm(4); // 心斋桥药妆店
        togglePanel();
        // The second shop is clicked again and dropped, the third shop is added, and the fourth
        // flag joins it.
        clickShop(R.id.tv_filtrate_shop_spec_second, R.id.tv_filtrate_shop_spec_third);
        click(R.id.tv_filtrate_classify_fourth);
        confirm(2); // 梅田电器城 的 点
        togglePanel();
        clickShop(R.id.tv_filtrate_shop_spec_third);
        // The third shop and the fourth flag are cancelled, leaving the fourth price band as the
        // only condition.
        click(R.id.tv_filtrate_classify_fourth, R.id.tv_filtrate_price_fourth);
        confirm(5); // 50000円以上
        togglePanel();
        click(R.id.tv_filtrate_price_first); // 换成另一个价格段
        // The earlier band goes back to black, so only one price band can be selected at a time.
        assertEquals(Color.BLACK, textColor(R.id.tv_filtrate_price_fourth));
        confirm(9);
        // 再点已选的价格段即取消；关闭面板不确定则丢弃所选条件
        togglePanel();
        click(R.id.tv_filtrate_price_first, R.id.tv_filtrate_classify_fourth);
        assertEquals(Color.BLACK, textColor(R.id.tv_filtrate_price_first));
        // A selected but unconfirmed condition shows white text.
        assertEquals(Color.WHITE, textColor(R.id.tv_filtrate_classify_fourth));
        togglePanel();
        // Closing the panel without confirming restores the condition's black text.
        assertEquals(Color.BLACK, textColor(R.id.tv_filtrate_classify_fourth));
        TestBackend.idleUntil(() -> count(mList) == 10); // 列表也回到无条件
        togglePanel();
        // Confirming with nothing selected still gives the unfiltered 10.
        confirm(10);
    }

    @Test
    public void resetBeforeTheShopsArriveKeepsTheScreen() {
        // This test builds its own host and skips the initial wait, so reset is clicked before the
        // first loads finish. The list must still reach 10 rows.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction()
                .add(android.R.id.content, GoodsWikipediaMvpFragment.newInstance()).commitNow();
        host.findViewById(R.id.tv_goods_filtrate_reset).performClick();
        TestBackend.idleUntil(() -> count(host.findViewById(R.id.rv_goods_wikipedia_goods)) == 10);
    }

    @Test
    public void newConditionRestartsPagingAfterTheEnd() {
        loadToTheEnd();
        togglePanel();
        clickShop(R.id.tv_filtrate_shop_spec_second, R.id.tv_filtrate_shop_spec_third, R.id.tv_filtrate_shop_spec_sixth);
        // Three shops chosen after the end was reached restart paging at page one with 10 rows.
        // The pull-up then reaches the filtered total of 12, which shows the end flag was cleared.
        confirm(10);
        drag(false, 12);
    }
}
