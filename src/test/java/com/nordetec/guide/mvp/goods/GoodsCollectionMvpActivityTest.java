/*
 * Drives GoodsCollectionMvpActivity against the test server: open builds the screen and waits for
 * an expected row count, and cancel taps a row's cancel button and returns the confirmation
 * dialog. One test removes favourites until the list empties; the other pages through added ones,
 * including failed requests and reloads.
 */
package com.nordetec.guide.mvp.goods;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.goods.collection.GoodsCollectionMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.nordetec.guide.mvp.goods.GoodsTesting.count;
import static com.nordetec.guide.mvp.goods.GoodsTesting.row;
import static com.nordetec.guide.mvp.goods.GoodsTesting.text;
import static org.junit.Assert.assertEquals;

/**
 * desc   : 我的收藏：收藏的商品分页显示；取消收藏先确认，然后离开列表和收藏数量
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsCollectionMvpActivityTest {

    private ActivityController<GoodsCollectionMvpActivity> mController;
    private GoodsCollectionMvpActivity mActivity;
    private RecyclerView mList;

    @Before
    public void setUp() {
        GoodsTesting.login();
    }

    private void open(int expected) {
        mController = Robolectric.buildActivity(GoodsCollectionMvpActivity.class).setup();
        mActivity = mController.get();
        mList = mActivity.findViewById(R.id.rv_goods_collection_goods);
        // Rows arrive asynchronously, so the wait is on the count itself, and a wrong expected
        // value fails by timeout.
        TestBackend.idleUntil(() -> count(mList) == expected);
    }

    /** 点某行的取消收藏，返回弹出的确认框 */
    private Dialog cancel(int position) {
        row(mList, position).findViewById(R.id.tv_goods_collection_cancel_coll).performClick();
        // The latest dialog is taken to be the one the click just opened.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cancellingAFavouriteAsksFirstThenLeavesListAndCount() {
        open(2);
        assertEquals("机械手表", text(row(mList, 0), R.id.tv_item_goods_goods_name));
        assertEquals("IH电饭煲", text(row(mList, 1), R.id.tv_item_goods_goods_name));
        Dialog dialog = cancel(0);
        assertEquals("确定取消收藏商品（机械手表）吗？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_message));
        dialog.findViewById(R.id.btn_dialog_cancel).performClick();
        assertEquals(2, count(mList));

        cancel(0).findViewById(R.id.btn_dialog_confirm).performClick();
        TestBackend.idleUntil(() -> count(mList) == 1);
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("IH电饭煲", text(row(mList, 0), R.id.tv_item_goods_goods_name));
        // One favourite remains, and the catalogue is checked against that count of 1.
        GoodsTesting.openCatalogue(1);

        cancel(0).findViewById(R.id.btn_dialog_confirm).performClick();
        View none = mActivity.findViewById(R.id.tv_goods_collection_none_info);
        // Removing the last favourite swaps the list for the empty-state text.
        TestBackend.idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mList.getVisibility());
    }

    @Test
    public void favouritesArePagedToTheEnd() throws Exception {
        for (int id = 11; id <= 22; id++) {
            // Twelve favourites are added here (ids 11 to 22); the list later totals 14, loaded as
            // a first page of 10 and a second of 4.
            GoodsTesting.favor(id, 1);
        }
        open(10);
        assertEquals("香水", text(row(mList, 0), R.id.tv_item_goods_goods_name));
        View layout = mActivity.findViewById(R.id.srl_goods_collection_refresh);
        // 下拉刷新和加载更多都失败后，加载更多仍接着第二页
        String host = System.getProperty("easyhttp.host");
        // Port 1 on localhost is expected to refuse connections, so both the refresh and the
        // load-more request fail with the network toast.
        System.setProperty("easyhttp.host", "http://127.0.0.1:1");
        for (boolean down : new boolean[]{true, false}) {
            // Resetting toasts first makes each wait see the new failure toast, not the one left
            // from the previous round.
            ShadowToast.reset();
            GoodsTesting.drag(layout, mList, down);
            TestBackend.idleUntil(() -> "网络有点问题哦".equals(ShadowToast.getTextOfLatestToast()));
        }
        System.setProperty("easyhttp.host", host);
        GoodsTesting.drag(layout, mList, false);
        // The failed attempts did not advance the page, so this load brings the second page and 10
        // + 4 = 14 rows.
        TestBackend.idleUntil(() -> count(mList) == 14);
        GoodsTesting.drag(layout, mList, false);
        assertEquals("没有更多收藏了", ShadowToast.getTextOfLatestToast());
        // 回到界面时从第一页重新加载，又能加载更多
        mController.pause().resume();
        TestBackend.idleUntil(() -> count(mList) == 10);
        GoodsTesting.drag(layout, mList, false);
        TestBackend.idleUntil(() -> count(mList) == 14);
        GoodsTesting.drag(layout, mList, true);
        TestBackend.idleUntil(() -> count(mList) == 10);
        // 别处取消了收藏：空的下一页结束加载，列表留着
        for (int id = 11; id <= 14; id++) {
            // Unfavouring ids 11 to 14 shrinks the total back to 10, so the next page comes back
            // empty.
            GoodsTesting.favor(id, 0);
        }
        GoodsTesting.drag(layout, mList, false);
        // A translation back to 0 signals that the load-more gesture has settled.
        TestBackend.idleUntil(() -> mList.getTranslationY() == 0);
        assertEquals(View.VISIBLE, mList.getVisibility());
    }
}
