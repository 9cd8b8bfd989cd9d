/*
 * Binds the activity's three views by resource id and clears them again on unbind. The constructor
 * looks up each required view under a root view and casts it to the field's type. unbind sets
 * those fields back to null and can run only once per binding.
 */
package com.nordetec.guide.mvp.goods.collection;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;

public final class GoodsCollectionMvpActivity_ViewBinding implements Unbinder {
  private GoodsCollectionMvpActivity target;

  @UiThread
  public GoodsCollectionMvpActivity_ViewBinding(GoodsCollectionMvpActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsCollectionMvpActivity_ViewBinding(GoodsCollectionMvpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears in that error.
    target.mSrlGoodsCollectionRefresh = Utils.findRequiredViewAsType(source, R.id.srl_goods_collection_refresh, "field 'mSrlGoodsCollectionRefresh'", SmartRefreshLayout.class);
    target.mGoodsCollectionGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_collection_goods, "field 'mGoodsCollectionGoods'", RecyclerView.class);
    target.mGoodsCollectionNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_collection_none_info, "field 'mGoodsCollectionNoneInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCollectionMvpActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlGoodsCollectionRefresh = null;
    target.mGoodsCollectionGoods = null;
    target.mGoodsCollectionNoneInfo = null;
  }
}
