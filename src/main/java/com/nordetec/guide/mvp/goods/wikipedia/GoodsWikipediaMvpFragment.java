/*
 * Shows a paged goods list under a filter panel with four category toggles, four price bands and a
 * shop selection, and shows the goods collection count on a label. Every list request goes through
 * requestGoodsDataByCurrentCondition, which sends the page number and filter fields as they stand;
 * the presenter answers through getGoodsListSuccess or getGoodsListError. The two refresh-layout
 * fields record whether a pending response belongs to a pull-refresh or a load-more; with both
 * null it is treated as a first or reset load. Confirming the panel applies the chosen conditions,
 * while closing it any other way calls resetFiltrate and reloads the first unfiltered page.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.nordetec.base.BaseDialog;
import com.nordetec.dialog.WaitDialog;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.DisplayUtils;
import com.nordetec.guide.helper.RecyclerViewHelper;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.model.PageGoodsModel;
import com.nordetec.guide.model.ShopModel;
import com.nordetec.guide.mvp.MvpLazyFragment;
import com.nordetec.guide.mvp.goods.collection.GoodsCollectionMvpActivity;
import com.nordetec.guide.mvp.goods.search.GoodsSearchMvpActivity;
import com.nordetec.guide.ui.adapter.GoodsAdapter;
import com.nordetec.guide.ui.adapter.ShopsAdapter;
import com.nordetec.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品百科
 */
public final class GoodsWikipediaMvpFragment extends MvpLazyFragment<GoodsWikipediaPresenter> implements GoodsWikipediaContract.View {

    // 页面容量
    private static final int PAGE_SIZE = 10;
    // 控件屏幕边距
    private static final int SCREEN_PADDING = 10;

    /**
     * Wait dialog created in initView and dismissed by the goods list callbacks.
     */
    private BaseDialog dialog;
    /**
     * Copied from the last response's hasMore flag; decides whether load-more asks for another
     * page or stops.
     */
    private Boolean isNextPage = true;
    /**
     * 1-based page number sent with each request; reset to 1 by refresh, confirm and reset.
     */
    private int pageNum = 1;
    /**
     * Category flags are 0 or 1 and are toggled by selectClassify; all four are sent with every
     * list request.
     */
    private int isHot = 0;
    private int isNew = 0;
    private int isBig = 0;
    private int isPoint = 0;
    /**
     * Price band bounds; 0 to Integer.MAX_VALUE means no price limit.
     */
    private int minPrice = 0;
    private int maxPrice = Integer.MAX_VALUE;
    /**
     * Ids of the shops ticked in the shop list, kept in step by the ShopsAdapter callback.
     */
    private List<Integer> shopIdList = new ArrayList<>();

    /**
     * Non-null only while a load-more request is pending; the callbacks finish it and set it back
     * to null.
     */
    private RefreshLayout mUpRefreshLayout;
    /**
     * Non-null only while a pull-refresh request is pending.
     */
    private RefreshLayout mDownRefreshLayout;
    /**
     * The list handed to the current adapter; load-more appends to it.
     */
    private List<GoodsModel> goodsModelList;
    private GoodsAdapter goodsAdapter;
    private List<ShopModel> shopModelList;
    private ShopsAdapter shopsAdapter;

    @BindView(R.id.tv_goods_wikipedia_search)
    TextView mGoodsWikipediaSearch;
    @BindView(R.id.tv_goods_wikipedia_my_collection)
    TextView mGoodsWikipediaMyCollection;
    @BindView(R.id.tv_goods_none_info)
    TextView mGoodsNoneInfo;
    @BindView(R.id.srl_goods_wikipedia_goods)
    SmartRefreshLayout mGoodsSmartRefreshLayout;
    @BindView(R.id.rl_goods_wikipedia_filtrate_condition_bg)
    RelativeLayout mGoodsWikipediaFiltrateConditionBg;
    @BindView(R.id.tv_goods_wikipedia_filtrate_container)
    RelativeLayout mGoodsWikipediaFiltrateContainer;
    @BindView(R.id.rl_goods_wikipedia_filtrate_condition_container)
    RelativeLayout mGoodsWikipediaFiltrateConditionContainer;
    @BindView(R.id.tv_filtrate_classify_first)
    TextView mFiltrateClassifyFirst;
    @BindView(R.id.tv_filtrate_classify_second)
    TextView mFiltrateClassifySecond;
    @BindView(R.id.tv_filtrate_classify_third)
    TextView mFiltrateClassifyThird;
    @BindView(R.id.tv_filtrate_classify_fourth)
    TextView mFiltrateClassifyFourth;
    @BindView(R.id.tv_filtrate_price_first)
    TextView mFiltratePriceFirst;
    @BindView(R.id.tv_filtrate_price_second)
    TextView mFiltratePriceSecond;
    @BindView(R.id.tv_filtrate_price_third)
    TextView mFiltratePriceThird;
    @BindView(R.id.tv_filtrate_price_fourth)
    TextView mFiltratePriceFourth;
    @BindView(R.id.rv_filtrate_shop_spec_content)
    RecyclerView mFiltrateShopList;
    @BindView(R.id.tv_goods_filtrate_reset)
    TextView mGoodsFiltrateReset;
    @BindView(R.id.tv_goods_filtrate_sure)
    TextView mGoodsFiltrateSure;
    @BindView(R.id.tv_goods_wikipedia_filtrate_sign)
    ImageView mGoodsWikipediaFiltrateSign;
    @BindView(R.id.rv_goods_wikipedia_goods)
    RecyclerView mGoodsWikipediaGoods;

