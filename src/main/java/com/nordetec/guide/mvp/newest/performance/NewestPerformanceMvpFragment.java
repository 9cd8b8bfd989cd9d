/*
 * Displays the latest tour's sales performance, a banner carousel and, when the server returns
 * version entries, an update dialog. initData reads the app's version name and starts up to three
 * presenter requests; their results come back through the View callbacks below. Pull-to-refresh
 * repeats only the performance request. The refresh layout is kept in mDownRefreshLayout until a
 * success or error callback finishes it. setViewWith gives header and amount cells an equal share
 * of the screen width so the columns line up.
 */
package com.nordetec.guide.mvp.newest.performance;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.BannerModel;
import com.nordetec.guide.model.PerformanceModel;
import com.nordetec.guide.model.UpdateModel;
import com.nordetec.guide.model.VersionModel;
import com.nordetec.guide.mvp.MvpLazyFragment;
import com.nordetec.guide.ui.adapter.PerformanceAdapter;
import com.nordetec.guide.ui.dialog.UpdateDialog;
import com.nordetec.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 最新销售业绩
 */

public final class NewestPerformanceMvpFragment extends MvpLazyFragment<NewestPerformancePresenter> implements NewestPerformanceContract.View {

    private static final int SPACE_WIDTH = 6;
    /**
     * Number of equal columns the usable screen width is split into by setViewWith.
     */
    private static final int VIEW_NUMBER = 6;
    /**
     * Compared with getIsForce; a matching value makes the update dialog forced.
     */
    private static final int FORCE_UPDATE = 1;

    @BindView(R.id.srl_newest_performance_content)
    SmartRefreshLayout srlNewestPerformanceContent;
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
    @BindView(R.id.tv_newest_performance_first_date)
    TextView mNewestPerformanceFirstDate;
    @BindView(R.id.tv_newest_performance_end_date)
    TextView mNewestPerformanceEndDate;
    @BindView(R.id.rv_newest_performance_new_per)
    RecyclerView mNewestPerformance;
    @BindView(R.id.tv_newest_performance_sales_amount)
    TextView mNewestPerformanceSalesAmount;
    @BindView(R.id.tv_newest_performance_medicine_amount)
    TextView mNewestPerformanceMedicineAmount;
    @BindView(R.id.tv_newest_performance_point_amount)
    TextView mNewestPerformancePointAmount;
    @BindView(R.id.tv_newest_performance_rebate_amount)
    TextView mNewestPerformanceRebateAmount;
    @BindView(R.id.tv_newest_performance_other_amount)
    TextView mNewestPerformanceOtherAmount;
    @BindView(R.id.tv_newest_performance_count)
    TextView mNewestPerformanceCount;
    @BindView(R.id.tv_newest_performance_big_count)
    TextView mNewestPerformanceBigCount;
    @BindView(R.id.tv_newest_performance_point_count)
    TextView mNewestPerformancePointCount;
    @BindView(R.id.tv_newest_performance_other_count)
    TextView mNewestPerformanceOtherCount;
    @BindView(R.id.rl_newest_performance_total_amount)
    LinearLayout mNewestPerformanceTotalAmount;
    @BindView(R.id.banner_guide_content)
    BGABanner mContentBanner;
    @BindView(R.id.tv_newest_performance_total_amount_title)
    TextView mNewestPerformanceTotalAmountTitle;
    @BindView(R.id.tv_newest_performance_tour_code)
    TextView mNewestPerformanceTourCode;
    @BindView(R.id.tv_newest_performance_tour_name)
    TextView mNewestPerformanceTourName;

    /**
     * Set only while a pull-to-refresh is pending and cleared once it is finished, so loads
     * started from initData never finish a refresh.
     */
    RefreshLayout mDownRefreshLayout;


    public static NewestPerformanceMvpFragment newInstance() {
        return new NewestPerformanceMvpFragment();
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_newest_performance;
    }

    @Override
    protected NewestPerformancePresenter createPresenter() {
        return new NewestPerformancePresenter();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }


    @Override
    protected void initView() {
        // Only pull-down refresh is used; loading more is turned off.
        srlNewestPerformanceContent.setEnableLoadMore(false);//上拉加载是否可用
        srlNewestPerformanceContent.setPrimaryColors(Color.TRANSPARENT);
        srlNewestPerformanceContent.setOnRefreshListener(refreshLayout -> {
            // Kept so the performance callbacks can end this refresh with the right outcome.
            mDownRefreshLayout = refreshLayout;
            getPresenter().getNewestPerformance(TokenHelper.getInstance().getToken());
        });
        // Title cells get their widths here at once; the amount cells are sized after data
        // arrives.
        setViewWith(
                mNewestPerformanceDateTitle,
                mNewestPerformanceShopTitle,
                mNewestPerformanceSalesAmountTitle,
                mNewestPerformanceMedicineTitle,
                mNewestPerformancePointTitle,
                mNewestPerformanceRebateAmountTitle,
                mNewestPerformanceOtherAmount);
    }

