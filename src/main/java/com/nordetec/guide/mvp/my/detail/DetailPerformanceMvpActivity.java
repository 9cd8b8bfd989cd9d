/*
 * Shows one tour's sales performance. The tour code comes from the launching intent's extras under
 * "tourCode". initView shows the code and sizes the header titles, and initData asks the presenter
 * for details using the stored token. The success callback fills a per-shop list plus the totals
 * and counts. setViewWith gives each view it receives an equal share of the screen width, so the
 * six columns line up.
 */
package com.nordetec.guide.mvp.my.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetec.guide.R;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.ui.adapter.PerformanceAdapter;

public final class DetailPerformanceMvpActivity extends MvpActivity<DetailPerformancePresenter>
    implements DetailPerformanceContract.View {

    /**
     * Number of equal-width columns that setViewWith splits the usable screen width into.
     */
    private static final int VIEW_NUMBER = 6;

    @BindView(R.id.rv_detail_performance_shop_detail)
    RecyclerView mPerformanceShopDetail;
    @BindView(R.id.tv_detail_performance_tour_code)
    TextView mTourCode;
    @BindView(R.id.tv_detail_performance_first_date)
    TextView mFirstDate;
    @BindView(R.id.tv_detail_performance_end_date)
    TextView mEndDate;

    @BindView(R.id.tv_newest_performance_date_title)
    TextView mNewestPerformanceDateTitle;
    @BindView(R.id.tv_newest_performance_shop_title)
    TextView mNewestPerformanceShopTitle;
    @BindView(R.id.tv_newest_performance_sales_amount_title)
    TextView mNewestPerformanceSalesAmountTitle;
    @BindView(R.id.tv_newest_performance_medicine_title)
    TextView mNewestPerformanceMedicineTitle;
    @BindView(R.id.tv_newest_performance_point_title)
    TextView mNewestPerformancePointTitle;
    @BindView(R.id.tv_newest_performance_rebate_amount_title)
    TextView mNewestPerformanceRebateAmountTitle;
    @BindView(R.id.tv_detail_performance_total_amount_title)
    TextView mDetailPerformanceTotalAmountTitle;

    @BindView(R.id.tv_detail_performance_sales_amount)
    TextView mDetailPerformanceSalesAmount;
    @BindView(R.id.tv_detail_performance_count)
    TextView mDetailPerformanceSalesCount;
    @BindView(R.id.tv_detail_performance_medicine_amount)
    TextView mDetailPerformanceMedicineAmount;
    @BindView(R.id.tv_detail_performance_big_count)
    TextView mDetailPerformanceBigCount;
    @BindView(R.id.tv_detail_performance_point_amount)
    TextView mDetailPerformancePointAmount;
    @BindView(R.id.tv_detail_performance_point_count)
    TextView mDetailPerformancePointCount;
    @BindView(R.id.tv_detail_performance_other_amount)
    TextView mDetailPerformanceOtherAmount;
    @BindView(R.id.tv_detail_performance_other_count)
    TextView mDetailPerformanceOtherCount;
    @BindView(R.id.tv_detail_performance_rebate_amount)
    TextView mDetailPerformanceRebateAmount;

    @Override protected int getTitleId() {
        return R.id.tb_detail_performance_title;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_detail_performance;
    }

    @Override protected DetailPerformancePresenter createPresenter() {
        return new DetailPerformancePresenter();
    }

    /**
     * Sizes the six column headings before any data arrives, so the header keeps its layout even
     * when no success callback follows.
     */
    @Override protected void initView() {
        setViewWith(mNewestPerformanceDateTitle, mNewestPerformanceShopTitle,
            mNewestPerformanceSalesAmountTitle, mNewestPerformanceMedicineTitle,
            mNewestPerformancePointTitle, mNewestPerformanceRebateAmountTitle);

        mTourCode.setText(getIntent().getExtras().getString("tourCode"));
    }

    @Override protected void initData() {
        // The token is read from TokenHelper at call time; the result arrives later through one of
        // the two callbacks below.
        getPresenter().getDetailPerformance(getIntent().getExtras().getString("tourCode"),
            TokenHelper.getInstance().getToken());
    }

    @Override public void getDetailPerformanceError(String msg) {
        // Failure only shows the model's message as a toast; the fields keep whatever initView
        // set.
        toast(msg);
    }

    @Override public void getDetailPerformanceSuccess(PerformanceModel data) {
        // A null model leaves the screen unchanged.
        if (data != null) {
            // The layout manager is set before the adapter, which receives the shop details and
            // the same tour code taken from the intent.
            RecyclerViewHelper.verticalLayout(getActivity(), mPerformanceShopDetail);
            mPerformanceShopDetail.setAdapter(
                new PerformanceAdapter(getActivity(), data.getShopDetail(),
                    getIntent().getExtras().getString("tourCode")));

            mFirstDate.setText(data.getFirstShoppingDate());
            mEndDate.setText(data.getLastShoppingDate());

            // Amounts are shown as plain values, and each matching count next to them is wrapped
            // in parentheses; for example, a count of 3 shows as (3).
            mDetailPerformanceSalesAmount.setText(String.valueOf(data.getSalesAmount()));
            mDetailPerformanceSalesCount.setText(
                "(" + data.getCount() + ")");
            mDetailPerformanceMedicineAmount.setText(String.valueOf(data.getMedicineAmount()));
            mDetailPerformanceBigCount.setText(
                "(" + data.getBigCount() + ")");
            mDetailPerformancePointAmount.setText(String.valueOf(data.getPointAmount()));
            mDetailPerformancePointCount.setText(
                "(" + data.getPointCount() + ")");
            mDetailPerformanceOtherAmount.setText(String.valueOf(data.getOtherAmount()));
            mDetailPerformanceOtherCount.setText(
                "(" + data.getOtherCount() + ")");
            // When the rebate amount equals the string "nothing", a fixed label is shown instead
            // of the value.
            mDetailPerformanceRebateAmount.setText(String.valueOf(data.getRebateAmount().equals("nothing") ? "结算中" : data.getRebateAmount()));

            // The total-row title and the five amount cells use the same column width, so they
            // line up under the headings.
            setViewWith(mDetailPerformanceTotalAmountTitle, mDetailPerformanceSalesAmount,
                mDetailPerformanceMedicineAmount, mDetailPerformancePointAmount,
                mDetailPerformanceOtherAmount, mDetailPerformanceRebateAmount);
        }
    }

    /**
     * Each view's width becomes (screen width − 20 dp in pixels) / VIEW_NUMBER. For example, on a
     * 1080-pixel screen where 20 dp is 60 pixels, (1080 − 60) / 6 = 170 pixels per view. The
     * method reads each view's current layout params, overwrites only the width, and sets them
     * back so the change is applied.
     */
    public void setViewWith(View... views) {
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
            layoutParams.width = (DisplayUtils.getScreenWidth(getActivity())
                - DisplayUtils.dp2px(getActivity(),
                20.0F)) / VIEW_NUMBER;
            views[i].setLayoutParams(layoutParams);
        }
    }
}
