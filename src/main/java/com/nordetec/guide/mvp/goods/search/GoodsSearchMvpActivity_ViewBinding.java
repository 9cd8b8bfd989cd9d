/*
 * Connects GoodsSearchMvpActivity's view fields to the views in its layout and later clears them.
 * The constructors look up each view by id under a root view and assign it to the matching field.
 * unbind drops the activity reference and sets every field back to null.
 */
package com.nordetec.guide.mvp.goods.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;
import com.nordetec.widget.ClearEditText;

public final class GoodsSearchMvpActivity_ViewBinding implements Unbinder {

    private GoodsSearchMvpActivity target;

    @UiThread
    public GoodsSearchMvpActivity_ViewBinding(GoodsSearchMvpActivity target) {
        // Uses the window's decor view as the root, so the lookups only succeed once the
        // activity's layout is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSearchMvpActivity_ViewBinding(GoodsSearchMvpActivity target, View source) {
        this.target = target;

        // Each lookup passes the field name for its error text and the view class the result must
        // have.
        target.mGoodsSearchInput = Utils.findRequiredViewAsType(source, R.id.cet_goods_search_input, "field 'mGoodsSearchInput'", ClearEditText.class);
        target.mGoodsSearchButton = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_button, "field 'mGoodsSearchButton'", TextView.class);
        target.mGoodsSearchHistoryNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_history_none_info, "field 'mGoodsSearchHistoryNoneInfo'", TextView.class);
        target.mGoodsSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_back, "field 'mGoodsSearchBack'", ImageView.class);
        target.mDeleteSearchHistory = Utils.findRequiredViewAsType(source, R.id.iv_delete_search_history, "field 'mDeleteSearchHistory'", ImageView.class);
        target.mRvGoodsSearch = Utils.findRequiredViewAsType(source, R.id.rv_goods_search, "field 'mRvGoodsSearch'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodsSearchMvpActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mGoodsSearchInput = null;
        target.mGoodsSearchButton = null;
        target.mGoodsSearchHistoryNoneInfo = null;
        target.mGoodsSearchBack = null;
        target.mDeleteSearchHistory = null;
        target.mRvGoodsSearch = null;
    }
}
