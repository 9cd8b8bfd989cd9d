/*
 * Sends two goods requests, a details GET and a favourite POST, using the token, goods id and like
 * flag stored by the setters, so those setters must be called before each request. Both requests
 * send the stored token in the Authorization header. Each callback keeps the decoded result in a
 * field and forwards it to the registered listener. Any ApiException is reported as one fixed
 * network message, and the exception's own text is dropped.
 */
package com.nordetec.guide.mvp.goods.details;

import com.nordetec.guide.model.GoodsModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public final class GoodsDetailsModel extends MvpModel<GoodsDetailsOnListener> {
    /**
     * Request parameters are shared fields, so a value from an earlier call stays in place until a
     * setter overwrites it.
     */
    private String token;
    private int goodsId;
    private GoodsModel goodsModel;
    private Integer like;
    private Integer data;

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public void setToken(String token){
        this.token=token;
    }

    public void getGoodsDetails(){
        EasyHttp.get("api/products/"+goodsId)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization",this.token)
                .execute(new SimpleCallBack<GoodsModel>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().getGoodsDetailsOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(GoodsModel response) {
                        // A null body is dropped: neither the success callback nor the failure
                        // callback is invoked.
                        if (response != null) {
                            goodsModel=response;
                            getListener().getGoodsDetailsOnSucceed(goodsModel);
                        }
                    }
                });
    }

    public void goodsCollection(){
        // The like value goes into the query string, so goods 12 with like 1 posts to
        // api/product/12/favor?like=1.
        EasyHttp.post("api/product/"+goodsId+"/favor?like="+like)
                .baseUrl("https://api.example/guide/")
                .headers("Authorization",this.token)
                .execute(new SimpleCallBack<Integer>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().goodsCollectionOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(Integer response) {
                        if (response != null) {
                            data=response;
                            getListener().goodsCollectionOnSucceed(data);
                        }
                    }
                });
    }
}
