/*
 * Home screen with four bottom tabs, each tied to one fragment. initView binds the tab clicks and
 * initData creates the fragments and shows the first. switchFragment hides the current fragment
 * and shows or adds the chosen one in a single transaction, then marks only the chosen tab
 * selected.
 */
package com.nordetec.guide.mvp.home;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.BindView;

import com.nordetec.guide.R;
import com.nordetec.guide.common.MyActivity;
import com.nordetec.guide.mvp.goods.wikipedia.GoodsWikipediaMvpFragment;
import com.nordetec.guide.mvp.message.MessageMvpFragment;
import com.nordetec.guide.mvp.my.personal.PersonalFragment;
import com.nordetec.guide.mvp.newest.performance.NewestPerformanceMvpFragment;

/**
 * desc   :主页界面：底部导航切换业绩、商品、消息、我的四个页面（第一次显示时才添加）
 */
public final class HomeActivity extends MyActivity {

    @BindView(R.id.tv_home_performance)
    TextView mPerformance;
    @BindView(R.id.tv_home_goods)
    TextView mGoods;
    @BindView(R.id.tv_home_message)
    TextView mMessage;
    @BindView(R.id.tv_home_personal)
    TextView mPersonal;

    private TextView[] mTabs;
    private Fragment[] mFragments;
    /**
     * -1 means nothing is shown yet, so the first switch hides nothing.
     */
    private int mCurrent = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected int getTitleId() {
        return 0;
    }

    @Override
    protected void initView() {
        // Tab order must match the fragment order in initData: index 0 is performance, 3 personal.
        mTabs = new TextView[]{mPerformance, mGoods, mMessage, mPersonal};
        for (int i = 0; i < mTabs.length; i++) {
            final int index = i;
            mTabs[i].setOnClickListener(v -> switchFragment(index));
        }
    }

    @Override
    protected void initData() {
        mFragments = new Fragment[]{NewestPerformanceMvpFragment.newInstance(), GoodsWikipediaMvpFragment.newInstance(),
                MessageMvpFragment.newInstance(), PersonalFragment.newInstance()};
        switchFragment(0);
    }

    /**
     * 隐藏当前页面，显示（或第一次添加）选中的页面
     */
    private void switchFragment(int index) {
        // Clicking the current tab does nothing.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        // Fragments are added on first selection only and then hidden or shown, so each keeps its
        // state; the first tap on tab 2 adds the message fragment.
        if (mFragments[index].isAdded()) {
            transaction.show(mFragments[index]);
        } else {
            transaction.add(R.id.fl_home_content, mFragments[index]);
        }
        // Allows committing after state was saved, accepting that this change may be lost.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == index);
        }
        mCurrent = index;
    }
}
