/*
 * Tests open the search result screen with a searchContent extra, in the same way the search
 * screen sends it, after logging in to the backend. They wait for the asynchronous result with
 * TestBackend.idleUntil before reading rows. One test checks that the four goods whose names
 * contain the text are listed in the server's order. It also checks that pulling up past the
 * single page shows a no-more toast without adding rows. The other test checks that text matching
 * nothing hides the refresh layout and shows the empty notice.
 */
package com.nordetec.guide.mvp.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.goods.result.GoodsSearchResultMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.nordetec.guide.mvp.goods.GoodsTesting.count;
import static com.nordetec.guide.mvp.goods.GoodsTesting.row;
import static com.nordetec.guide.mvp.goods.GoodsTesting.text;
import static org.junit.Assert.assertEquals;

/**
 * desc   : 搜索结果：名字含搜索内容的商品，分页到底；没有时显示提示
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchResultMvpActivityTest {

    @Before
    public void setUp() {
        GoodsTesting.login();
    }

    private static GoodsSearchResultMvpActivity open(String searchContent) {
        // The extra key must be the one the search screen puts into its intent.
        return Robolectric.buildActivity(GoodsSearchResultMvpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsSearchResultMvpActivity.class)
                        .putExtra("searchContent", searchContent)).setup().get();
    }

    @Test
    public void resultsAreTheGoodsWhoseNameContainsTheText() {
        GoodsSearchResultMvpActivity activity = open("茶");
        RecyclerView list = activity.findViewById(R.id.rv_goods_search_goods);
        // The test waits on a row count, not a fixed delay. count returns -1 until an adapter is
        // set, so the condition cannot pass early.
        TestBackend.idleUntil(() -> count(list) == 4);
        assertEquals("茶", text(activity, R.id.tv_goods_search));
        String[] names = {"漆器茶盘", "抹茶礼盒", "玉露茶叶", "茶具套装"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(list, i), R.id.tv_item_goods_goods_name));
        }
        // 只有一页：上拉不再请求
        GoodsTesting.drag(activity.findViewById(R.id.srl_goods_search_goods), list, false);
        assertEquals("没有更多商品了", ShadowToast.getTextOfLatestToast());
        // The count stays at 4 after the pull-up, which confirms that no further page was
        // appended.
        assertEquals(4, count(list));
    }

    @Test
    public void noMatchShowsTheEmptyInfo() {
        GoodsSearchResultMvpActivity activity = open("不存在的商品");
        View none = activity.findViewById(R.id.tv_goods_search_none_info);
        // The test waits on visibility because with no match the list never gets a row count worth
        // polling.
        TestBackend.idleUntil(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.srl_goods_search_goods).getVisibility());
    }
}
