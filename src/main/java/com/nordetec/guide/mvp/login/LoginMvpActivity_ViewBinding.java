/*
 * Binds LoginMvpActivity's three view fields to views found by id and sets them back to null on
 * unbind.
 */
package com.nordetec.guide.mvp.login;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;
import com.nordetec.widget.ClearEditText;

public final class LoginMvpActivity_ViewBinding implements Unbinder {
  private LoginMvpActivity target;

  @UiThread
  public LoginMvpActivity_ViewBinding(LoginMvpActivity target) {
    // With only the activity given, the window's decor view is the root that is searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMvpActivity_ViewBinding(LoginMvpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is absent or has another type, so the
    // layout must contain all three.
    target.mLoginName = Utils.findRequiredViewAsType(source, R.id.et_login_name, "field 'mLoginName'", ClearEditText.class);
    target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mLoginPassword'", ClearEditText.class);
    target.mLoginCommit = Utils.findRequiredViewAsType(source, R.id.btn_login_commit, "field 'mLoginCommit'", Button.class);
  }

  @Override
  public void unbind() {
    LoginMvpActivity target = this.target;
    // unbind may run only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginName = null;
    target.mLoginPassword = null;
    target.mLoginCommit = null;
  }
}
