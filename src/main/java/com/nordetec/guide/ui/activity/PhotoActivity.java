/*
 * Full-screen image viewer that loads the address passed by the launching intent into one
 * ImageView.
 */
package com.nordetec.guide.ui.activity;

import android.widget.ImageView;

import butterknife.BindView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;
import com.nordetec.image.ImageLoader;

/**
 * desc   :查看大图：显示 "AvatarBig" 传入的图片地址
 */
public final class PhotoActivity extends MyActivity {

    @BindView(R.id.iv_photo_big)
    ImageView mPhotoBig;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Without the extra, getStringExtra gives null, which ImageLoader passes on as a null
        // request rather than an address.
        ImageLoader.loadImage(mPhotoBig, getIntent().getStringExtra("AvatarBig"));
    }
}
