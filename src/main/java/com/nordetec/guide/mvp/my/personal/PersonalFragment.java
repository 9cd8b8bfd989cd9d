/*
 * Shows the signed-in user's name and round avatar, and links to three detail screens. Each time
 * the fragment resumes, it asks its presenter for base data with the current token. The presenter
 * answers through getPersonalBaseDataSuccess or getPersonalBaseDataError, which fill the views or
 * show a toast. After a successful load, tapping the avatar opens a photo screen with the large
 * avatar URL.
 */
package com.nordetec.guide.mvp.my.personal;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetec.guide.R;
import com.nordetec.guide.helper.TokenHelper;
import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpLazyFragment;
import com.nordetec.guide.mvp.my.about.AboutMvpActivity;
import com.nordetec.guide.mvp.my.data.PersonalDataMvpActivity;
import com.nordetec.guide.mvp.my.historical.performance.HistoricalPerformanceMvpActivity;
import com.nordetec.guide.ui.activity.PhotoActivity;
import com.nordetec.image.ImageLoader;

public final class PersonalFragment extends MvpLazyFragment<PersonalPresenter> implements PersonalContract.View {

    @BindView(R.id.rl_personal_personal_data)
    RelativeLayout mPersonalData;
    @BindView(R.id.rl_personal_historical_performance)
    RelativeLayout mHistoricalPerformance;
    @BindView(R.id.rl_personal_about)
    RelativeLayout mPersonalAbout;
    @BindView(R.id.tv_personal_base_data_name)
    TextView mPersonalBaseDataName;
    @BindView(R.id.iv_personal_head_image)
    ImageView mPersonalHeadImage;

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected boolean statusBarDarkFont() {
        // Inverts the base fragment's default, so this screen uses the opposite status bar font
        // shade.
        return !super.statusBarDarkFont();
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Also inverted relative to the base fragment, so the status bar setting here is the
        // opposite of the default.
        return !super.isStatusBarEnabled();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Each row opens its own activity without extras, so the target screens load whatever they
        // need themselves.
        mPersonalData.setOnClickListener(v -> startActivity(new Intent(getActivity(), PersonalDataMvpActivity.class)));
        mHistoricalPerformance.setOnClickListener(v -> startActivity(new Intent(getActivity(), HistoricalPerformanceMvpActivity.class)));
        mPersonalAbout.setOnClickListener(v -> startActivity(new Intent(getActivity(), AboutMvpActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the name and avatar after the user returns from the
        // personal data screen or any other activity.
        initData();
    }

    @Override
    protected void initData() {
        // The guard skips the request when no presenter is attached yet.
        if (getPresenter() != null) {
            getPresenter().getPersonalBaseData(TokenHelper.getInstance().getToken());
        }
    }

    @Override
    public void getPersonalBaseDataError(String msg) {
        toast(msg);
    }

    @Override
    public void getPersonalBaseDataSuccess(final MyModel data) {
        // A null result leaves the previous name, avatar and click handler in place.
        if (data != null) {
            mPersonalBaseDataName.setText(data.getGuideName());
            ImageLoader.loadCircleImage(mPersonalHeadImage,data.getAvatarSmallUrl());
            // The listener is replaced on each success and captures this data object, so a tap
            // always opens the most recently loaded large avatar.
            mPersonalHeadImage.setOnClickListener( v->{
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                // The large image URL travels under the key AvatarBig, which the receiving screen
                // must read with the same name.
                intent.putExtra("AvatarBig", data.getAvatarBigUrl());
                startActivity(intent);
            });
        }
    }
}
