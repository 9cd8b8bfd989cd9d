/*
 * Checks GoodsDetailsMvpActivity and GoodsNotesMvpActivity against the test server, opening
 * details by goods id and waiting for the body to appear. It covers a fully described goods (id
 * 3), fallback texts for a bare one (id 9), a favourite that survives reopening, and the hand-off
 * to the notes screen and back.
 */
package com.nordetec.guide.mvp.goods;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.nordetec.guide.R;
import com.nordetec.guide.TestBackend;
import com.nordetec.guide.mvp.goods.details.GoodsDetailsMvpActivity;
import com.nordetec.guide.mvp.goods.notes.GoodsNotesMvpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.nordetec.guide.mvp.goods.GoodsTesting.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * desc   : 商品详情（价格、名称、介绍、笔记、图片页码、视频、收藏切换）和笔记
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsMvpActivityTest {

    @Before
    public void setUp() {
        GoodsTesting.login();
    }

    private static ActivityController<GoodsDetailsMvpActivity> open(int goodsId) {
        ActivityController<GoodsDetailsMvpActivity> controller = Robolectric.buildActivity(GoodsDetailsMvpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsMvpActivity.class)
                        .putExtra("goodsId", goodsId)).setup();
        // The body's visibility is the signal that details have loaded, and every assertion made
        // after open relies on it.
        TestBackend.idleUntil(() -> controller.get().findViewById(R.id.nsv_goods_details_body).getVisibility() == View.VISIBLE);
        return controller;
    }

    private static int favourIcon(GoodsDetailsMvpActivity activity) {
        // Icons are compared by the resource id the drawable was created from, read through
        // Robolectric's shadow, since the drawable itself offers nothing simpler to assert on.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_goods_details_favor)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheGoodsAndToggleTheFavourite() {
        GoodsDetailsMvpActivity activity = open(3).get();
        assertEquals("39800円", text(activity, R.id.tv_goods_details_goods_price));
        assertEquals("IH电饭煲", text(activity, R.id.tv_goods_details_goods_name));
        assertEquals("5.5合压力IH电饭煲，附中文说明书。", text(activity, R.id.tv_goods_details_goods_introduce_content));
        assertEquals("客人常问容量，推荐5.5合", text(activity, R.id.tv_goods_details_goods_notes_content));
        assertEquals("修改笔记", text(activity, R.id.tv_goods_details_goods_notes_button));
        ViewPager pager = activity.findViewById(R.id.vp_goods_details_show);
        assertEquals(3, pager.getAdapter().getCount());
        // The page label is 1-based: item 0 of 3 reads 1/3, and setCurrentItem(1) gives 2/3.
        assertEquals("1/3", text(activity, R.id.tv_goods_details_current_image_page));
        pager.setCurrentItem(1);
        assertEquals("2/3", text(activity, R.id.tv_goods_details_current_image_page));

        activity.findViewById(R.id.tv_goods_details_select_video).performClick();
        // The video button swaps the image area for the video area, and the close icon swaps them
        // back.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_goods_details_video_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_goods_details_images_container).getVisibility());
        activity.findViewById(R.id.iv_goods_details_close_video).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_goods_details_images_container).getVisibility());

        // Goods 3 starts as a favourite, so the first tap removes it and the second restores it,
        // each confirmed by its toast before the icon is checked.
        assertEquals(R.mipmap.is_favor, favourIcon(activity));
        activity.findViewById(R.id.iv_goods_details_favor).performClick();
        TestBackend.idleUntil(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.no_favor, favourIcon(activity));
        activity.findViewById(R.id.iv_goods_details_favor).performClick();
        TestBackend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.is_favor, favourIcon(activity));
    }

    @Test
    public void fallbacksWithoutDescriptionNoteOrVideo() {
        GoodsDetailsMvpActivity activity = open(9).get();
        assertEquals("暂无商品介绍", text(activity, R.id.tv_goods_details_goods_introduce_content));
        assertEquals("提示：您没有对此商品做笔记，快来做一条笔记吧！", text(activity, R.id.tv_goods_details_goods_notes_content));
        assertEquals("添加笔记", text(activity, R.id.tv_goods_details_goods_notes_button));
        // With a single image the counter still reads 1/1, and without a video the video button is
        // hidden.
        assertEquals("1/1", text(activity, R.id.tv_goods_details_current_image_page));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_goods_details_select_video).getVisibility());
        assertEquals(R.mipmap.no_favor, favourIcon(activity));
    }

    @Test
    public void favourStateIsKeptAndCountedByTheServer() {
        open(9).get().findViewById(R.id.iv_goods_details_favor).performClick();
        TestBackend.idleUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second details screen for the same id reads the favourite state back from the server.
        assertEquals(R.mipmap.is_favor, favourIcon(open(9).get()));
        // The catalogue is then checked against 3, a count that includes goods 9.
        GoodsTesting.openCatalogue(3);
    }

    @Test
    public void savedNoteClosesTheNotesAndShowsInTheDetails() {
        ActivityController<GoodsDetailsMvpActivity> details = open(9);
        details.get().findViewById(R.id.tv_goods_details_goods_notes_button).performClick();
        // The notes button only starts an activity, so the test captures that intent and launches
        // the notes screen itself with it.
        Intent intent = shadowOf(details.get()).getNextStartedActivity();
        assertEquals(GoodsNotesMvpActivity.class, shadowOf(intent).getIntentClass());
        // Pausing and stopping details mimics it going to the background while the notes screen is
        // in front.
        details.pause().stop();

        GoodsNotesMvpActivity notes = Robolectric.buildActivity(GoodsNotesMvpActivity.class, intent).setup().get();
        assertEquals("漆器茶盘", text(notes, R.id.tv_goods_notes_goods_name));
        // The notes screen shows the bare price 15800, unlike the suffixed price on the details
        // screen.
        assertEquals("15800", text(notes, R.id.tv_goods_notes_goods_price));
        notes.findViewById(R.id.btn_goods_notes_save).performClick();
        // Saving an empty note is refused with a prompt toast.
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        ((EditText) notes.findViewById(R.id.et_goods_notes_content)).setText("客人喜欢送礼");
        notes.findViewById(R.id.btn_goods_notes_save).performClick();
        TestBackend.idleUntil(() -> "笔记添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save finishes the notes screen.
        assertTrue(notes.isFinishing());

        // Restarting details reloads its data, so the saved note and the modify label appear
        // without reopening the screen.
        details.restart().resume();
        TestBackend.idleUntil(() -> "客人喜欢送礼".equals(text(details.get(), R.id.tv_goods_details_goods_notes_content)));
        assertEquals("修改笔记", text(details.get(), R.id.tv_goods_details_goods_notes_button));
    }
}
