/*
 * Builds the app-update dialog: setters fill the version, size and log texts, and the update
 * button opens the download address through an ACTION_VIEW intent. Force mode hides the close
 * button, blocks cancelling and keeps the dialog open after the update tap.
 */
package com.nordetec.guide.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.nordetec.base.BaseDialog;
import com.nordetec.base.BaseDialogFragment;
import com.nordetec.guide.R;

/**
 * desc   : 升级对话框：版本名、文件大小、更新日志；强制更新时不可关闭，更新按钮把下载地址交给系统
 */
public final class UpdateDialog {

    public static final class Builder extends BaseDialogFragment.Builder<Builder> {

        private final TextView mNameView;
        private final TextView mSizeView;
        private final TextView mLogView;
        private final TextView mCloseView;
        private boolean mForceUpdate;
        private String mDownloadUrl;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.dialog_update);
            setAnimStyle(BaseDialog.AnimStyle.IOS);
            // These lookups follow setContentView, which supplies the layout they search, so the
            // two steps must stay in this order.
            mNameView = findViewById(R.id.tv_update_name);
            mSizeView = findViewById(R.id.tv_update_size);
            mLogView = findViewById(R.id.tv_update_content);
            mCloseView = findViewById(R.id.tv_update_close);
            setOnClickListener(R.id.tv_update_close, (dialog, view) -> dialog.dismiss());
            setOnClickListener(R.id.tv_update_update, (dialog, view) -> {
                // mDownloadUrl and mForceUpdate are read when the button is tapped, not when the
                // listener is set, so the setters below may be called in any order after
                // construction.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mDownloadUrl)));
                // In force mode the dialog stays after the intent is sent, so the user cannot get
                // past it.
                if (!mForceUpdate) {
                    dialog.dismiss();
                }
            });
        }

        public Builder setVersionName(String name) {
            mNameView.setText(name);
            return this;
        }

        public Builder setFileSize(String size) {
            mSizeView.setText(size);
            return this;
        }

        public Builder setUpdateLog(String log) {
            mLogView.setText(log);
            return this;
        }

        /** 强制更新：不可取消，没有关闭按钮 */
        public Builder setForceUpdate(boolean force) {
            mForceUpdate = force;
            mCloseView.setVisibility(force ? View.GONE : View.VISIBLE);
            return setCancelable(!force);
        }

        public Builder setDownloadUrl(String url) {
            mDownloadUrl = url;
            return this;
        }
    }
}
