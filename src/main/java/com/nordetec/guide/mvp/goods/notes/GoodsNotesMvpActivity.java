/*
 * Shows one product's name, price, image and current note from the launching Intent and lets the
 * user save an edited note. On save it asks the presenter to modify or add the note, and the
 * presenter later calls one of the four view methods. Success shows the server's message and
 * leaves the screen; failure shows the message and stays.
 */
package com.nordetec.guide.mvp.goods.notes;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastQQStyle;
import com.nordetec.guide.R;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.ReceiveModel;
import com.nordetec.guide.mvp.MvpActivity;
import com.nordetec.image.ImageLoader;

/**
 * desc   : Goods Notes
 */

public final class GoodsNotesMvpActivity extends MvpActivity<GoodsNotesPresenter>
        implements GoodsNotesContract.View{

    @BindView(R.id.tv_goods_notes_goods_name)
    TextView mNotesGoodsName;
    @BindView(R.id.tv_goods_notes_goods_price)
    TextView mNotesGoodsPrice;
    @BindView(R.id.tv_goods_notes_goods_image)
    ImageView mNotesGoodsImage;
    @BindView(R.id.et_goods_notes_content)
    EditText mNotesContent;
    @BindView(R.id.btn_goods_notes_save)
    Button mNotesSave;

    @Override
    protected GoodsNotesPresenter createPresenter() {
        return new GoodsNotesPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_notes;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_goods_notes_title;
    }

    @Override
    protected void initView() {
        // The launching Intent must carry extras, because goodsName, goodsPrice, avatarSmallUrl,
        // mark and goodsId are all read from them.
        mNotesGoodsName.setText(getIntent().getExtras().getString("goodsName"));
        mNotesGoodsPrice.setText(getIntent().getExtras().getString("goodsPrice"));
        ImageLoader.loadImage(mNotesGoodsImage,getIntent().getExtras().getString("avatarSmallUrl"));
        // Captured once here, so the modify-or-add choice below depends on the note the screen
        // opened with, not on later edits.
        final String markContent = getIntent().getExtras().getString("mark");
        mNotesContent.setText(markContent);
        // Each tap reads the text box again, so the saved content is whatever the box holds at
        // that moment.
        mNotesSave.setOnClickListener((View v) -> {
            // An empty box never reaches the presenter; a toast asks for content instead.
            if(mNotesContent.getText().toString()==null
                    || "".equals(mNotesContent.getText().toString())){
                ToastUtils.initStyle(new ToastQQStyle());
                ToastUtils.show("请输入笔记内容");
            }else {
                // A note that already existed is modified (PUT); otherwise a new one is added
                // (POST).
                if(markContent!=null&&!markContent.equals("")){
                    getPresenter().modifyGoodsNotes(
                            getIntent().getExtras().getInt("goodsId"),
                            mNotesContent.getText().toString(),
                            TokenHelper.getInstance().getToken());
                }else{
                    getPresenter().addGoodsNotes(
                            getIntent().getExtras().getInt("goodsId"),
                            mNotesContent.getText().toString(),
                            TokenHelper.getInstance().getToken());
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void modifyGoodsNotesError(String msg) {
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(msg);
    }

    @Override
    public void modifyGoodsNotesSuccess(String response) {
        // The body is parsed into ReceiveModel only to show its message before the screen closes.
        ReceiveModel receiveModel = new Gson().fromJson(response,ReceiveModel.class);
        ToastUtils.initStyle(new ToastQQStyle());
        ToastUtils.show(receiveModel.getMsg());
        onBackPressed();
    }

    /**
     * Unlike the modify callbacks, the add callbacks set no toast style, so the last style set
     * stays in effect.
     */
    @Override
    public void addGoodsNotesError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void addGoodsNotesSuccess(String response) {
        ReceiveModel receiveModel = new Gson().fromJson(response,ReceiveModel.class);
        ToastUtils.show(receiveModel.getMsg());
        onBackPressed();
    }
}
