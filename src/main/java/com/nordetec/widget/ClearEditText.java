/*
 * A plain EditText subclass whose two constructors only forward their arguments to EditText,
 * adding no behaviour of its own.
 */
package com.nordetec.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * desc   :输入框
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
