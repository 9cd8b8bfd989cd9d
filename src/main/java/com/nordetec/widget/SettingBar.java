/*
 * A horizontal row built in code: a left label read from the bar_leftText attribute, and a right
 * TextView that takes the remaining width and aligns its text to the end.
 */
package com.nordetec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetec.guide.R;

/**
 * desc   :设置条：左边标签（布局属性 bar_leftText），右边文字
 */
public class SettingBar extends LinearLayout {

    private final TextView mRightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView leftView = new TextView(context);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        leftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        // The TypedArray is recycled as soon as its one attribute has been read.
        array.recycle();
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.END);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the right view fill whatever space the label leaves, which is
        // what lets END gravity push its text to the far edge.
        addView(mRightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }
}
