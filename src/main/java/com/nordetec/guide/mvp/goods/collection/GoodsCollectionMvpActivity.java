/*
 * Shows the favourite goods for the token from TokenHelper in a pull-to-refresh list, ten items
 * per page, and lets an item be removed after a confirm dialog. Each resume and each successful
 * removal reload page 1. Pull-down also reloads page 1, and pull-up asks for the next page through
 * the presenter. The result callbacks tell which gesture started a request by checking which of
 * mDownRefreshLayout and mUpRefreshLayout is non-null, and each is set back to null once handled.
 * pageNum and isNextPage carry the paging state between requests.
 */
package com.nordetec.guide.mvp.goods.collection;

import android.app.Dialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.MessageDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.guide.ui.adapter.GoodsAdapter;

import java.util.List;

public final class GoodsCollectionMvpActivity extends MvpActivity<GoodsCollectionPresenter> implements GoodsCollectionContract.View{

    @BindView(R.id.srl_goods_collection_refresh)
    SmartRefreshLayout mSrlGoodsCollectionRefresh;

    @BindView(R.id.rv_goods_collection_goods)
    RecyclerView mGoodsCollectionGoods;

    @BindView(R.id.tv_goods_collection_none_info)
    TextView mGoodsCollectionNoneInfo;


    /**
     * Set from the server's hasMore flag after each non-empty page; it stops load-more from
     * sending a request once it is false.
     */
    private Boolean isNextPage = true;
    private int pageNum=1;
    /**
     * Non-null only while a pull-down refresh (mDown) or a load-more (mUp) is waiting for its
     * result. Both null means a plain reload from onResume or after a removal.
     */
    private RefreshLayout mDownRefreshLayout;
    private RefreshLayout mUpRefreshLayout;

    private List<GoodsModel> goodsModelList;
    private GoodsAdapter goodsAdapter;

    /**
     * Wait dialog opened in initView; each result callback dismisses it if it is still set.
     */
    BaseDialog dialog;

    @Override
    protected GoodsCollectionPresenter createPresenter() {
        return new GoodsCollectionPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_collection;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_goods_collection_title;
    }

