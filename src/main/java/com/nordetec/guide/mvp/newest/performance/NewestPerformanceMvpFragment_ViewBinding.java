/*
 * Binds the views of a fragment's layout to that fragment's fields, then clears them again. The
 * constructor looks up each ID in the given root view and stores the typed result on the target.
 * unbind later sets every one of those fields to null and drops the target. The two calls must
 * happen in that order, once each: a second unbind throws, and the fragment's fields hold views
 * only between the two calls.
 */
package com.nordetec.guide.mvp.newest.performance;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;

/**
 * View的ViewBinding实现
 */
public final class NewestPerformanceMvpFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind, and null afterwards, which is how unbind detects
     * a repeated call.
     */
    private NewestPerformanceMvpFragment target;


    /**
     * Runs on the main thread. source must be the inflated root that contains every ID listed
     * below; a missing ID or a view of another type makes the lookup throw, naming the quoted
     * field in its message.
     */
    @UiThread
    public NewestPerformanceMvpFragment_ViewBinding(NewestPerformanceMvpFragment target, View source) {
        this.target = target;

        // The quoted text only describes the field in the exception message; it has no effect on
        // which view is found.
        target.mNewestPerformance = Utils.findRequiredViewAsType(source, R.id.rv_newest_performance_new_per, "field 'mNewestPerformance'", RecyclerView.class);
        target.mNewestPerformanceTourCode = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_tour_code, "field 'mNewestPerformanceTourCode'", TextView.class);
        target.mNewestPerformanceTourName = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_tour_name, "field 'mNewestPerformanceTourName'", TextView.class);
        target.mNewestPerformanceFirstDate = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_first_date, "field 'mNewestPerformanceFirstDate'", TextView.class);
        target.mNewestPerformanceEndDate = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_end_date, "field 'mNewestPerformanceEndDate'", TextView.class);
        target.mNewestPerformanceSalesAmount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_sales_amount, "field 'mNewestPerformanceSalesAmount'", TextView.class);
        target.mNewestPerformanceMedicineAmount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_medicine_amount, "field 'mNewestPerformanceMedicineAmount'", TextView.class);
        target.mNewestPerformancePointAmount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_point_amount, "field 'mNewestPerformancePointAmount'", TextView.class);
        target.mNewestPerformanceRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_rebate_amount, "field 'mNewestPerformanceRebateAmount'", TextView.class);
        target.mNewestPerformanceOtherAmount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_other_amount, "field 'mNewestPerformanceOtherAmount'", TextView.class);
        target.mNewestPerformanceDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_date_title, "field 'mNewestPerformanceDateTitle'", TextView.class);
        target.mNewestPerformanceShopTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_shop_title, "field 'mNewestPerformanceShopTitle'", TextView.class);
        target.mNewestPerformanceSalesAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_sales_amount_title, "field 'mNewestPerformanceSalesAmountTitle'", TextView.class);
        target.mNewestPerformanceMedicineTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_medicine_title, "field 'mNewestPerformanceMedicineTitle'", TextView.class);
        target.mNewestPerformancePointTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_point_title, "field 'mNewestPerformancePointTitle'", TextView.class);
        target.mNewestPerformanceRebateAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_rebate_amount_title, "field 'mNewestPerformanceRebateAmountTitle'", TextView.class);
        target.mNewestPerformanceTotalAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_total_amount_title, "field 'mNewestPerformanceTotalAmountTitle'", TextView.class);
        target.mNewestPerformanceCount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_count, "field 'mNewestPerformanceCount'", TextView.class);
        target.mNewestPerformanceBigCount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_big_count, "field 'mNewestPerformanceBigCount'", TextView.class);
        target.mNewestPerformancePointCount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_point_count, "field 'mNewestPerformancePointCount'", TextView.class);
        target.mNewestPerformanceOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_newest_performance_other_count, "field 'mNewestPerformanceOtherCount'", TextView.class);
        // This field is typed as LinearLayout, so the view with this ID must be a LinearLayout or
        // a subclass of it for the lookup to succeed.
        target.mNewestPerformanceTotalAmount = Utils.findRequiredViewAsType(source, R.id.rl_newest_performance_total_amount, "field 'mNewestPerformanceTotalAmount'", LinearLayout.class);
        // The refresh container and the banner below come from third-party libraries but are
        // looked up the same way as the plain widgets.
        target.srlNewestPerformanceContent = Utils.findRequiredViewAsType(source, R.id.srl_newest_performance_content, "field 'srlNewestPerformanceContent'", SmartRefreshLayout.class);
        target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    }

    /**
     * Releases the view references so the fragment no longer keeps the old view hierarchy
     * reachable through its fields.
     */
    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the per-view fields are nulled.
        NewestPerformanceMvpFragment target = this.target;
        // A second call finds target already null and fails instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, so a new binding added above
        // needs a matching line in this list.
        target.mNewestPerformance = null;
        target.mNewestPerformanceTourCode = null;
        target.mNewestPerformanceTourName = null;
        target.mNewestPerformanceFirstDate = null;
        target.mNewestPerformanceEndDate = null;
        target.mNewestPerformanceSalesAmount = null;
        target.mNewestPerformanceMedicineAmount = null;
        target.mNewestPerformancePointAmount = null;
        target.mNewestPerformanceRebateAmount = null;
        target.mNewestPerformanceOtherAmount = null;
        target.mNewestPerformanceDateTitle = null;
        target.mNewestPerformanceShopTitle = null;
        target.mNewestPerformanceSalesAmountTitle = null;
        target.mNewestPerformanceMedicineTitle = null;
        target.mNewestPerformancePointTitle = null;
        target.mNewestPerformanceRebateAmountTitle = null;
        target.mNewestPerformanceTotalAmountTitle = null;
        target.mNewestPerformanceCount = null;
        target.mNewestPerformanceBigCount = null;
        target.mNewestPerformancePointCount = null;
        target.mNewestPerformanceOtherCount = null;
        target.mNewestPerformanceTotalAmount = null;
        target.srlNewestPerformanceContent = null;
        // After this the fragment must not use these fields until a new binding object is created
        // for it.
        target.mContentBanner = null;
    }
}
