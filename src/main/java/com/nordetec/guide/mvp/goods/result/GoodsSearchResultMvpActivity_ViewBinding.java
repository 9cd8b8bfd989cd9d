/*
 * Looks up the search result screen's six views by id, stores them in the activity's fields, and
 * clears them again on unbind.
 */
package com.nordetec.guide.mvp.goods.result;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;

public final class GoodsSearchResultMvpActivity_ViewBinding implements Unbinder {
  private GoodsSearchResultMvpActivity target;

  @UiThread
  public GoodsSearchResultMvpActivity_ViewBinding(GoodsSearchResultMvpActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSearchResultMvpActivity_ViewBinding(GoodsSearchResultMvpActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the quoted
    // field name goes into that error.
    target.mGoodsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_search_goods, "field 'mGoodsSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGoodsSearchGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_search_goods, "field 'mGoodsSearchGoods'", RecyclerView.class);
    target.mKeyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'mKeyboard'", LinearLayout.class);
    target.mGoodsSearchBack = Utils.findRequiredViewAsType(source, R.id.iv_goods_search_back, "field 'mGoodsSearchBack'", ImageView.class);
    target.mGoodsSearchNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_search_none_info, "field 'mGoodsSearchNoneInfo'", TextView.class);
    target.mGoodsSearch = Utils.findRequiredViewAsType(source, R.id.tv_goods_search, "field 'mGoodsSearch'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsSearchResultMvpActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is unbound.
    target.mGoodsSmartRefreshLayout = null;
    target.mGoodsSearchGoods = null;
    target.mKeyboard = null;
    target.mGoodsSearchBack = null;
    target.mGoodsSearchNoneInfo = null;
    target.mGoodsSearch = null;
  }
}