    @Override
    protected void initView() {
        dialog = new WaitDialog.Builder(getActivity())
                .setMessage("搜索中...")
                .show();

        // pageNum is raised before the request is sent. A failed load-more lowers it again in
        // getGoodsCollectionError, so the same page is retried.
        mSrlGoodsCollectionRefresh.setOnLoadMoreListener(refreshLayout -> {
            mUpRefreshLayout = refreshLayout;
            if (isNextPage) {
                pageNum=pageNum+1;
                getPresenter().getGoodsCollection(pageNum,10,TokenHelper.getInstance().getToken());
            }else{
                ToastUtils.show("没有更多收藏了");
                mUpRefreshLayout.finishLoadMoreWithNoMoreData();
                // Cleared so that a later result is not handled as a load-more.
                mUpRefreshLayout=null;
            }

        });

        mSrlGoodsCollectionRefresh.setOnRefreshListener(refreshLayout -> {
            mDownRefreshLayout = refreshLayout;
            pageNum=1;
            getPresenter().getGoodsCollection(pageNum,10,TokenHelper.getInstance().getToken());
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and reloads from page 1, since that load replaces the whole list;
        // the no-more-data footer is cleared so paging starts again.
        pageNum=1;
        mSrlGoodsCollectionRefresh.resetNoMoreData();
        getPresenter().getGoodsCollection(pageNum,10,TokenHelper.getInstance().getToken());
    }

    @Override
    protected void initData() {

    }

    /**
     * Ends whichever gesture is pending with a failed state. Example: page 3 fails on load-more,
     * pageNum goes from 3 back to 2, and the next pull-up asks for 3 again.
     */
    @Override
    public void getGoodsCollectionError(String msg) {
        if(dialog!=null){
            dialog.dismiss();
        }
        if(mDownRefreshLayout!=null){
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout=null;
        }
        if(mUpRefreshLayout!=null){
            mUpRefreshLayout.finishLoadMore(false);
            mUpRefreshLayout=null;
            // The failed page is asked for again by the next load-more.
            pageNum=pageNum-1;
        }
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    @Override
    public void getGoodsCollectionSuccess(SearchPageGoodsModel data) {
        mSrlGoodsCollectionRefresh.setPrimaryColors(Color.TRANSPARENT);

        // A null page or one with no items skips this block and falls through to the branches
        // below.
        if(data!=null && data.getItems().size()>0){
            // A plain reload replaces the list and adapter entirely, since it always starts from
            // page 1.
            if (mDownRefreshLayout == null && mUpRefreshLayout == null) {
                if(dialog!=null){
                    dialog.dismiss();
                }
                goodsModelList=data.getItems();
                goodsAdapter=new GoodsAdapter(this, true, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getActivity(), mGoodsCollectionGoods);
                mGoodsCollectionGoods.setAdapter(goodsAdapter);
            }

            if(mDownRefreshLayout!=null){
                goodsModelList=data.getItems();
                goodsAdapter=new GoodsAdapter(getActivity(), true, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getActivity(), mGoodsCollectionGoods);
                mGoodsCollectionGoods.setAdapter(goodsAdapter);
                //数据加载完更新数据，然后执行finishRefresh()让RefreshLayout父容器结束加载状态
                mDownRefreshLayout.finishRefresh();
                //mDownRefreshLayout执行完毕后就设置为null避免下次还进入这个判断语句
                mDownRefreshLayout=null;
            }

            // The page is appended, so earlier pages stay shown. This relies on goodsModelList and
            // goodsAdapter having been built by an earlier first load or refresh.
            if(mUpRefreshLayout!=null){
                goodsModelList.addAll(data.getItems());
                goodsAdapter.notifyDataSetChanged();
                mUpRefreshLayout.finishLoadMore();
                mUpRefreshLayout=null;
            }

            // A hasMore of 0 ends paging; any other value allows another load-more.
            isNextPage = data.getHasMore() == 0 ? false : true;
        }else if(mUpRefreshLayout!=null){
            // An empty later page ends the paging and keeps the list already shown.
            mUpRefreshLayout.finishLoadMoreWithNoMoreData();
            mUpRefreshLayout=null;
        }else{
            if(dialog!=null){
                dialog.dismiss();
            }
            if(mDownRefreshLayout!=null){
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout=null;
            }
            // An empty first page or refresh turns off both gestures and swaps the list for the
            // empty-state text.
            mSrlGoodsCollectionRefresh.setEnableRefresh(false);
            mSrlGoodsCollectionRefresh.setEnableLoadMore(false);
            mGoodsCollectionGoods.setVisibility(View.GONE);
            mGoodsCollectionNoneInfo.setVisibility(View.VISIBLE);
        }

        // Runs after every result because the adapter may have just been replaced, and a new one
        // would have no removal callback.
        if(goodsAdapter!=null){
            goodsAdapter.setCallbackEvent((goodsName,goodsId) -> {
                new MessageDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setMessage("确定取消收藏商品（"+goodsName+"）吗？")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new MessageDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                // like 0 asks the server to drop the favourite; the result arrives
                                // in cancelCollectionSuccess or cancelCollectionError.
                                getPresenter().cancelCollection(goodsId, 0,TokenHelper.getInstance().getToken());
                            }

                            @Override
                            public void onCancel(Dialog dialog) {

                            }
                        })
                        .show();
            });
        }
    }

    @Override
    public void cancelCollectionError(String msg) {
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    /**
     * Resets paging and reloads page 1 whatever the result value is, so the shown list follows the
     * server.
     */
    @Override
    public void cancelCollectionSuccess(Integer data) {
        pageNum=1;
        isNextPage=true;
        mSrlGoodsCollectionRefresh.resetNoMoreData();
        getPresenter().getGoodsCollection(pageNum,10,TokenHelper.getInstance().getToken());
        // The server's 0 counts as success. Example: a response of 0 shows the success toast, and
        // 1 shows the failure toast.
        ToastUtils.show(data.equals(0)?"取消收藏成功":"取消收藏失败");
    }



}
