/*
 * Menu dialog listing one text row per string above a cancel button. The builder inflates the
 * layout and binds cancel at construction, but rows are created only in show, after the base
 * builder has shown the dialog, so setList must be called first.
 */
package com.nordetec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordetec.base.BaseDialog;
import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

import java.util.List;

/**
 * desc   :菜单对话框：一行一个选项，底部取消
 */
public final class MenuDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private OnListener mListener;
        private List<String> mList;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_menu);
            // Cancel dismisses first and calls back only when a listener is set.
            setOnClickListener(R.id.btn_dialog_cancel, (dialog, view) -> {
                dialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        public Builder setCancel(CharSequence text) {
            ((TextView) findViewById(R.id.btn_dialog_cancel)).setText(text);
            return this;
        }

        public Builder setList(List<String> list) {
            mList = list;
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public BaseDialog show() {
            LinearLayout listView = findViewById(R.id.ll_dialog_menu_list);
            // The dialog is already showing when the rows are added to its live layout.
            BaseDialog dialog = super.show();
            for (int i = 0; i < mList.size(); i++) {
                // A final local copy gives each click handler its own index, so the third row
                // reports position 2.
                final int position = i;
                TextView item = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.dialog_menu_item, listView, false);
                item.setText(mList.get(i));
                // A row click dismisses, then reports the index and the text looked up again in
                // mList.
                item.setOnClickListener(v -> {
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.onSelected(dialog, position, mList.get(position));
                    }
                });
                listView.addView(item);
            }
            return dialog;
        }
    }

    public interface OnListener {

        /** 选择了某一项 */
        void onSelected(Dialog dialog, int position, String text);

        /** 点击取消 */
        void onCancel(Dialog dialog);
    }
}
