/*
 * Wires the five views of PersonalFragment to their layout ids and releases them again. The
 * constructor needs an inflated layout that contains every id: each lookup is required and fails
 * with an exception when a view is missing or has another type. unbind clears the target fields
 * and may be called only once.
 */
package com.nordetec.guide.mvp.my.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

public final class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  @UiThread
  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // Each description string names the field in the error thrown when the id is absent or the
    // view has the wrong type.
    target.mPersonalHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_personal_head_image, "field 'mPersonalHeadImage'", ImageView.class);
    target.mPersonalData = Utils.findRequiredViewAsType(source, R.id.rl_personal_personal_data, "field 'mPersonalData'", RelativeLayout.class);
    target.mHistoricalPerformance = Utils.findRequiredViewAsType(source, R.id.rl_personal_historical_performance, "field 'mHistoricalPerformance'", RelativeLayout.class);
    target.mPersonalAbout = Utils.findRequiredViewAsType(source, R.id.rl_personal_about, "field 'mPersonalAbout'", RelativeLayout.class);
    target.mPersonalBaseDataName = Utils.findRequiredViewAsType(source, R.id.tv_personal_base_data_name, "field 'mPersonalBaseDataName'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the detached views be garbage collected while the fragment object
    // itself lives on.
    target.mPersonalHeadImage = null;
    target.mPersonalData = null;
    target.mHistoricalPerformance = null;
    target.mPersonalAbout = null;
    target.mPersonalBaseDataName = null;
  }
}
