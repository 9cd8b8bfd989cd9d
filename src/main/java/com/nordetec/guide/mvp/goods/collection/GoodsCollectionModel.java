/*
 * Holds the parameters for two authorized HTTP calls and runs them with EasyHttp: one fetches a
 * page of favourite goods, the other sets the favourite flag of one goods id. Callers first set
 * the fields through the setters and then start a request, which reads them when it builds the URL
 * and headers. Results and failures are passed to the listener from MvpModel inside the EasyHttp
 * callbacks.
 */
package com.nordetec.guide.mvp.goods.collection;

import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public final class GoodsCollectionModel extends MvpModel<GoodsCollectionOnListener> {

    private SearchPageGoodsModel pageDataModelList;
    private Integer data;

    /**
     * These request fields keep their last values between calls, so each request uses whatever was
     * set most recently.
     */
    private int pageNum;
    private int pageSize;
    private Number goodsId;
    private int like;

    private String token;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setGoodsId(Number goodsId) {
        this.goodsId = goodsId;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public void setToken(String token) {
        this.token = token;
    }

    // 获取商品列表
    public void getGoodsList() {
        // Example: pageNum 2 and pageSize 10 give "api/products/favor?pageNum=2&pageSize=10", sent
        // with the token as the Authorization header.
        EasyHttp.get("api/products/favor?pageNum=" + pageNum + "&pageSize=" + pageSize)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", token)
                .execute(new SimpleCallBack<SearchPageGoodsModel>() {
                    @Override
                    public void onError(ApiException e) {
                        // Every network or API error becomes the same fixed message, and the
                        // ApiException details are not passed on.
                        getListener().getGoodsCollectionOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(SearchPageGoodsModel response) {
                        // A null body is reported as a failure, so a refresh or wait dialog in the
                        // view is closed.
                        if (response != null) {
                            pageDataModelList = response;
                            getListener().getGoodsCollectionOnSucceed(pageDataModelList);
                        } else {
                            getListener().getGoodsCollectionOnFail("网络有点问题哦");
                        }
                    }
                });
    }

    // 取消收藏
    public void cancelCollection() {
        // Example: goodsId 15 and like 0 give "api/product/15/favor?like=0".
        EasyHttp.post("api/product/" + goodsId + "/favor?like=" + like)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization", token)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().cancelCollectionOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(Integer response) {
                        if(response!=null){
                            data=response;
                            getListener().cancelCollectionOnSucceed(data);
                        }
                    }
                });
    }
}
