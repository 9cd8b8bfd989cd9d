/*
 * Binds the password-reset screen to PasswordResetActivity. The two password inputs and the commit
 * button are found under the root view and stored in the activity's fields, and commit clicks go
 * to its onClick. unbind clears the fields and the listener, and a second call throws.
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

public final class PasswordResetActivity_ViewBinding implements Unbinder {
  private PasswordResetActivity target;

  private View view7f080037;

  @UiThread
  public PasswordResetActivity_ViewBinding(PasswordResetActivity target) {
    // Searches from the window's decor view, so the activity's layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordResetActivity_ViewBinding(final PasswordResetActivity target, View source) {
    this.target = target;

    View view;
    target.mPasswordView1 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password1, "field 'mPasswordView1'", EditText.class);
    target.mPasswordView2 = Utils.findRequiredViewAsType(source, R.id.et_password_reset_password2, "field 'mPasswordView2'", EditText.class);
    // Found once untyped because the same view is both the stored field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_password_reset_commit, "field 'mCommitView' and method 'onClick'");
    target.mCommitView = Utils.castView(view, R.id.btn_password_reset_commit, "field 'mCommitView'", Button.class);
    view7f080037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordResetActivity target = this.target;
    // Only the first unbind gets past here; target is nulled right after, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordView1 = null;
    target.mPasswordView2 = null;
    target.mCommitView = null;

    // Detaching the listener breaks the button's link to the activity that the listener captures.
    view7f080037.setOnClickListener(null);
    view7f080037 = null;
  }
}