    @Override
    protected void initData() {
        // Stays null if the package lookup fails, and then the update check is skipped.
        String  appVersion = null;
        try {
            PackageManager packageManager = getContext().getPackageManager();
            // Flags of 0 request the basic package info, which already includes versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if(appVersion!=null) {
            getPresenter().checkUpdate(appVersion);
        }
        // Banners are requested whether or not a token exists, since the model sends whatever
        // token TokenHelper holds.
        getPresenter().getBanners();
        // Without a token the performance request is not sent, and the screen keeps its unfilled
        // layout.
        if (TokenHelper.getInstance().getToken() != null) {
            getPresenter().getNewestPerformance(TokenHelper.getInstance().getToken());
        }
    }

    @Override
    public void getNewestPerformanceError(String msg) {
        if (mDownRefreshLayout != null){
            // false marks the refresh as failed; clearing the field keeps a later load from
            // finishing the same refresh twice.
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout = null;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getNewestPerformanceSuccess(PerformanceModel data) {
        if (data != null) {
            // The layout manager and a new adapter are set on every success, replacing the
            // previous shop list rather than updating it.
            RecyclerViewHelper.verticalLayout(getActivity(), mNewestPerformance);
            mNewestPerformance.setAdapter(new PerformanceAdapter(getActivity(), data.getShopDetail(), data.getTourCode()));
            //设置顶部数据
            mNewestPerformanceTourCode.setText(data.getTourCode());
            mNewestPerformanceTourName.setText(data.getTourName());
            mNewestPerformanceFirstDate.setText(data.getFirstShoppingDate());
            mNewestPerformanceEndDate.setText(data.getLastShoppingDate());
            mNewestPerformanceSalesAmount.setText(String.valueOf(data.getSalesAmount()));
            mNewestPerformanceMedicineAmount.setText(String.valueOf(data.getMedicineAmount()));
            mNewestPerformancePointAmount.setText(String.valueOf(data.getPointAmount()));
            // A rebate value of "nothing" is shown as 结算中 instead of an amount; any other value is
            // shown as given.
            mNewestPerformanceRebateAmount.setText(String.valueOf(data.getRebateAmount().equals("nothing") ? "结算中" : data.getRebateAmount()));
            mNewestPerformanceOtherAmount.setText(String.valueOf(data.getOtherAmount()));
            // Counts are wrapped in parentheses, so a count of 12 shows as (12).
            mNewestPerformanceCount.setText("(" + data.getCount() + ")");
            mNewestPerformanceBigCount.setText("(" + data.getBigCount() + ")");
            mNewestPerformancePointCount.setText("(" + data.getPointCount() + ")");
            mNewestPerformanceOtherCount.setText("(" + data.getOtherCount() + ")");
            // A pending pull-to-refresh is finished as successful only after every view has been
            // filled.
            if (mDownRefreshLayout != null){
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            // Applied after the text is set, so the total title and amount cells share the same
            // column width as the headers.
            setViewWith(mNewestPerformanceTotalAmountTitle, mNewestPerformanceSalesAmount, mNewestPerformanceMedicineAmount,
                    mNewestPerformancePointAmount, mNewestPerformanceRebateAmount);
        }

    }

    @Override
    public void getBannersError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getBannersSuccess(List<BannerModel> data) {
        // A new adapter is set on each call; each banner item is an image URL string loaded into
        // its ImageView.
        mContentBanner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                ImageLoader.loadImage(itemView, model);
            }
        });
        // The two lists are built in step, so the URL and description at the same index belong to
        // the same banner.
        List<String> imgUrl = new ArrayList<>();
        List<String> imgDescription = new ArrayList<>();
        for (BannerModel bannerModel : data) {
            imgUrl.add(bannerModel.getImgUrl());
            imgDescription.add(bannerModel.getDescription());
        }
        // The banner pairs each image with the tip text at the same position.
        mContentBanner.setData(imgUrl, imgDescription);
    }

    @Override
    public void checkUpdateError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void checkUpdateSuccess(UpdateModel updateModel) {
        // An empty version list shows no dialog; otherwise the last entry is used, so with three
        // entries index 2 is shown.
        if(updateModel.getAppVersionList().size()>0){
            VersionModel versionModel = updateModel.getAppVersionList().get(updateModel.getAppVersionList().size()-1);
            // The dialog is 800 wide, shows the entry's version, size, log and download address,
            // and is forced only when getIsForce equals FORCE_UPDATE.
            new UpdateDialog.Builder(getActivity())
                    // 版本名
                    .setVersionName(versionModel.getAppVersionNo())
                    // 文件大小
                    .setFileSize(versionModel.getAppMega())
                    // 是否强制更新
                    .setForceUpdate(updateModel.getIsForce() == FORCE_UPDATE)
                    // 更新日志
                    .setUpdateLog(versionModel.getAppVersionInfo())
                    // 设置宽度
                    .setWidth(800)
                    // 下载地址
                    .setDownloadUrl(versionModel.getDownloadAddress())
                    .show();
        }
    }

    /**
     * 动态设置view的宽度
     *
     * @param views 排列的控件
     */
    public void setViewWith(View... views) {
        // Every passed view gets the same width, so the header and value cells form aligned
        // columns.
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
            // 20 dp is subtracted from the screen width, then the rest is split by VIEW_NUMBER
            // with integer division. For example, with a width of 1080 and 20 dp equal to 60, each
            // view gets (1080 − 60) / 6 = 170.
            layoutParams.width = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), 20.0F)) / VIEW_NUMBER;
            views[i].setLayoutParams(layoutParams);
        }
    }

}
