/*
 * Static helpers shared by the goods tests: logging in, hosting the catalogue fragment, reading
 * texts from rows, dragging refresh layouts the way a finger would, and setting favourites on the
 * server directly. row and drag run the main looper so RecyclerView layout catches up before views
 * are read or touches are sent. openCatalogue waits for network results through
 * TestBackend.idleUntil.
 */
package com.nordetec.guide.mvp.goods;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.mvp.goods.wikipedia.GoodsWikipediaMvpFragment;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/**
 * desc   : 商品测试共用：列表行文字、像手指一样拖动刷新布局、准备服务器上的收藏
 */
final class GoodsTesting {

    private GoodsTesting() {}

    static void login() {
        TestBackend.setUp();
        TestBackend.login(TestBackend.GUIDE, TestBackend.PASSWORD);
    }

    /** 商品百科页放进一个界面，等到第一页和收藏数量都显示出来 */
    static Activity openCatalogue(int favourites) {
        // A plain Activity is enough as host because the fragment only needs a container.
        // commitNow attaches it synchronously, so its views can be found straight away.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction()
                .add(android.R.id.content, GoodsWikipediaMvpFragment.newInstance()).commitNow();
        RecyclerView list = host.findViewById(R.id.rv_goods_wikipedia_goods);
        // Callers start from a loaded screen: the first page of 10 rows, plus the favourites label
        // showing the count the server is expected to report.
        TestBackend.idleUntil(() -> count(list) == 10 && ("我的收藏(" + favourites + ")")
                .equals(text(host, R.id.tv_goods_wikipedia_my_collection)));
        return host;
    }

    static int count(RecyclerView list) {
        // -1 marks a list with no adapter yet, so a wait for any real count, including 0, cannot
        // match before loading starts.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The scroll has to be laid out first, because findViewHolderForAdapterPosition returns
        // null for positions without a laid-out view.
        shadowOf(list.getContext().getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** 手指在刷新布局上拖动：down 为真时下拉（列表先回到顶部），否则上拉（列表先滚到底部） */
    static void drag(View layout, RecyclerView list, boolean down) {
        // For a pull-up the list scrolls to its last row; for example 27 rows scroll to position
        // 26. Math.max keeps the position at 0 when the count is 0 or -1.
        list.scrollToPosition(down ? 0 : Math.max(0, count(list) - 1));
        shadowOf(list.getContext().getMainLooper()).idle();
        // A pull-down moves the finger from y 50 to 80 and then to 400, 350 px in total. A pull-up
        // mirrors this from 400 down to 50.
        float[] ys = down ? new float[]{50, 80, 400, 400} : new float[]{400, 370, 50, 50};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // Events are 20 ms apart at x 100, all sharing the same down time. Each event is
            // recycled once it has been dispatched.
            MotionEvent event = MotionEvent.obtain(time, time + i * 20, actions[i], 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** 直接在替身服务器上收藏（like 为 1）或取消（准备数据用） */
    static void favor(int goodsId, int like) throws Exception {
        // The URL is built from the easyhttp.host system property, the same property the login
        // test changes to send the app's requests to its own server.
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("easyhttp.host")
                + "/guide/api/product/" + goodsId + "/favor?like=" + like).openConnection();
        connection.setRequestMethod("POST");
        // The token comes from TokenHelper, so login() must have run first.
        connection.setRequestProperty("Authorization", TokenHelper.getInstance().getToken());
        // Reading the response code is what makes the request actually run; the code itself is
        // ignored.
        connection.getResponseCode();
        connection.disconnect();
    }
}
