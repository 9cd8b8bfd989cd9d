/*
 * Shows the app name and the build's version name on the about screen.
 */
package com.nordetec.guide.mvp.my.about;

import android.widget.TextView;

import butterknife.BindView;

import com.nordetec.guide.BuildConfig;
import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;

/**
 * desc   :关于我们：应用名称和版本号
 */
public final class AboutMvpActivity extends MyActivity {

    @BindView(R.id.tv_about_name)
    TextView mAboutName;
    @BindView(R.id.tv_about_version)
    TextView mAboutVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_about_title;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        mAboutName.setText(R.string.app_name);
        // about_version is a format string whose argument VERSION_NAME fills; the bound fields
        // must already be set when initData runs.
        mAboutVersion.setText(getString(R.string.about_version, BuildConfig.VERSION_NAME));
    }
}
