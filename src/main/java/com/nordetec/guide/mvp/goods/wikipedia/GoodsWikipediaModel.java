/*
 * Holds a goods-page query in fields filled by setters and sends three GET requests through
 * EasyHttp: a filtered goods page, a collection count and a shop list. Each request reports
 * through a callback to the listener from getListener, passing either the parsed response, which
 * is also kept in a field, or a fixed error text. The setters must run before the matching
 * request, because getGoodsList reads name and shopIdList and getGoodsCollectionQuantity reads
 * token when they are called.
 */
package com.nordetec.guide.mvp.goods.wikipedia;

import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.PageGoodsModel;
import com.nordetec.guide.model.ShopModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 *    desc   : MVP模型（业务）
 */
public final class GoodsWikipediaModel extends MvpModel<GoodsWikipediaOnListener> {
    // 特供店铺列表消息实体类
    private List<ShopModel> shopModelList;

    // 首页列表消息实体类
    private PageGoodsModel pageDataModelList;

    // 收藏数量
    private Integer quantity;

    // 商品名
    private String name;
    // 页数
    private int pageNum;
    // 每页内容
    private int pageSize;
    // 是否商品热卖：是１，否０
    private int isHot;
    // 是否新品：是１，否０
    private int isNew;
    // 是否年货大街：是１，否０
    private int isBig;
    // 是否积分商品：是１，否０
    private int isPoint;
    // 店铺ID列表
    private List<Integer> shopIdList;
    // 查询的最低价格
    private int minPrice;
    // 查询的最大价格
    private int maxPrice;

    // 获取收藏数量
    private String token;

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setIsBig(int isBig) {
        this.isBig = isBig;
    }

    public void setIsPoint(int isPoint) {
        this.isPoint = isPoint;
    }

    /**
     * An empty list is accepted and sends an empty shopIdList value, but null fails in
     * getGoodsList on size().
     */
    public void setShopIdList(List<Integer> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // ==========================================================
    // 网络请求如下：
    // ==========================================================
    /**
     * 获取商品列表
     */
    public void getGoodsList() {
        StringBuilder shopIds = new StringBuilder();
        // Joins the ids with commas and no trailing comma, so [3, 7, 9] becomes "3,7,9" and [5]
        // becomes "5".
        if (shopIdList.size() != 0) {
            for (int i = 0; i < shopIdList.size(); i++) {
                if (i < shopIdList.size() - 1) {
                    shopIds.append(shopIdList.get(i) + ",");
                } else {
                    shopIds.append(shopIdList.get(i));
                }
            }
        }
        // 商品名按 UTF-8 编码，空格、&、# 和中文不会打乱查询串
        String encodedName;
        try {
            // URLEncoder uses form encoding, so "red tea & co" becomes "red+tea+%26+co". A null
            // name throws here.
            encodedName = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch only turns the checked
            // exception into an unchecked one.
            throw new IllegalStateException(e);
        }

        // The numeric flags and prices are sent as plain decimals and stay 0 if their setters were
        // never called. This is the only one of the three requests that sets its own read, write
        // and connect timeouts.
        EasyHttp.get("api/products/sort?" +
                "pageNum=" + pageNum + "" +
                "&pageSize=" + pageSize + "" +
                "&name=" + encodedName + "" +
                "&isHot=" + isHot + "" +
                "&isNew=" + isNew + "" +
                "&isBig=" + isBig + "" +
                "&isPoint=" + isPoint + "" +
                "&shopIdList=" + shopIds + "" +
                "&minPrice=" + minPrice + "" +
                "&maxPrice=" + maxPrice + "")
                .baseUrl("https://api.guide.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .readTimeOut(3000)//局部定义读超时
                .writeTimeOut(3000)
                .connectTimeout(3000)
                .execute(new SimpleCallBack<PageGoodsModel>() {
                    // Any failure, whatever its cause, reaches the listener as this one fixed
                    // message.
                    @Override
                    public void onError(ApiException e) {
                        // 获取列表失败，请重试
                        getListener().getGoodsListOnFail("获取商品列表失败，请重试");
                    }

                    @Override
                    public void onSuccess(PageGoodsModel response) {
                        // A null body triggers neither callback, so the listener hears nothing for
                        // that request.
                        if (response != null) {
                            pageDataModelList = response;
                            getListener().getGoodsListOnSucceed(pageDataModelList);
                        }
                    }
                });
    }

    /**
     * 获取收藏数量
     */
    public void getGoodsCollectionQuantity() {
        // Authorization here comes from setToken rather than TokenHelper, as the other two
        // requests use, so setToken must be called first.
        EasyHttp.get("api/products/favor/quantity")
                .baseUrl("https://api.guide.example/guide/")
                .headers("Authorization", token)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onError(ApiException e) {
                        // 获取收藏数量失败，请重试
                        getListener().getGoodsCollectionQuantityOnFail("获取收藏数量失败，请重试");
                    }

                    @Override
                    public void onSuccess(Integer response) {
                        // As with the goods page, a null count produces no callback.
                        if (response != null) {
                            quantity = response;
                            getListener().getGoodsCollectionQuantityOnSucceed(quantity);
                        }
                    }
                });
    }

    /**
     * 获取特供店铺列表
     */
    public void getShopList() {
        EasyHttp.get("api/products/shops")
                .baseUrl("https://api.guide.example/guide/")
                .headers("Authorization", TokenHelper.getInstance().getToken())
                .execute(new SimpleCallBack<List<ShopModel>>() {
                    @Override
                    public void onError(ApiException e) {
                        // 获取特供店铺失败，请重试
                        getListener().getShopListOnFail("获取特供店铺失败，请重试");
                    }

                    @Override
                    public void onSuccess(List<ShopModel> response) {
                        // The list kept in shopModelList is the same object handed to the
                        // listener.
                        if (response != null) {
                            shopModelList = response;
                            getListener().getShopListOnSucceed(shopModelList);
                        }
                    }
                });
    }
}
