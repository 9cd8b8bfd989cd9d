/*
 * Sends a product note to the server, as a PUT to change a note or a POST to create one, and
 * reports the result to the listener set through the base model. The presenter fills goodsId, mark
 * and token with the setters first, because both request methods read these fields when they are
 * called. Errors reach the listener as a fixed message, not the exception's text.
 */
package com.nordetec.guide.mvp.goods.notes;

import com.nordetec.guide.mvp.MvpModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * desc   : Goods Notes
 */

public final class GoodsNotesModel extends MvpModel<GoodsNotesOnListener>{

    private int goodsId;
    private String mark;
    private String token;
    /**
     * Holds the last non-null response body, which is also what the listener receives.
     */
    private String data;

    public void setGoodsId(int goodsId) { this.goodsId = goodsId; }

    public void setContent(String content) { this.mark = content; }

    public void setToken(String token) { this.token = token; }

    public void modifyGoodsNotes(){
        // The product id goes in the path, the token in the Authorization header and the note text
        // in the JSON body; for example, goodsId 42 gives api/product/42/mark.
        EasyHttp.put("api/product/"+goodsId+"/mark")
                .baseUrl("https://guide-api.example/guide/")
                .headers("Authorization",token)
                .upJson(mark)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().modifyGoodsNotesOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A null body ends here with no listener call, so the view gets neither a
                        // success nor an error.
                        if(response!=null){
                            data=response;
                            getListener().modifyGoodsNotesOnSucceed(data);
                        }
                    }
                });
    }

    public void addGoodsNotes(){
        EasyHttp.post("api/product/"+goodsId+"/mark")
                .baseUrl("https://guide-api.example/guide/")
                .headers("Authorization",token)
                .upJson(mark)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        getListener().addGoodsNotesOnFail("网络有点问题哦");
                    }

                    @Override
                    public void onSuccess(String response) {
                        if(response!=null){
                            data=response;
                            getListener().addGoodsNotesOnSucceed(data);
                        }
                    }
                });
    }
}
