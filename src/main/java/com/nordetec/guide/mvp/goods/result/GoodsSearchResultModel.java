/*
 * Fetches one page of products that match a name and hands it to the listener. The presenter sets
 * the name, page number and page size first, and getGoodsList reads them to build the query.
 */
package com.nordetec.guide.mvp.goods.result;

import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.SearchPageGoodsModel;
import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * desc   : Goods Search Result
 */

public final class GoodsSearchResultModel extends MvpModel<GoodsSearchResultOnListener>{

    private SearchPageGoodsModel pageDataModelList;
    private String name;
    private int pageNum;
    private int pageSize;

    public void setName(String name){
        // Must not be null, because URLEncoder.encode throws on a null string.
        this.name = name;
    }

    public void setPageNum(int pageNum){
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize){
        this.pageSize = pageSize;
    }

    public void getGoodsList(){
        try {
            // The flag filters are all 0, the shop list is empty and the price range runs from 0
            // to Integer.MAX_VALUE. The name is UTF-8 URL-encoded: page 2, size 10 and name "tea
            // cup" give pageNum=2&pageSize=10&name=tea+cup.
            EasyHttp.get("api/products/sort?pageNum="+pageNum+
                    "&pageSize="+pageSize+
                    "&name="+URLEncoder.encode(name, "UTF-8")+
                    "&isHot=0&isNew=0&isBig=0&isPoint=0&shopIdList="+
                    "&minPrice=0&maxPrice=" + Integer.MAX_VALUE)
                    .baseUrl("https://guide-api.example/guide/")
                    .headers("Authorization", TokenHelper.getInstance().getToken())
                    .execute(new SimpleCallBack<SearchPageGoodsModel>() {
                        @Override
                        public void onError(ApiException e) {
                            getListener().onFail("网络有点问题哦");
                        }

                        @Override
                        public void onSuccess(SearchPageGoodsModel response) {
                            if(response!=null){
                                pageDataModelList=response;
                                getListener().onSucceed(pageDataModelList);
                            }
                        }
                    });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
