/*
 * Builds and shows a BaseDialog from settings gathered by chained setters, with subclasses passing
 * themselves as B so every setter returns the subclass type. setContentView must run before
 * findViewById or show, since both read the inflated view. show then binds the stored listeners by
 * id, sizes and places the window, and shows the dialog.
 */
package com.nordetec.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * desc   :对话框构建器，设置布局、动画、位置和控件点击后 show() 出 BaseDialog
 */
public class BaseDialogFragment {

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        private int mAnimStyle;
        private int mGravity = Gravity.CENTER;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean mCancelable = true;
        /**
         * Listeners keyed by view id; setting the same id again replaces the earlier listener.
         */
        private final SparseArray<BaseDialog.OnClickListener> mClickArray = new SparseArray<>();

        public Builder(Context context) {
            mContext = context;
        }

        public Context getContext() {
            return mContext;
        }

        public B setContentView(int layoutId) {
            // Inflates against a throwaway FrameLayout without attaching, so the root gets layout
            // params yet stays free to become the dialog content.
            mContentView = LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
            return (B) this;
        }

        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return (B) this;
        }

        public B setOnClickListener(int id, BaseDialog.OnClickListener listener) {
            mClickArray.put(id, listener);
            return (B) this;
        }

        /** 在布局中查找控件 */
        public <V extends View> V findViewById(int id) {
            return mContentView.findViewById(id);
        }

        public BaseDialog show() {
            final BaseDialog dialog = new BaseDialog(mContext);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(mContentView);
            dialog.setCancelable(mCancelable);
            for (int i = 0; i < mClickArray.size(); i++) {
                final BaseDialog.OnClickListener listener = mClickArray.valueAt(i);
                // Listeners are bound only when show runs, so each stored id must exist in the
                // content view; the callback receives the dialog itself.
                mContentView.findViewById(mClickArray.keyAt(i)).setOnClickListener(v -> listener.onClick(dialog, v));
            }
            Window window = dialog.getWindow();
            window.setGravity(mGravity);
            // Bottom gravity spans the full width and ignores mWidth, and height always wraps
            // content; for example setWidth(600) with CENTER gives a 600 px wide window.
            window.setLayout(mGravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT : mWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Zero means no style was set, so the window keeps its default animation.
            if (mAnimStyle != 0) {
                window.setWindowAnimations(mAnimStyle);
            }
            dialog.show();
            return dialog;
        }
    }
}
