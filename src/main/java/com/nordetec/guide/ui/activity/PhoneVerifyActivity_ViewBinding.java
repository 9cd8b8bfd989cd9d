/*
 * Binds the phone-verify screen's views to PhoneVerifyActivity. The phone is shown in a read-only
 * TextView, while the code input, countdown view and commit button are found and stored in the
 * activity's fields. Clicks on the countdown and commit views both go to the activity's onClick.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.nordetec.guide.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordetec.guide.R;
import com.nordetec.widget.CountdownView;

public final class PhoneVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared.
   */
  private PhoneVerifyActivity target;

  private View view7f080052;

  private View view7f080039;

  @UiThread
  public PhoneVerifyActivity_ViewBinding(PhoneVerifyActivity target) {
    // The window's decor view is the lookup root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneVerifyActivity_ViewBinding(final PhoneVerifyActivity target, View source) {
    this.target = target;

    View view;
    // Bound as a TextView here, unlike the editable code field below, so a layout that uses
    // another type fails the type check.
    target.mPhoneView = Utils.findRequiredViewAsType(source, R.id.tv_phone_verify_phone, "field 'mPhoneView'", TextView.class);
    target.mCodeView = Utils.findRequiredViewAsType(source, R.id.et_phone_verify_code, "field 'mCodeView'", EditText.class);
    // Looked up untyped because it is both a field and a click source; the cast follows.
    view = Utils.findRequiredView(source, R.id.cv_phone_verify_countdown, "field 'mCountdownView' and method 'onClick'");
    target.mCountdownView = Utils.castView(view, R.id.cv_phone_verify_countdown, "field 'mCountdownView'", CountdownView.class);
    view7f080052 = view;
    // The debouncing listener drops a click that arrives before the previous one has reset, so a
    // double tap sends one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_phone_verify_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_phone_verify_commit, "field 'mCommitView'", Button.class);
    view7f080039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneVerifyActivity target = this.target;
    // A repeated unbind throws here instead of working on fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneView = null;
    target.mCodeView = null;
    target.mCountdownView = null;
    target.mCommitView = null;

    // Removing the listeners frees the views from listeners that capture the activity.
    view7f080052.setOnClickListener(null);
    view7f080052 = null;
    view7f080039.setOnClickListener(null);
    view7f080039 = null;
  }
}
