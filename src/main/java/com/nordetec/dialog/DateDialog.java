/*
 * Date picker dialog whose builder wires confirm to report the picked date and cancel to onCancel.
 */
package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.DatePicker;

import com.nordetec.guide.R;

/**
 * desc   :日期选择对话框，选中的月份从 1 开始
 */
public final class DateDialog {

    public static final class Builder extends ButtonDialogBuilder<Builder, OnListener> {

        public Builder(Context context) {
            super(context, R.layout.dialog_date);
            DatePicker picker = findViewById(R.id.dp_dialog_date);
            setButton(R.id.btn_dialog_confirm, (listener, dialog) ->
                    listener.onSelected(dialog, picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth()));
            setButton(R.id.btn_dialog_cancel, OnListener::onCancel);
        }
    }

    public interface OnListener {

        /** 选择了日期（月份 1-12） */
        void onSelected(Dialog dialog, int year, int month, int day);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
