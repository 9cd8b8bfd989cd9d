package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.nordetec.guide.R;

/**
 * desc   :Stand-in for the com.hjq.bar library (TitleBar), not served by any registry:
 *         a bar with a left (back), a middle (title) and a right text. Layout attributes
 *         app:leftTitle, app:title (default: the activity's label) and app:rightTitle.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        CharSequence left = array.getText(R.styleable.TitleBar_leftTitle);
        CharSequence title = array.getText(R.styleable.TitleBar_title);
        CharSequence right = array.getText(R.styleable.TitleBar_rightTitle);
        array.recycle();
        if (title == null && context instanceof Activity) {
            title = ((Activity) context).getTitle();
        }
        // Without app:leftTitle the left part reads 返回 as plain text in this stub, while the
        // library shows a back-arrow icon there by default.
        mLeftView = addText(left == null ? "返回" : left, Gravity.START | Gravity.CENTER_VERTICAL);
        mTitleView = addText(title, Gravity.CENTER);
        mRightView = addText(right, Gravity.END | Gravity.CENTER_VERTICAL);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    private TextView addText(CharSequence text, int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF222222);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setText(text);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度不固定时为 48dp 加上内边距（沉浸式状态栏的高度）
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) (48 * getResources().getDisplayMetrics().density) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        if (v == mLeftView) {
            mListener.onLeftClick(v);
        } else if (v == mTitleView) {
            mListener.onTitleClick(v);
        } else {
            mListener.onRightClick(v);
        }
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
