/*
 * Fills HomeActivity's four bottom-tab TextView fields by resource id and nulls them again on
 * unbind, which may run only once per binding.
 */
package com.nordetec.guide.mvp.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

/**
 * desc   :Binds the four bottom navigation tabs by id.
 */
public final class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Lookups start at the window's decor view, so the content view must already be set when this
    // binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error.
    target.mPerformance = Utils.findRequiredViewAsType(source, R.id.tv_home_performance, "field 'mPerformance'", TextView.class);
    target.mGoods = Utils.findRequiredViewAsType(source, R.id.tv_home_goods, "field 'mGoods'", TextView.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.tv_home_message, "field 'mMessage'", TextView.class);
    target.mPersonal = Utils.findRequiredViewAsType(source, R.id.tv_home_personal, "field 'mPersonal'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPerformance = null;
    target.mGoods = null;
    target.mMessage = null;
    target.mPersonal = null;
  }
}
