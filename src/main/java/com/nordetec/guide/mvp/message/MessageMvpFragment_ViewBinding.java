/*
 * Looks up the fragment's list and refresh-layout views by id in the given root view, assigns them
 * to its fields, and sets them to null on unbind.
 */
package com.nordetec.guide.mvp.message;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.nordetec.guide.R;

public final class MessageMvpFragment_ViewBinding implements Unbinder {
  private MessageMvpFragment target;

  @UiThread
  public MessageMvpFragment_ViewBinding(MessageMvpFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is missing or has another type.
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.rv_message_message, "field 'mMessage'", RecyclerView.class);
    target.mSrlMessageContent = Utils.findRequiredViewAsType(source, R.id.srl_message_content, "field 'mSrlMessageContent'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageMvpFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessage = null;
    target.mSrlMessageContent = null;
  }
}
