package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

/**
 * desc   :消息对话框：标题、消息、确定和取消
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_message);
            setOnClickListener(R.id.btn_dialog_confirm, (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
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

        public Builder setMessage(CharSequence text) {
            ((TextView) findViewById(R.id.tv_dialog_message)).setText(text);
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

        /** 点击确定 */
        void onConfirm(Dialog dialog);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
