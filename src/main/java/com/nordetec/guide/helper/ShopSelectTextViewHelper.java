/*
 * A TextView that carries its own boolean flag, read with isSelect and written with setSelect. The
 * flag starts false and is changed only by setSelect; it does not touch the view's built-in
 * selected state or its look.
 */
package com.nordetec.guide.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * desc   :商城 标签选择状态记录器
 */

public class ShopSelectTextViewHelper extends TextView {
    private boolean isSelect = false;

    /**
     * The four constructors pass straight to TextView, so the view can be created in code or
     * inflated from XML with styles.
     */
    public ShopSelectTextViewHelper(Context context) {
        super(context);
    }

    public ShopSelectTextViewHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopSelectTextViewHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShopSelectTextViewHelper(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