    public static GoodsWikipediaMvpFragment newInstance() {
        return new GoodsWikipediaMvpFragment();
    }

    @Override
    protected GoodsWikipediaPresenter createPresenter() {
        return new GoodsWikipediaPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_wikipedia;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Tapping search opens the search screen; it does not touch the filter state.
        mGoodsWikipediaSearch.setOnClickListener((v) -> startActivity(new Intent(getActivity(), GoodsSearchMvpActivity.class)));
        // The shop list is requested before any filter is used; resetFiltrate walks shopModelList
        // and shopsAdapter only once getShopListSuccess has created them.
        getPresenter().getShopList();
        // Shown at start-up; dismissed once a goods response has been displayed.
        dialog = new WaitDialog.Builder(getActivity())
                .setMessage("加载中...")
                .show();
        mGoodsSmartRefreshLayout.setPrimaryColors(Color.TRANSPARENT);
        setFiltrateStyle();
        filtrateGoods();
        // Opening the collection screen also closes the filter panel and clears every chosen
        // condition, reloading the unfiltered first page.
        mGoodsWikipediaMyCollection.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), GoodsCollectionMvpActivity.class));
            ImageLoader.loadImage(mGoodsWikipediaFiltrateSign, R.mipmap.ico_go_open);
            mGoodsWikipediaFiltrateConditionContainer.setVisibility(View.GONE);
            resetFiltrate();
        });
        // Load-more goes one page past pageNum while isNextPage holds; otherwise it stops the
        // footer with no more data and clears mUpRefreshLayout, so no later response is taken as a
        // load-more.
        mGoodsSmartRefreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            mUpRefreshLayout = refreshLayout;
            if (isNextPage) {
                pageNum += 1;
                requestGoodsDataByCurrentCondition();
            } else {
                ToastUtils.show("没有更多商品了");
                mUpRefreshLayout.finishLoadMoreWithNoMoreData();
                mUpRefreshLayout = null;
            }
        });
        // Pull-refresh reloads page 1 with the current conditions; the success callback then swaps
        // in a new adapter.
        mGoodsSmartRefreshLayout.setOnRefreshListener((refreshLayout) -> {
            mDownRefreshLayout = refreshLayout;
            pageNum = 1;
            requestGoodsDataByCurrentCondition();
        });
    }

    @Override
    protected void initData() {
        // First page request plus the collection count, both with the fields' default values.
        requestGoodsDataByCurrentCondition();
        getPresenter().getGoodsCollectionQuantity(TokenHelper.getInstance().getToken());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter may be null here, so the count is only requested when it exists;
        // refreshing on every resume updates the label after returning from the collection screen.
        if (getPresenter() != null) {
            getPresenter().getGoodsCollectionQuantity(TokenHelper.getInstance().getToken());
        }
    }

    @Override
    public void getGoodsListError(String msg) {
        // A failed refresh stops the header with a failure state.
        if (mDownRefreshLayout != null) {
            mDownRefreshLayout.finishRefresh(false);
            mDownRefreshLayout = null;
        }
        if (mUpRefreshLayout != null) {
            mUpRefreshLayout.finishLoadMore(false);
            mUpRefreshLayout = null;
            // The failed page is asked for again by the next load-more.
            pageNum -= 1;
        }
        // Both fields have just been cleared, so this check passes whenever a dialog exists.
        if (mDownRefreshLayout == null && mUpRefreshLayout == null && dialog != null) {
            dialog.dismiss();
        }
        // Sets the toast style before showing the error; the other error callbacks show toasts
        // without setting it.
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    @Override
    public void getGoodsListSuccess(PageGoodsModel data) {
        // An empty later page keeps the list already shown.
        if (data.getItems().size() == 0 && mUpRefreshLayout == null) {
            // An empty first, reset or refreshed page hides the list and shows the none info text.
            mGoodsSmartRefreshLayout.setVisibility(View.GONE);
            mGoodsNoneInfo.setVisibility(View.VISIBLE);
        } else {
            mGoodsSmartRefreshLayout.setVisibility(View.VISIBLE);
            mGoodsNoneInfo.setVisibility(View.GONE);
        }
        // Three cases, told apart by the two refresh-layout fields: first or reset load,
        // pull-refresh, or load-more.
        if (data != null) {
            // 正常情况
            if (mDownRefreshLayout == null && mUpRefreshLayout == null) {
                // A fresh adapter is built over the returned items and the layout manager is set
                // again.
                goodsModelList = data.getItems();
                goodsAdapter = new GoodsAdapter(getContext(), false, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getContext(), mGoodsWikipediaGoods);
                mGoodsWikipediaGoods.setAdapter(goodsAdapter);
            }
            // 刷新时
            if (mDownRefreshLayout != null) {
                goodsModelList = data.getItems();
                goodsAdapter = new GoodsAdapter(getContext(), false, goodsModelList, null);
                RecyclerViewHelper.verticalLayout(getContext(), mGoodsWikipediaGoods);
                mGoodsWikipediaGoods.setAdapter(goodsAdapter);
                mDownRefreshLayout.finishRefresh();
                mDownRefreshLayout = null;
            }
            // 加载时
            if (mUpRefreshLayout != null) {
                // Appends the new page to goodsModelList, the list given to the adapter, and
                // notifies it; the footer is then finished and the field cleared.
                goodsModelList.addAll(data.getItems());
                goodsAdapter.notifyDataSetChanged();
                mUpRefreshLayout.finishLoadMore();
                mUpRefreshLayout = null;
            }
            // A hasMore value of 0 ends paging, so the next load-more shows the no-more toast.
            isNextPage = (data.getHasMore() != 0);
        }
        // The wait dialog is dismissed once the goods list or, for an empty page, the none info
        // is on screen.
        if (mGoodsWikipediaGoods.isShown() || mGoodsNoneInfo.isShown()) {
            // The same dialog instance may be dismissed again on later responses.
            dialog.dismiss();
        }
    }

    @Override
    public void getGoodsCollectionQuantityError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getGoodsCollectionQuantitySuccess(Integer data) {
        // The label shows the count in brackets, for example 5 gives "我的收藏(5)".
        mGoodsWikipediaMyCollection.setText("我的收藏(" + data + ")");
    }

    @Override
    public void getShopListError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getShopListSuccess(List<ShopModel> data) {
        // Kept in a field so resetFiltrate can untick each shop; it stays null until this callback
        // runs.
        shopModelList = data;
        shopsAdapter = new ShopsAdapter(getContext(), shopModelList, new ShopsAdapter.CallbackEvent() {
            @Override
            public void selectShop(int shopId, boolean isSelected) {
                if (isSelected) {
                    // Ticking the same shop twice adds its id twice; unticking removes one copy.
                    shopIdList.add(shopId);
                } else {
                    // Boxing makes List.remove(Object) remove the value; with an int, shopId 3
                    // would instead remove the element at index 3.
                    shopIdList.remove(new Integer(shopId));
                }
            }
        });
        RecyclerViewHelper.horizontalLayout(getContext(), mFiltrateShopList);
        mFiltrateShopList.setAdapter(shopsAdapter);
    }

    /**
     * 通过当前条件获取商品数据
     */
    private void requestGoodsDataByCurrentCondition() {
        // Every list request goes through here, so the query is whatever the fields hold at call
        // time; the first argument is always an empty string.
        getPresenter().getGoodsList("", pageNum, PAGE_SIZE, isHot, isNew, isBig, isPoint, shopIdList, minPrice, maxPrice);
    }

    /**
     * 筛选商品
     */
    private void filtrateGoods() {
        // 分类选择
        selectClassify(mFiltrateClassifyFirst, "isHot");
        selectClassify(mFiltrateClassifySecond, "isNew");
        selectClassify(mFiltrateClassifyThird, "isBig");
        selectClassify(mFiltrateClassifyFourth, "isPoint");
        // 价格选择
        selectPrice(mFiltratePriceFirst, "firstPrice");
        selectPrice(mFiltratePriceSecond, "secondPrice");
        selectPrice(mFiltratePriceThird, "thirdPrice");
        selectPrice(mFiltratePriceFourth, "fourthPrice");
        // 重置
        mGoodsFiltrateReset.setOnClickListener((v) -> resetFiltrate());
        // 确定
        mGoodsFiltrateSure.setOnClickListener((v) -> {
            // Confirm closes the panel without an animation, keeps the chosen conditions and
            // reloads from page 1.
            ImageLoader.loadImage(mGoodsWikipediaFiltrateSign, R.mipmap.ico_go_open);
            mGoodsWikipediaFiltrateConditionContainer.setVisibility(View.GONE);
            pageNum = 1;
            // Needed so load-more works again after an earlier query ran out of pages.
            mGoodsSmartRefreshLayout.resetNoMoreData();
            requestGoodsDataByCurrentCondition();
        });
        // 条件蒙板
        mGoodsWikipediaFiltrateConditionContainer.setOnClickListener((v) -> {
            ImageLoader.loadImage(mGoodsWikipediaFiltrateSign, R.mipmap.ico_go_open);
            mGoodsWikipediaFiltrateConditionContainer.setVisibility(View.GONE);
            resetFiltrate();
        });
        // An empty listener lets the panel body consume clicks, so taps inside it do not reach the
        // container's closing listener.
        mGoodsWikipediaFiltrateConditionBg.setOnClickListener((view) -> {});
    }

    /**
     * 输出筛选样式
     */
    private void setFiltrateStyle() {
        // The container's visibility is the open or closed state of the panel, and each tap
        // toggles it.
        mGoodsWikipediaFiltrateContainer.setOnClickListener((v) -> {
            if (mGoodsWikipediaFiltrateConditionContainer.getVisibility() == View.GONE) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.filtrate_bg_anim_open);
                // setFillAfter keeps the background in its final animated position.
                animation.setFillAfter(true);
                mGoodsWikipediaFiltrateConditionBg.startAnimation(animation);
                ImageLoader.loadImage(mGoodsWikipediaFiltrateSign, R.mipmap.ico_go_close);
                mGoodsWikipediaFiltrateConditionContainer.setVisibility(View.VISIBLE);
                // 控制按钮宽度
                setFiltrateWith(mFiltrateClassifyFirst, mFiltrateClassifySecond, mFiltrateClassifyThird, mFiltrateClassifyFourth, mFiltratePriceFirst, mFiltratePriceSecond, mFiltratePriceThird, mFiltratePriceFourth);
                // 控制底部选项宽度
                setButtonWith(mGoodsFiltrateReset, mGoodsFiltrateSure);
            } else {
                ImageLoader.loadImage(mGoodsWikipediaFiltrateSign, R.mipmap.ico_go_open);
                // On closing, the container is hidden only when the animation ends, so the close
                // animation stays visible.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.filtrate_bg_anim_close);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mGoodsWikipediaFiltrateConditionContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                mGoodsWikipediaFiltrateConditionBg.startAnimation(animation);
                // Closing the panel without confirming discards the chosen conditions and reloads
                // the unfiltered first page.
                resetFiltrate();
            }
        });
    }

    /**
     * 设置控件宽度
     */
    public void setButtonWith(View... views) {
        // Two buttons share the screen width after 4 times SCREEN_PADDING in dp; for example, a
        // 1080 px screen with dp2px returning 120 gives (1080 - 120) / 2 = 480 px each.
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
            // The width is read from DisplayUtils again for each view in the loop.
            layoutParams.width = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), SCREEN_PADDING * 4)) / 2;
            views[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置控件宽度
     */
    public void setFiltrateWith(View... views) {
        // Four options per row after 2 times SCREEN_PADDING in dp; for example, a 1080 px screen
        // with dp2px returning 60 gives (1080 - 60) / 4 = 255 px each.
        for (int i = 0; i < views.length; i++) {
            ViewGroup.LayoutParams layoutParams = views[i].getLayoutParams();
            layoutParams.width = (DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dp2px(getActivity(), SCREEN_PADDING * 2)) / 4;
            views[i].setLayoutParams(layoutParams);
        }
    }

    /**
     * 设置分类选项被选中状态
     */
    private void selectClassify(TextView tv, String classifyName) {
        // The flag is read and written when the view is clicked, not when the listener is set, so
        // resetFiltrate's zeroing takes effect on the next tap.
        tv.setOnClickListener((view) -> {
            switch (classifyName) {
                case "isHot":
                    // A flag at 0 marks the option selected and sets it to 1; any other value
                    // clears the option's style and sets it back to 0.
                    if (isHot == 0) {
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        isHot = 1;
                    } else {
                        clearSelectStatus(tv);
                        isHot = 0;
                    }
                    break;
                case "isNew":
                    if (isNew == 0) {
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        isNew = 1;
                    } else {
                        clearSelectStatus(tv);
                        isNew = 0;
                    }
                    break;
                case "isBig":
                    if (isBig == 0) {
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        isBig = 1;
                    } else {
                        clearSelectStatus(tv);
                        isBig = 0;
                    }
                    break;
                case "isPoint":
                    if (isPoint == 0) {
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        isPoint = 1;
                    } else {
                        clearSelectStatus(tv);
                        isPoint = 0;
                    }
                    break;
                // Unknown names do nothing.
                default:
            }
        });
    }

    /**
     * 设置价格选项被选中状态
     */
    private void selectPrice(TextView tv, String classifyName) {
        tv.setOnClickListener((view) -> {
            // Selection is read from the text colour: a white option is selected, and tapping it
            // again clears the price limit.
            if (tv.getCurrentTextColor() == Color.parseColor("#ffffff")) {
                clearSelectStatus(tv);
                minPrice = 0;
                maxPrice = Integer.MAX_VALUE;
            } else {
                // 先清除掉其他已选价格选项
                clearSelectStatus(mFiltratePriceFirst, mFiltratePriceSecond, mFiltratePriceThird, mFiltratePriceFourth);
                switch (classifyName) {
                    case "firstPrice":
                        // Bands run 0–5000, 5000–20000, 20000–50000 and 50000 upward; for example,
                        // the third option sends minPrice 20000 and maxPrice 50000.
                        minPrice = 0;
                        maxPrice = 5000;
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        break;
                    case "secondPrice":
                        minPrice = 5000;
                        maxPrice = 20000;
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        break;
                    case "thirdPrice":
                        minPrice = 20000;
                        maxPrice = 50000;
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        break;
                    case "fourthPrice":
                        minPrice = 50000;
                        maxPrice = Integer.MAX_VALUE;
                        tv.setTextColor(Color.parseColor("#ffffff"));
                        tv.setBackgroundResource(R.drawable.bg_goods_classify_option_is_selected);
                        break;
                    // Unknown names leave the bounds unchanged and no option selected, because all
                    // four were cleared above.
                    default:
                }
            }
        });
    }

    /**
     * 清除某个选项选中状态
     */
    private void clearSelectStatus(TextView... tv) {
        for (int i = 0; i < tv.length; i++) {
            // The black text colour is what selectPrice reads as not selected.
            tv[i].setTextColor(Color.parseColor("#000000"));
            tv[i].setBackgroundResource(R.drawable.bg_goods_classify_option);
        }
    }

    /**
     * 重置筛选选项
     */
    private void resetFiltrate() {
        // Puts every filter and paging field back to its initial value and clears the ticked
        // shops.
        pageNum = 1;
        isHot = 0;
        isNew = 0;
        isBig = 0;
        isPoint = 0;
        minPrice = 0;
        maxPrice = Integer.MAX_VALUE;
        shopIdList.clear();
        // Lets load-more run again after an earlier query reached its last page.
        mGoodsSmartRefreshLayout.resetNoMoreData();
        // The shop list may not have arrived yet; the adapter exists only when shopModelList does.
        if (shopModelList != null) {
            for (ShopModel shop : shopModelList) {
                shop.setSelect(false);
            }
            shopsAdapter.notifyDataSetChanged();
        }
        // All eight category and price options lose their selected style.
        clearSelectStatus(mFiltrateClassifyFirst, mFiltrateClassifySecond, mFiltrateClassifyThird, mFiltrateClassifyFourth, mFiltratePriceFirst, mFiltratePriceSecond, mFiltratePriceThird, mFiltratePriceFourth);
        // The list follows the cleared conditions and page back to the unfiltered first page.
        requestGoodsDataByCurrentCondition();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Inverts the base class's status bar setting for this screen.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected boolean statusBarDarkFont() {
        // Inverts the base class's dark status bar font choice.
        return !super.statusBarDarkFont();
    }
}
