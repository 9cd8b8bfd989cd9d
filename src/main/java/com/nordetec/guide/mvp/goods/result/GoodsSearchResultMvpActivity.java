/*
 * Shows search results for the text passed in the launching Intent as a paged product list with
 * pull-to-refresh and load-more. Each gesture stores its RefreshLayout in mDownRefreshLayout or
 * mUpRefreshLayout and asks the presenter for page pageNum, 10 items long. The result callbacks
 * check which of these fields is set to tell a first load from a refresh, which replaces the list,
 * and a load-more, which appends to it. Tapping the search text opens the search screen.
 */
package com.nordetec.guide.mvp.goods.result;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.mvp.goods.search.GoodsSearchMvpActivity;
import com.nordetec.guide.ui.adapter.GoodsAdapter;

import java.util.List;

/**
 * desc   : Goods Search Result
 */

public final class GoodsSearchResultMvpActivity extends MvpActivity<GoodsSearchResultPresenter>
        implements GoodsSearchResultContract.View{

    @BindView(R.id.srl_goods_search_goods)
    SmartRefreshLayout mGoodsSmartRefreshLayout;
    @BindView(R.id.rv_goods_search_goods)
    RecyclerView mGoodsSearchGoods;
    @BindView(R.id.ll_keyboard)
    LinearLayout mKeyboard;
    @BindView(R.id.iv_goods_search_back)
    ImageView mGoodsSearchBack;
    @BindView(R.id.tv_goods_search_none_info)
    TextView mGoodsSearchNoneInfo;
    @BindView(R.id.tv_goods_search)
    TextView mGoodsSearch;
    GoodsAdapter goodsAdapter;
    /**
     * Non-null while a refresh (down) or load-more (up) waits for its result; each callback
     * finishes the gesture and sets the field back to null.
     */
    private RefreshLayout mDownRefreshLayout,mUpRefreshLayout;
    BaseDialog dialog;
    /**
     * The 1-based page number sent to the server.
     */
    private int pageNum = 1;
    /**
     * Set from the last non-empty page's hasMore; once it is false, load-more stops sending
     * requests.
     */
    private Boolean isNextPage = true;
    /**
     * Shared with the adapter, so appending to it and notifying the adapter shows a newly loaded
     * page.
     */
    private List<GoodsModel> goodsModelList;
    private String searchContent;

    @Override
    protected GoodsSearchResultPresenter createPresenter() {
        return new GoodsSearchResultPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search_result;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // The wait dialog covers the first load and is dismissed on its result or on any error.
        dialog = new WaitDialog.Builder(getActivity()).setMessage("搜索中...").show();
        mGoodsSearchBack.setOnClickListener((View v) -> {
            onBackPressed();
        });
        mGoodsSearch.setOnClickListener((View v) -> {
            startActivityFinish(new Intent(getActivity(),GoodsSearchMvpActivity.class));
        });
        searchContent = getIntent().getExtras().getString("searchContent");
        mGoodsSearch.setText(searchContent);
        mGoodsSmartRefreshLayout.setOnLoadMoreListener((refreshLayout)->{
            mUpRefreshLayout = refreshLayout;
            if (isNextPage) {
                // The page is bumped before the request and rolled back if the request fails.
                pageNum = pageNum + 1;
                initData();
            } else {
                ToastUtils.show("没有更多商品了");
                mUpRefreshLayout.finishLoadMoreWithNoMoreData();
                mUpRefreshLayout = null;
            }
        });
        mGoodsSmartRefreshLayout.setOnRefreshListener((refreshLayout)->{
            mDownRefreshLayout = refreshLayout;
            // A refresh always goes back to page 1, and isNextPage keeps its old value until the
            // reply arrives.
            pageNum = 1;
            initData();
        });
    }

    @Override
    protected void initData() {
        // Nothing is requested when no search text was passed, and the page size is fixed at 10.
        if(searchContent!=null)
            getPresenter().getGoodsList(searchContent,pageNum,10);
    }

    @Override
    public void getGoodsListError(String msg) {
        if (mDownRefreshLayout != null) {
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout = null;
        }
        if (mUpRefreshLayout != null) {
            mUpRefreshLayout.finishLoadMore(false);
            mUpRefreshLayout = null;
            // Undoes the page bump made before load-more: page 3 requested and failed returns
            // pageNum to 2.
            pageNum = pageNum - 1;
        }
        // Both fields were just cleared above, so the dialog is dismissed and the message shown on
        // every failure.
        if (mDownRefreshLayout == null && mUpRefreshLayout == null){
            dialog.dismiss();
            ToastUtils.initStyle(new ToastQQStyle());
            ToastUtils.show(msg);
        }
    }

    @Override
    public void getGoodsListSuccess(SearchPageGoodsModel data) {
        mGoodsSmartRefreshLayout.setPrimaryColors(Color.TRANSPARENT);
        if(data!=null && data.getItems().size()>0) {
            // With no gesture pending this is the first load, which builds the adapter and shows
            // the list.
            if (mDownRefreshLayout == null && mUpRefreshLayout == null) {
                dialog.dismiss();
                goodsModelList = data.getItems();
                goodsAdapter = new GoodsAdapter(getActivity(),
                        false, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getActivity(), mGoodsSearchGoods);
                mGoodsSearchGoods.setAdapter(goodsAdapter);
                mGoodsSearchGoods.setVisibility(View.VISIBLE);
            }
            if (mDownRefreshLayout != null) {
                goodsModelList = data.getItems();
                goodsAdapter = new GoodsAdapter(getActivity(),
                        false, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getActivity(), mGoodsSearchGoods);
                mGoodsSearchGoods.setAdapter(goodsAdapter);
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            if (mUpRefreshLayout != null) {
                // Load-more appends to the list built earlier, so page 2's items follow those of
                // page 1.
                goodsModelList.addAll(data.getItems());
                goodsAdapter.notifyDataSetChanged();
                mUpRefreshLayout.finishLoadMore();
                mUpRefreshLayout = null;
            }
            // A hasMore of 0 marks the last page; any other value allows another load-more.
            isNextPage = data.getHasMore() != 0;
        }else if (mUpRefreshLayout != null) {
            // An empty later page ends the paging and keeps the results already shown.
            mUpRefreshLayout.finishLoadMoreWithNoMoreData();
            mUpRefreshLayout = null;
        }else{
            // An empty first page or refresh hides the whole list.
            dialog.dismiss();
            if (mDownRefreshLayout != null) {
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            mGoodsSmartRefreshLayout.setVisibility(View.GONE);
            mGoodsSearchNoneInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        // Inverts the base setting for the status bar text.
        return !super.statusBarDarkFont();
    }
}
