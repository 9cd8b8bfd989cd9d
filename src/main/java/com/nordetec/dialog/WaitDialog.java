/*
 * Loading dialog with only a message text and no buttons or listener; the layout is inflated at
 * construction so setMessage works at once.
 */
package com.nordetec.dialog;

import android.content.Context;
import android.widget.TextView;

import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

/**
 * desc   :等待加载对话框
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_wait);
        }

        public Builder setMessage(CharSequence text) {
            ((TextView) findViewById(R.id.tv_dialog_message)).setText(text);
            return this;
        }
    }
}
