/*
 * Wires the views of a goods list screen's layout into the fragment's fields and clears them
 * again. The constructor looks up twenty views in the given root view by resource id, checks each
 * one's class, and assigns it straight to a package-visible field of the fragment. unbind reverses
 * this by nulling the same fields. The binding must be built once the fragment's view exists, and
 * unbind may run only once, because the first call drops the target reference.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;

public final class GoodsWikipediaMvpFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. The constructor sets it and unbind clears it, so null
   * marks a binding that has already been released.
   */
  private GoodsWikipediaMvpFragment target;

  @UiThread
  public GoodsWikipediaMvpFragment_ViewBinding(GoodsWikipediaMvpFragment target, View source) {
    this.target = target;

    // A lookup fails at once if the id is missing from source or the view is of another class, and
    // the quoted field name appears in the error. A layout change that drops or retypes one of
    // these ids therefore breaks here rather than at first use. The first list holds the goods
    // results; the second holds the shop choices of the filter panel.
    target.mGoodsWikipediaGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods_wikipedia_goods, "field 'mGoodsWikipediaGoods'", RecyclerView.class);
    target.mFiltrateShopList = Utils.findRequiredViewAsType(source, R.id.rv_filtrate_shop_spec_content, "field 'mFiltrateShopList'", RecyclerView.class);
    target.mGoodsWikipediaSearch = Utils.findRequiredViewAsType(source, R.id.tv_goods_wikipedia_search, "field 'mGoodsWikipediaSearch'", TextView.class);
    target.mGoodsWikipediaMyCollection = Utils.findRequiredViewAsType(source, R.id.tv_goods_wikipedia_my_collection, "field 'mGoodsWikipediaMyCollection'", TextView.class);
    target.mGoodsFiltrateReset = Utils.findRequiredViewAsType(source, R.id.tv_goods_filtrate_reset, "field 'mGoodsFiltrateReset'", TextView.class);
    target.mGoodsFiltrateSure = Utils.findRequiredViewAsType(source, R.id.tv_goods_filtrate_sure, "field 'mGoodsFiltrateSure'", TextView.class);
    // The four classify views and the four price views are separate fields, not a collection.
    // Adding a fifth option needs a new id, a new field, an assignment here and a matching null in
    // unbind.
    target.mFiltrateClassifyFirst = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_classify_first, "field 'mFiltrateClassifyFirst'", TextView.class);
    target.mFiltrateClassifySecond = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_classify_second, "field 'mFiltrateClassifySecond'", TextView.class);
    target.mFiltrateClassifyThird = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_classify_third, "field 'mFiltrateClassifyThird'", TextView.class);
    target.mFiltrateClassifyFourth = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_classify_fourth, "field 'mFiltrateClassifyFourth'", TextView.class);
    target.mFiltratePriceFirst = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_price_first, "field 'mFiltratePriceFirst'", TextView.class);
    target.mFiltratePriceSecond = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_price_second, "field 'mFiltratePriceSecond'", TextView.class);
    target.mFiltratePriceThird = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_price_third, "field 'mFiltratePriceThird'", TextView.class);
    target.mFiltratePriceFourth = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_price_fourth, "field 'mFiltratePriceFourth'", TextView.class);
    target.mGoodsNoneInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_none_info, "field 'mGoodsNoneInfo'", TextView.class);
    target.mGoodsSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_goods_wikipedia_goods, "field 'mGoodsSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGoodsWikipediaFiltrateConditionBg = Utils.findRequiredViewAsType(source, R.id.rl_goods_wikipedia_filtrate_condition_bg, "field 'mGoodsWikipediaFiltrateConditionBg'", RelativeLayout.class);
    target.mGoodsWikipediaFiltrateContainer = Utils.findRequiredViewAsType(source, R.id.tv_goods_wikipedia_filtrate_container, "field 'mGoodsWikipediaFiltrateContainer'", RelativeLayout.class);
    target.mGoodsWikipediaFiltrateSign = Utils.findRequiredViewAsType(source, R.id.tv_goods_wikipedia_filtrate_sign, "field 'mGoodsWikipediaFiltrateSign'", ImageView.class);
    target.mGoodsWikipediaFiltrateConditionContainer = Utils.findRequiredViewAsType(source, R.id.rl_goods_wikipedia_filtrate_condition_container, "field 'mGoodsWikipediaFiltrateConditionContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the remaining assignments
    // can still reach the fragment. A second call finds null and throws IllegalStateException
    // instead of quietly doing nothing.
    GoodsWikipediaMvpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment keeps no references into
    // a released view hierarchy. This list and the constructor's assignments must stay in step.
    target.mGoodsWikipediaGoods = null;
    target.mFiltrateShopList = null;
    target.mGoodsWikipediaSearch = null;
    target.mGoodsWikipediaMyCollection = null;
    target.mGoodsFiltrateReset = null;
    target.mGoodsFiltrateSure = null;
    target.mFiltrateClassifyFirst = null;
    target.mFiltrateClassifySecond = null;
    target.mFiltrateClassifyThird = null;
    target.mFiltrateClassifyFourth = null;
    target.mFiltratePriceFirst = null;
    target.mFiltratePriceSecond = null;
    target.mFiltratePriceThird = null;
    target.mFiltratePriceFourth = null;
    target.mGoodsNoneInfo = null;
    target.mGoodsSmartRefreshLayout = null;
    target.mGoodsWikipediaFiltrateConditionBg = null;
    target.mGoodsWikipediaFiltrateContainer = null;
    target.mGoodsWikipediaFiltrateSign = null;
    target.mGoodsWikipediaFiltrateConditionContainer = null;
  }
}
