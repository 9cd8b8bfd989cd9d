/*
 * Fills AboutMvpActivity's name and version TextView fields by id and nulls them on unbind, which
 * throws if called twice.
 */
package com.nordetec.guide.mvp.my.about;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

/**
 * desc   :Binds the app name and version views by id.
 */
public final class AboutMvpActivity_ViewBinding implements Unbinder {
  private AboutMvpActivity target;

  @UiThread
  public AboutMvpActivity_ViewBinding(AboutMvpActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMvpActivity_ViewBinding(AboutMvpActivity target, View source) {
    this.target = target;

    target.mAboutName = Utils.findRequiredViewAsType(source, R.id.tv_about_name, "field 'mAboutName'", TextView.class);
    target.mAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mAboutVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutMvpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mAboutName = null;
    target.mAboutVersion = null;
  }
}
