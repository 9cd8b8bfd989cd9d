/*
 * Message dialog whose builder maps confirm to onConfirm and cancel to onCancel and lets the
 * message text be set.
 */
package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.nordetec.guide.R;

/**
 * desc   :消息对话框：标题、消息、确定和取消
 */
public final class MessageDialog {

    public static final class Builder extends ButtonDialogBuilder<Builder, OnListener> {

        public Builder(Context context) {
            super(context, R.layout.dialog_message);
            // Method references fit BiConsumer because each callback takes the listener as
            // receiver and the dialog as its argument.
            setButton(R.id.btn_dialog_confirm, OnListener::onConfirm);
            setButton(R.id.btn_dialog_cancel, OnListener::onCancel);
        }

        public Builder setMessage(CharSequence text) {
            ((TextView) findViewById(R.id.tv_dialog_message)).setText(text);
            return this;
        }
    }

    public interface OnListener {

        /** 点击确定 */
        void onConfirm(Dialog dialog);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
