/*
 * Text input dialog; its builder keeps the EditText and wires confirm to pass the typed text and
 * cancel to onCancel.
 */
package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;

import com.nordetec.guide.R;

/**
 * desc   :输入对话框：标题、输入框、确定和取消
 */
public final class InputDialog {

    public static final class Builder extends ButtonDialogBuilder<Builder, OnListener> {

        private final EditText mInputView;

        public Builder(Context context) {
            super(context, R.layout.dialog_input);
            mInputView = findViewById(R.id.et_dialog_input);
            // The text is read at click time, after the dialog is dismissed, so it is whatever the
            // user typed, an empty string included.
            setButton(R.id.btn_dialog_confirm, (listener, dialog) -> listener.onConfirm(dialog, mInputView.getText().toString()));
            setButton(R.id.btn_dialog_cancel, OnListener::onCancel);
        }

        public Builder setContent(CharSequence text) {
            // Sets the starting text of the field; call it before show.
            mInputView.setText(text);
            return this;
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }
    }

    public interface OnListener {

        /** 点击确定，带上输入的内容 */
        void onConfirm(Dialog dialog, String content);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
