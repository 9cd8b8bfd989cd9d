/*
 * Wires the 20 annotated view fields of DetailPerformanceMvpActivity to views found by id, and
 * clears them again. Construction looks up each view under a source view and stores it directly in
 * the activity's package-visible fields. unbind detaches the activity and nulls those same fields,
 * so the views can no longer be reached through them. Binding has to happen after the activity's
 * layout is set, since every lookup requires its view to exist.
 */
package com.nordetec.guide.mvp.my.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

public final class DetailPerformanceMvpActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private DetailPerformanceMvpActivity target;

  @UiThread
  public DetailPerformanceMvpActivity_ViewBinding(DetailPerformanceMvpActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailPerformanceMvpActivity_ViewBinding(DetailPerformanceMvpActivity target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which fails with an exception if no
    // view has that id or the view is not of the requested class. The quoted field description
    // identifies the field in that error.
    target.mPerformanceShopDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail_performance_shop_detail, "field 'mPerformanceShopDetail'", RecyclerView.class);
    target.mTourCode = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_tour_code, "field 'mTourCode'", TextView.class);
    target.mFirstDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_first_date, "field 'mFirstDate'", TextView.class);
    target.mEndDate = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_end_date, "field 'mEndDate'", TextView.class);
    target.mNewestPerformanceDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_date_title, "field 'mNewestPerformanceDateTitle'", TextView.class);
    target.mNewestPerformanceShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_shop_title, "field 'mNewestPerformanceShopTitle'", TextView.class);
    target.mNewestPerformanceSalesAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_sales_amount_title, "field 'mNewestPerformanceSalesAmountTitle'", TextView.class);
    target.mNewestPerformanceMedicineTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_medicine_title, "field 'mNewestPerformanceMedicineTitle'", TextView.class);
    target.mNewestPerformancePointTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_point_title, "field 'mNewestPerformancePointTitle'", TextView.class);
    target.mNewestPerformanceRebateAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_rebate_amount_title, "field 'mNewestPerformanceRebateAmountTitle'", TextView.class);
    target.mDetailPerformanceTotalAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_total_amount_title, "field 'mDetailPerformanceTotalAmountTitle'", TextView.class);
    target.mDetailPerformanceSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_sales_amount, "field 'mDetailPerformanceSalesAmount'", TextView.class);
    // The sales-count field binds to an id without "sales" in its name; every id here must match
    // the layout exactly.
    target.mDetailPerformanceSalesCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_count, "field 'mDetailPerformanceSalesCount'", TextView.class);
    target.mDetailPerformanceMedicineAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_medicine_amount, "field 'mDetailPerformanceMedicineAmount'", TextView.class);
    target.mDetailPerformanceBigCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_big_count, "field 'mDetailPerformanceBigCount'", TextView.class);
    target.mDetailPerformancePointAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_point_amount, "field 'mDetailPerformancePointAmount'", TextView.class);
    target.mDetailPerformancePointCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_point_count, "field 'mDetailPerformancePointCount'", TextView.class);
    target.mDetailPerformanceOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_other_amount, "field 'mDetailPerformanceOtherAmount'", TextView.class);
    target.mDetailPerformanceOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_other_count, "field 'mDetailPerformanceOtherCount'", TextView.class);
    target.mDetailPerformanceRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_detail_performance_rebate_amount, "field 'mDetailPerformanceRebateAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets it be cleared before the views are released.
    DetailPerformanceMvpActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null here, so adding a bound view means
    // updating both lists.
    target.mPerformanceShopDetail = null;
    target.mTourCode = null;
    target.mFirstDate = null;
    target.mEndDate = null;
    target.mNewestPerformanceDateTitle = null;
    target.mNewestPerformanceShopTitle = null;
    target.mNewestPerformanceSalesAmountTitle = null;
    target.mNewestPerformanceMedicineTitle = null;
    target.mNewestPerformancePointTitle = null;
    target.mNewestPerformanceRebateAmountTitle = null;
    target.mDetailPerformanceTotalAmountTitle = null;
    target.mDetailPerformanceSalesAmount = null;
    target.mDetailPerformanceSalesCount = null;
    target.mDetailPerformanceMedicineAmount = null;
    target.mDetailPerformanceBigCount = null;
    target.mDetailPerformancePointAmount = null;
    target.mDetailPerformancePointCount = null;
    target.mDetailPerformanceOtherAmount = null;
    target.mDetailPerformanceOtherCount = null;
    target.mDetailPerformanceRebateAmount = null;
  }
}
