/*
 * Shows historical sales in a paged list with pull-to-refresh, load-more, a tour search box and an
 * optional begin and end date range. Every trigger sets or bumps pageNum and sends the same query
 * through the presenter. The one success callback then chooses between building a new adapter and
 * appending, based on which of mDownRefreshLayout and mUpRefreshLayout is non-null. Those two
 * fields record the pending gesture and must be cleared once it is finished. The wait dialogs held
 * in dialog and dialogs cover the first load, searches and date-range queries.
 */
package com.nordetec.guide.mvp.my.historical.performance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.DateDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.PageConsumptionModel;
import com.nordetec.guide.model.TourConsumptionModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.ui.adapter.SalesPerformanceAdapter;
import com.nordetec.widget.ClearEditText;

import java.util.List;

public final class HistoricalPerformanceMvpActivity extends MvpActivity<HistoricalPerformancePresenter>
        implements HistoricalPerformanceContract.View {

    /**
     * Sent as pageSize on every request, so page pageNum covers this many rows.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rv_historical_performance_his_per)
    RecyclerView mHistoricalPerformance;
    @BindView(R.id.srl_historical_performance_tour_consumption)
    SmartRefreshLayout mHistoricalPerformanceTourConsumption;
    @BindView(R.id.tb_historical_performance_title)
    TitleBar mHistoricalPerformanceTitle;
    @BindView(R.id.cet_historical_performance_search)
    ClearEditText mHistoricalPerformanceSearch;
    @BindView(R.id.ll_time_info_container)
    LinearLayout mTimeInfoContainer;
    @BindView(R.id.tv_historical_performance_search_button)
    TextView mSearchButton;
    @BindView(R.id.tv_first_to_shop_time_info)
    TextView mFirstToShopTimeInfo;
    @BindView(R.id.tv_last_to_shop_time_info)
    TextView mLastToShopTimeInfo;
    @BindView(R.id.tv_cancal_time_condition)
    TextView mCancelTimeCondition;

    private SalesPerformanceAdapter salesPerformanceAdapter;
    /**
     * Backing list shared with the adapter. Load-more appends to it in place, so it has to stay
     * the same list object the adapter was built with.
     */
    private List<TourConsumptionModel> tourConsumptionModelList;

    /**
     * Page index sent with each query, starting at 1. Search, refresh, date pick and cancel reset
     * it to 1. Load-more raises it before querying, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Taken from the hasMore flag of the last non-empty page. While it is false, load-more shows a
     * toast instead of querying.
     */
    private Boolean isNextPage = true;

    /**
     * Non-null only while a pull-to-refresh is waiting for its response.
     */
    private RefreshLayout mDownRefreshLayout;
    /**
     * Non-null only while a load-more is waiting for its response.
     */
    private RefreshLayout mUpRefreshLayout;

    /**
     * Empty strings mean no date filter; they are sent as empty query values.
     */
    private String currentBeginDate = "";
    private String currentEndDate = "";

    /**
     * Holds the search text captured when the search button is pressed, not the live content of
     * the box.
     */
    private String tour = "";
    BaseDialog dialog;
    BaseDialog dialogs;
    /**
     * Set once a date range is committed; the success callback then shows the range container.
     */
    private boolean haveTimeCondition = false;

    @Override
    protected HistoricalPerformancePresenter createPresenter() {
        return new HistoricalPerformancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_historical_performance;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_historical_performance_title;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {

        // Shown before the first query so that the success or error callback can dismiss it.
        dialog = new WaitDialog.Builder(getActivity()).setMessage("加载中...").show();

        mSearchButton.setOnClickListener(v -> {
            // A search hides the refresh layout and starts again from page 1. Success makes the
            // layout visible only when the page has items.
            mHistoricalPerformanceTourConsumption.setVisibility(View.GONE);
            dialog = new WaitDialog.Builder(getActivity()).setMessage("加载中...").show();
            tour = mHistoricalPerformanceSearch.getText().toString();
            mHistoricalPerformanceTourConsumption.resetNoMoreData();
            pageNum = 1;
            initData();
        });

        mHistoricalPerformanceTourConsumption.setOnRefreshListener(refreshLayout -> {
            mDownRefreshLayout = refreshLayout;
            pageNum = 1;
            initData();
        });

        mHistoricalPerformanceTourConsumption.setOnLoadMoreListener(refreshLayout -> {
            mUpRefreshLayout = refreshLayout;
            // For example, after a page returns hasMore 0, the next pull-up only shows a toast and
            // finishes with no more data, without sending a request.
            if (isNextPage) {
                pageNum++;
                initData();
            } else {
                ToastUtils.show("没有更多历史销售业绩了");
                mUpRefreshLayout.finishLoadMoreWithNoMoreData();
                mUpRefreshLayout = null;
            }
        });

        mHistoricalPerformanceTitle.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                HistoricalPerformanceMvpActivity.super.onLeftClick(v);
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Two chained date dialogs. The first keeps the begin date in recordBeginDate, and
                // only picking an end date commits both dates and queries. Cancelling either
                // dialog leaves the current range as it was.
                new DateDialog.Builder(getActivity())
                        .setTitle("请选择开始时间")
                        .setListener(new DateDialog.OnListener() {
                            String recordBeginDate = "";

                            @Override
                            public void onSelected(Dialog dialog, int year, int month, int day) {
                                // Zero-pads month and day, so month 3 and day 7 become 03 and 07
                                // in a year-month-day string.
                                String thisMonth = month < 10 ? "0" + month : month + "";
                                String thisDayOfMonth = day < 10 ? "0" + day : day + "";
                                recordBeginDate = year + "-" + thisMonth + "-" + thisDayOfMonth;
                                new DateDialog.Builder(getActivity())
                                        .setTitle("请选择结束时间")
                                        .setListener(new DateDialog.OnListener() {
                                            @Override
                                            public void onSelected(Dialog dialog, int year, int month, int day) {
                                                String thisMonth = month < 10 ? "0" + month : month + "";
                                                String thisDayOfMonth = day < 10 ? "0" + day : day + "";
                                                currentEndDate = year + "-" + thisMonth + "-" + thisDayOfMonth;
                                                mLastToShopTimeInfo.setText("结束时间:" + currentEndDate);
                                                // The list is hidden while the date query runs. The
                                                // success path's first-load branch shows it again
                                                // while dialogs is still set.
                                                mHistoricalPerformance.setVisibility(View.GONE);
                                                haveTimeCondition = true;
                                                currentBeginDate = recordBeginDate;
                                                mFirstToShopTimeInfo.setText("开始时间:" + currentBeginDate);
                                                dialogs = new WaitDialog.Builder(getActivity()).setMessage("加载中...").show();
                                                pageNum = 1;
                                                mHistoricalPerformanceTourConsumption.resetNoMoreData();
                                                // Queries directly instead of through initData, and
                                                // keeps the current tour filter.
                                                getPresenter().getHistoricalPerformance(pageNum, PAGE_SIZE,
                                                        currentBeginDate, currentEndDate, tour, TokenHelper.getInstance().getToken());
                                            }

                                            @Override
                                            public void onCancel(Dialog dialog) {

                                            }
                                        })
                                        .show();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();
            }
        });

        // Clears the date range but keeps the tour filter, and reloads without showing a wait
        // dialog.
        mCancelTimeCondition.setOnClickListener(v -> {
            pageNum = 1;
            currentBeginDate = "";
            currentEndDate = "";
            haveTimeCondition = false;
            mTimeInfoContainer.setVisibility(View.GONE);
            initData();
        });
    }

    @Override
    protected void initData() {
        // Clearing the no-more-data state lets load-more fire again after a new query.
        mHistoricalPerformanceTourConsumption.resetNoMoreData();
        getPresenter().getHistoricalPerformance(pageNum, PAGE_SIZE,
                currentBeginDate, currentEndDate, tour, TokenHelper.getInstance().getToken());
    }

    @Override
    public void getHistoricalPerformanceError(String msg) {
        // Either wait dialog may be showing; both are dismissed here, but the fields keep their
        // references.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialogs != null) {
            dialogs.dismiss();
        }
        // A failed refresh or load-more ends its gesture; a failed load-more also takes back its page.
        if (mDownRefreshLayout != null) {
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout = null;
        }
        if (mUpRefreshLayout != null) {
            mUpRefreshLayout.finishLoadMore(false);
            mUpRefreshLayout = null;
            pageNum--;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getHistoricalPerformanceSuccess(PageConsumptionModel pageConsumptionModel) {
        mHistoricalPerformanceSearch.clearFocus();
        // The range container appears only after a successful query, even one that returns no
        // items.
        if (haveTimeCondition) {
            mTimeInfoContainer.setVisibility(View.VISIBLE);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialogs != null) {
            dialogs.dismiss();
        }
        mHistoricalPerformanceSearch.clearFocus();
        // The model forwards only non-null responses, so the page is used here directly.
        if (pageConsumptionModel.getItems().size() == 0) {
            ToastUtils.show("无结果");
            if (mDownRefreshLayout != null) {
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            if (mUpRefreshLayout != null) {
                mUpRefreshLayout.finishLoadMoreWithNoMoreData();
                mUpRefreshLayout = null;
            }
        }
        // An empty page only ends the pending refresh or load-more (the latter with no more data);
        // isNextPage and the list keep their values.
        if (pageConsumptionModel != null && pageConsumptionModel.getItems().size() > 0) {
            if (mHistoricalPerformanceTourConsumption.getVisibility() == View.GONE) {
                mHistoricalPerformanceTourConsumption.setVisibility(View.VISIBLE);
            }
            /* 每次加载时都要将颜色设为透明*/
            mHistoricalPerformanceTourConsumption.setPrimaryColors(Color.TRANSPARENT);
            /* 是否是第一次第一次加载,如果是,则设置recycleview数据源,创建适配器并执行setAdapter()方法*/
            if (mDownRefreshLayout == null && mUpRefreshLayout == null) {
                if (dialogs != null) {
                    dialogs.dismiss();
                    dialogs = null;
                    mHistoricalPerformance.setVisibility(View.VISIBLE);
                }

                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // Replaces the list wholesale, so a search or date query drops any pages loaded
                // before it.
                tourConsumptionModelList = pageConsumptionModel.getItems();
                /*创建适配器*/
                salesPerformanceAdapter = new SalesPerformanceAdapter(getActivity(), tourConsumptionModelList);
                /*设置适配器*/
                mHistoricalPerformance.setAdapter(salesPerformanceAdapter);
            }
            /*---------------------------------------------------------------------下拉刷新------------------*/
            if (mDownRefreshLayout != null) {

                // Refresh also replaces the list with page 1's items and builds a fresh adapter.
                tourConsumptionModelList = pageConsumptionModel.getItems();
                salesPerformanceAdapter = new SalesPerformanceAdapter(getActivity(), tourConsumptionModelList);
                /*让recycleview重新设至offset和position*/
                RecyclerViewHelper.verticalLayout(getActivity(), mHistoricalPerformance);
                mHistoricalPerformance.setAdapter(salesPerformanceAdapter);
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            /*------------------------------------------------------------------上拉加载-----------------------*/
            if (mUpRefreshLayout != null) {
                // Appends to the list the adapter already holds, so notifying is enough. For
                // example, two pages of 10 make 20 rows.
                tourConsumptionModelList.addAll(pageConsumptionModel.getItems());
                salesPerformanceAdapter.notifyDataSetChanged();
                mUpRefreshLayout.finishLoadMore();
                mUpRefreshLayout = null;
            }
            // Any non-zero hasMore means another page exists; only non-empty pages update this
            // flag.
            isNextPage = pageConsumptionModel.getHasMore() != 0;
        }
    }
}
