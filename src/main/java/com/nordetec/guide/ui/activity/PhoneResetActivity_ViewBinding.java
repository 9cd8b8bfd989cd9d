/*
 * Connects the phone-reset screen to PhoneResetActivity through ButterKnife. It finds the
 * new-phone and code inputs, the countdown view and the commit button, stores them in the
 * activity's fields, and sends clicks on the countdown and commit views to the activity's single
 * onClick. unbind clears all four fields and both listeners, and it throws if called again.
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

public final class PhoneResetActivity_ViewBinding implements Unbinder {
  private PhoneResetActivity target;

  /**
   * Kept only so unbind can remove the countdown view's click listener.
   */
  private View view7f080051;

  private View view7f080038;

  @UiThread
  public PhoneResetActivity_ViewBinding(PhoneResetActivity target) {
    // The decor view is the search root, so setContentView must have run already or a required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneResetActivity_ViewBinding(final PhoneResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_phone, "field 'mPhoneView'", EditText.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_reset_code, "field 'mCodeView'", EditText.class);
    // Found untyped first because it serves as both the mCountdownView field and a click source.
    view = Utils.findRequiredView(source, R.id.cv_phone_reset_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_phone_reset_countdown, "field 'mCountdownView'", CountdownView.class);
    view7f080051 = view;
    // Clicks that come before the previous click's reset runs are dropped, so a rapid double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_phone_reset_commit, "field 'mCommitView'", Button.class);
    view7f080038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneResetActivity target = this.target;
    // The null target set by the first unbind makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Clearing listeners stops the views from holding listeners that capture the activity.
    view7f080051.setOnClickListener(null);
    view7f080051 = null;
    view7f080038.setOnClickListener(null);
    view7f080038 = null;
  }
}
