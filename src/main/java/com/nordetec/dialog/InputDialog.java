package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

/**
 * desc   :输入对话框：标题、输入框、确定和取消
 */
public final class InputDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private OnListener mListener;
        private final EditText mInputView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_input);
            mInputView = findViewById(R.id.et_dialog_input);
            setOnClickListener(R.id.btn_dialog_confirm, (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(dialog, mInputView.getText().toString());
                }
            });
            setOnClickListener(R.id.btn_dialog_cancel, (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            ((TextView) findViewById(R.id.tv_dialog_title)).setText(text);
            return this;
        }

        public Builder setContent(CharSequence text) {
            mInputView.setText(text);
            return this;
        }

        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            ((TextView) findViewById(R.id.btn_dialog_confirm)).setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            ((TextView) findViewById(R.id.btn_dialog_cancel)).setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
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
