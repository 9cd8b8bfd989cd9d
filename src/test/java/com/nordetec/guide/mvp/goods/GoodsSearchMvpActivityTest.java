/*
 * Robolectric tests drive the goods search screen through its input field and search button. They
 * check that blank input is refused with a toast, that a search starts the result screen and
 * finishes the search screen, and that the history list shown on the next open reflects every
 * earlier search. A successful search finishes the activity it ran on, so each test opens fresh
 * instances with open(). History survives between those instances in the SQLite store, which setUp
 * empties before each test.
 */
package com.nordetec.guide.mvp.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.nordetec.guide.R;
import com.nordetec.guide.helper.SQLiteDatabaseManager;
import com.nordetec.guide.mvp.goods.result.GoodsSearchResultMvpActivity;
import com.nordetec.guide.mvp.goods.search.GoodsSearchMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static com.nordetec.guide.mvp.goods.GoodsTesting.count;
import static com.nordetec.guide.mvp.goods.GoodsTesting.row;
import static com.nordetec.guide.mvp.goods.GoodsTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   : 商品搜索：空输入被拒，搜索记入本地历史（不重复、新的在前、每行 4 个）并打开结果，清空历史
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchMvpActivityTest {

    @Before
    public void setUp() throws Exception {
        // 数据库帮助类是进程内单例：每个测试从空库开始
        Field helper = SQLiteDatabaseManager.class.getDeclaredField("helper");
        // The field is private, so it must be made accessible first. Passing null as the target
        // object works only because the field is static.
        helper.setAccessible(true);
        helper.set(null, null);
    }

    private static GoodsSearchMvpActivity open() {
        // setup() runs create, start and resume, so the views are laid out before the test types
        // into them or clicks them.
        return Robolectric.buildActivity(GoodsSearchMvpActivity.class).setup().get();
    }

    /** 输入并点搜索，返回打开的界面（没有打开时为 null） */
    private static Intent search(GoodsSearchMvpActivity activity, String input) {
        ((EditText) activity.findViewById(R.id.cet_goods_search_input)).setText(input);
        activity.findViewById(R.id.tv_goods_search_button).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only the starts
        // since the previous call. A refused search therefore yields null.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void searchIsRefusedWhenEmptyAndOtherwiseSavedAndOpensResults() {
        GoodsSearchMvpActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_goods_search_history_none_info).getVisibility());
        // Empty input and whitespace-only input produce two different toasts, so the blank check
        // tells the two cases apart.
        assertNull(search(activity, ""));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(search(activity, "   "));
        assertEquals("搜索内容不能只有空格", ShadowToast.getTextOfLatestToast());
        // After the whitespace-only refusal, the input field is left empty.
        assertEquals("", text(activity, R.id.cet_goods_search_input));

        Intent intent = search(activity, "茶");
        assertEquals(GoodsSearchResultMvpActivity.class, shadowOf(intent).getIntentClass());
        assertEquals("茶", intent.getStringExtra("searchContent"));
        // The search screen finishes itself after starting the results, so the history is checked
        // on a newly opened instance.
        assertTrue(activity.isFinishing());
        RecyclerView history = open().findViewById(R.id.rv_goods_search);
        assertEquals("茶", text(row(history, 0), R.id.tv_search_history_first));
    }

    @Test
    public void historyHasNoDuplicatesNewestFirstFourPerRowAndClears() {
        // The second "a" adds no entry and does not move the first one. That leaves five distinct
        // entries, newest first e, d, c, b, a. They fill one row of four and a second row holding
        // only a.
        for (String input : new String[]{"a", "b", "a", "c", "d", "e"}) {
            search(open(), input);
        }
        GoodsSearchMvpActivity activity = open();
        RecyclerView history = activity.findViewById(R.id.rv_goods_search);
        assertEquals(2, count(history));
        View first = row(history, 0);
        int[] slots = {R.id.tv_search_history_first, R.id.tv_search_history_second,
                R.id.tv_search_history_third, R.id.tv_search_history_fourth};
        String[] expected = {"e", "d", "c", "b"};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i], text(first, slots[i]));
        }
        View second = row(history, 1);
        assertEquals("a", text(second, slots[0]));
        // Slots past the last entry in the final row show empty text.
        assertEquals("", text(second, slots[1]));

        // 点历史记录直接打开它的结果
        second.findViewById(slots[0]).performClick();
        assertEquals("a", shadowOf(activity).getNextStartedActivity().getStringExtra("searchContent"));
        // 第一行的视图复用给最后一行时，空位不留旧记录
        RecyclerView.ViewHolder holder = history.findViewHolderForAdapterPosition(0);
        // Binding the first row's holder to position 1 imitates recycling. Slots that the
        // one-entry row does not use must be cleared, or the first row's entries would show
        // through.
        history.getAdapter().bindViewHolder(holder, 1);
        assertEquals("", text(holder.itemView, slots[1]));

        activity = open();
        activity.findViewById(R.id.iv_delete_search_history).performClick();
        assertEquals("历史搜索记录已清空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.rv_goods_search).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_goods_search_history_none_info).getVisibility());
        // A fresh instance also shows the empty notice, which proves that clearing reached the
        // stored history and not just this screen.
        assertEquals(View.VISIBLE, open().findViewById(R.id.tv_goods_search_history_none_info).getVisibility());
    }
}
