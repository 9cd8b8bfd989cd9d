/*
 * Runs itself as a Runnable on the view's handler: start saves the current label and posts the
 * first tick, each tick reposts itself after one second, and detaching drops any pending tick.
 */
package com.nordetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * desc   :验证码倒计时：start() 后每秒显示剩余秒数并禁用点击，结束后恢复原文字
 */
public class CountdownView extends TextView implements Runnable {

    /** 倒计时秒数 */
    private static final int TOTAL_SECOND = 60;

    private CharSequence mRecordText;
    private int mCurrentSecond;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始倒计时 */
    public void start() {
        mRecordText = getText();
        setEnabled(false);
        mCurrentSecond = TOTAL_SECOND;
        post(this);
    }

    @Override
    public void run() {
        if (mCurrentSecond == 0) {
            setText(mRecordText);
            setEnabled(true);
        } else {
            // The value is shown before it is decremented, so the labels run from 60s down to 1s
            // and the original text returns on the 61st tick, 60 seconds after start.
            setText(mCurrentSecond-- + "s");
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
