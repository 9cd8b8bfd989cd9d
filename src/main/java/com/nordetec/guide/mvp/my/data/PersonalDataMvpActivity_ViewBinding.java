/*
 * Binds the profile activity's view fields by looking up each resource ID under a root view, and
 * unbinds by setting them back to null. The one-argument constructor uses the window's decor view
 * as that root. Each lookup is required and typed, so a missing view or a view of another type
 * fails at bind time with the field name in the message. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.nordetec.guide.mvp.my.data;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;
import com.nordetec.widget.SettingBar;

public final class PersonalDataMvpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PersonalDataMvpActivity target;

  @UiThread
  public PersonalDataMvpActivity_ViewBinding(PersonalDataMvpActivity target) {
    // The decor view is the top of the window, so every ID in the activity's layout is found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataMvpActivity_ViewBinding(PersonalDataMvpActivity target, View source) {
    this.target = target;

    target.mPersonalDataName = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_name, "field 'mPersonalDataName'", SettingBar.class);
    target.mPersonalDataSex = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_sex, "field 'mPersonalDataSex'", SettingBar.class);
    target.mPersonalDataBirthday = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_birthday, "field 'mPersonalDataBirthday'", SettingBar.class);
    target.mPersonalDataMobile = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_mobile, "field 'mPersonalDataMobile'", SettingBar.class);
    target.mPersonalDataWechat = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_wechat, "field 'mPersonalDataWechat'", SettingBar.class);
    target.mPersonalDataEmail = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_email, "field 'mPersonalDataEmail'", SettingBar.class);
    target.mPersonalDataAddress = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_address, "field 'mPersonalDataAddress'", SettingBar.class);
    target.mPersonalDataExit = Utils.findRequiredViewAsType(source, R.id.tv_personal_data_exit, "field 'mPersonalDataExit'", TextView.class);
    target.mPersonalDataModifyPassword = Utils.findRequiredViewAsType(source, R.id.sb_personal_data_modify_password, "field 'mPersonalDataModifyPassword'", SettingBar.class);
    target.mPersonDataHead = Utils.findRequiredViewAsType(source, R.id.iv_person_data_head, "field 'mPersonDataHead'", ImageView.class);
    target.mFlPersonDataHead = Utils.findRequiredViewAsType(source, R.id.fl_person_data_head, "field 'mFlPersonDataHead'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDataMvpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // Drops each view reference the constructor set, in the same order.
    target.mPersonalDataName = null;
    target.mPersonalDataSex = null;
    target.mPersonalDataBirthday = null;
    target.mPersonalDataMobile = null;
    target.mPersonalDataWechat = null;
    target.mPersonalDataEmail = null;
    target.mPersonalDataAddress = null;
    target.mPersonalDataExit = null;
    target.mPersonalDataModifyPassword = null;
    target.mPersonDataHead = null;
    target.mFlPersonDataHead = null;
  }
}
