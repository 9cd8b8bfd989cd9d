/*
 * Shared base for builders of dialogs with a title, a confirm button and a cancel button, generic
 * in the listener type L. Subclasses map each button id to a listener method through setButton,
 * and setListener may come before or after that because the listener is read only at click time.
 */
package com.nordetec.dialog;

import android.content.Context;
import android.widget.TextView;

import com.nordetec.base.BaseDialog;
import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

import java.util.function.BiConsumer;

/**
 * desc   :带标题、确定和取消按钮的对话框共用构建器：按钮点击先关闭对话框，有监听器时再回调
 */
@SuppressWarnings("unchecked")
abstract class ButtonDialogBuilder<B extends ButtonDialogBuilder<B, L>, L> extends BaseDialogFragment.Builder<B> {

    private L mListener;

    ButtonDialogBuilder(Context context, int layoutId) {
        super(context);
        setContentView(layoutId);
    }

    /**
     * A button click always dismisses the dialog first, then calls the mapped method only when a
     * listener is set.
     */
    void setButton(int id, BiConsumer<L, BaseDialog> call) {
        setOnClickListener(id, (dialog, view) -> {
            dialog.dismiss();
            if (mListener != null) {
                call.accept(mListener, dialog);
            }
        });
    }

    public B setTitle(CharSequence text) {
        return setText(R.id.tv_dialog_title, text);
    }

    public B setConfirm(CharSequence text) {
        return setText(R.id.btn_dialog_confirm, text);
    }

    public B setCancel(CharSequence text) {
        return setText(R.id.btn_dialog_cancel, text);
    }

    public B setListener(L listener) {
        mListener = listener;
        return (B) this;
    }

    private B setText(int id, CharSequence text) {
        ((TextView) findViewById(id)).setText(text);
        return (B) this;
    }
}
