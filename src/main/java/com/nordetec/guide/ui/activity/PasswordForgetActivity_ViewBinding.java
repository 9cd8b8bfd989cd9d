/*
 * Wires the password-forget screen's views into PasswordForgetActivity fields through ButterKnife.
 * The constructor looks up the phone and code inputs, the countdown view and the commit button
 * under a root view, and sends clicks on the last two to the activity's onClick. unbind undoes
 * this by clearing the fields and listeners, and it may succeed only once per binding.
 */
package com.nordetec.guide.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetec.guide.R;
import com.nordetec.widget.CountdownView;

public final class PasswordForgetActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value marks the binding as already cleared.
   */
  private PasswordForgetActivity target;

  /**
   * The countdown view is kept here so unbind can detach its click listener.
   */
  private View view7f080050;

  private View view7f080036;

  @UiThread
  public PasswordForgetActivity_ViewBinding(PasswordForgetActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordForgetActivity_ViewBinding(final PasswordForgetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_password_forget_code, "field 'mCodeView'", EditText.class);
    // The field and the click handler both need this view, so it is found once untyped and then
    // cast; a missing or wrongly typed view throws.
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCountdownView'", CountdownView.class);
    view7f080050 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's reset has
    // run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_password_forget_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_forget_commit, "field 'mCommitView'", Button.class);
    view7f080036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordForgetActivity target = this.target;
    // A second unbind stops here instead of touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Removing the listeners drops the views' hold on the anonymous listeners, which capture the
    // activity.
    view7f080050.setOnClickListener(null);
    view7f080050 = null;
    view7f080036.setOnClickListener(null);
    view7f080036 = null;
  }
}
