/*
 * Only the first child is measured, laid out and moved in this stub, and no header or footer view
 * is shown, unlike the library, which places refresh header and footer views around the content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * desc   :Stand-in for the SmartRefreshLayout library, not served by any registry:
 *         holds one content view (full size). Dragging the content down by more than 60dp while
 *         it can't scroll up fires the refresh listener; dragging it up by more than 60dp while
 *         it can't scroll down fires load-more (unless disabled or no more data; a successful
 *         refresh ends that state). The content follows the finger (half the distance) and stays
 *         moved until the finish call.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int mTouchSlop;
    private final int mTrigger;
    private int mState = IDLE;
    private float mDownY;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (getChildCount() > 0) {
            getChildAt(0).measure(
                    MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mState == IDLE;
            case MotionEvent.ACTION_MOVE:
                if (mState == IDLE) {
                    startPull(dy);
                }
                if (mState == PULL_DOWN || mState == PULL_UP) {
                    moveContent(mState == PULL_DOWN ? Math.max(dy, 0) / 2 : Math.min(dy, 0) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mState == PULL_DOWN && dy > mTrigger) {
                    mState = REFRESHING;
                    moveContent(mTrigger / 2f);
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh(this);
                    }
                } else if (mState == PULL_UP && -dy > mTrigger) {
                    mState = LOADING;
                    moveContent(-mTrigger / 2f);
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore(this);
                    }
                } else if (mState == PULL_DOWN || mState == PULL_UP) {
                    finish();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mState == PULL_DOWN || mState == PULL_UP) {
                    finish();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * 内容到顶时下拉开始刷新手势，到底时上拉开始加载手势
     */
    private boolean startPull(float dy) {
        if (mState != IDLE || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
            mState = PULL_DOWN;
        } else if (-dy > mTouchSlop && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
            mState = PULL_UP;
        }
        return mState != IDLE;
    }

    private void moveContent(float offset) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(offset);
        }
    }

    private RefreshLayout finish() {
        mState = IDLE;
        moveContent(0);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * 第一个颜色为拉动时露出的背景色
     */
    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        // Only the layout background changes in this stub; the library passes the colors on to its
        // header and footer.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        // The content snaps back at once in this stub, while the library closes the header with an
        // animation.
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (success) {
            mNoMoreData = false;
        }
        return finish();
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finish();
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        // The success flag is ignored in this stub; the library uses it to show whether loading
        // failed.
        return finish();
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finish();
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        mNoMoreData = false;
        return this;
    }
}
