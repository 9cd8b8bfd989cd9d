/*
 * Connects the activity's view fields to the views in its layout. The constructor looks up each id
 * under a source view and stores the cast result in the matching field, and unbind later clears
 * those same fields. findRequiredViewAsType fails when an id is missing or the view has a
 * different type, and it names the field in its message. The binding holds a reference to the
 * activity until unbind runs, and unbind may be called only once.
 */
package com.nordetec.guide.mvp.goods.details;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

public final class GoodsDetailsMvpActivity_ViewBinding implements Unbinder {
    private GoodsDetailsMvpActivity target;


    @UiThread
    public GoodsDetailsMvpActivity_ViewBinding(GoodsDetailsMvpActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsDetailsMvpActivity_ViewBinding(GoodsDetailsMvpActivity target, View source) {
        // Kept so that unbind can reach the same activity and can detect a second call.
        this.target=target;
        // The description string is used only in the error message when the lookup fails.
        target.mBody= Utils.findRequiredViewAsType(source,R.id.nsv_goods_details_body,"field 'mBody'", NestedScrollView.class);
        target.mGoodsImagesContainer=Utils.findRequiredViewAsType(source,R.id.rl_goods_details_images_container,"field 'mGoodsImagesContainer'", RelativeLayout.class);
        target.mGoodsVideoContainer=Utils.findRequiredViewAsType(source,R.id.rl_goods_details_video_container,"field 'mGoodsVideoContainer'", FrameLayout.class);
        target.mGoodsDetailShow=Utils.findRequiredViewAsType(source,R.id.vp_goods_details_show,"field 'mGoodsDetailShow'", ViewPager.class);
        target.mSelectVideo=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_select_video,"field 'mSelectVideo'",TextView.class);
        target.mGoodsPrice=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_goods_price,"field 'mGoodsPrice'",TextView.class);
        target.mGoodsName=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_goods_name,"field 'mGoodsName'",TextView.class);
        target.mGoodsIntroduceContent=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_goods_introduce_content,"field 'mGoodsIntroduceContent'", TextView.class);
        target.mGoodsNotesContent=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_goods_notes_content,"field 'mGoodsNotesContent'",TextView.class);
        target.mGoodsCurrentImagePage=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_current_image_page,"field 'mGoodsCurrentImagePage'",TextView.class);
        target.mGoodsDetailsFavor=Utils.findRequiredViewAsType(source,R.id.iv_goods_details_favor,"field 'mGoodsDetailsFavor'",ImageView.class);
        target.mGoodsCloseVideo=Utils.findRequiredViewAsType(source,R.id.iv_goods_details_close_video,"field 'mGoodsCloseVideo'",ImageView.class);
        target.mGoodsVideo=Utils.findRequiredViewAsType(source,R.id.vv_goods_details_video,"field 'mGoodsVideo'",VideoView.class);
        target.mNotesButton=Utils.findRequiredViewAsType(source,R.id.tv_goods_details_goods_notes_button,"field 'mNotesButton'",TextView.class);

    }
    @Override
    public void unbind() {
        GoodsDetailsMvpActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind throws instead of running twice.
        this.target = null;

        // Only the fourteen bound view fields are cleared; dialog, pageView and currentIsFavor are
        // left untouched.
        target.mBody=null;

        target.mGoodsImagesContainer=null;
        target.mGoodsVideoContainer=null;

        target.mGoodsDetailShow=null;
        target.mSelectVideo=null;

        target.mGoodsPrice=null;
        target.mGoodsName=null;

        target.mGoodsIntroduceContent=null;

        target.mGoodsNotesContent=null;

        target.mGoodsCurrentImagePage=null;

        target.mGoodsDetailsFavor=null;

        target.mGoodsCloseVideo=null;

        target.mGoodsVideo=null;

        target.mNotesButton=null;

    }
}
