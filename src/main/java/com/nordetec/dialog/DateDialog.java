package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

/**
 * desc   :日期选择对话框，选中的月份从 1 开始
 */
public final class DateDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_date);
            DatePicker picker = findViewById(R.id.dp_dialog_date);
            setOnClickListener(R.id.btn_dialog_confirm, (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onSelected(dialog, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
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

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /** 选择了日期（月份 1-12） */
        void onSelected(Dialog dialog, int year, int month, int day);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
