/*
 * Assigns the nine views of the sales detail layout to the activity's package-visible fields and
 * later clears them. The one-argument constructor binds against the activity window's decor view.
 * The two-argument constructor does the lookups by id, checking each view's class. unbind nulls
 * the same nine fields and may be called only once.
 */
package com.nordetec.guide.mvp.guest.consumption;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordetec.guide.R;

public final class GuestConsumptionMvpActivity_ViewBinding implements Unbinder {
  private GuestConsumptionMvpActivity target;

  @UiThread
  public GuestConsumptionMvpActivity_ViewBinding(GuestConsumptionMvpActivity target) {
    // Looking up from the decor view reaches every view in the window, so the activity's content
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestConsumptionMvpActivity_ViewBinding(GuestConsumptionMvpActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail here with the field's name
    // in the error. The dialog field is not bound here; the activity manages it itself.
    target.mGuestConsumptionGoods = Utils.findRequiredViewAsType(source, R.id.rv_guest_consumption_goods, "field 'mGuestConsumptionGoods'", RecyclerView.class);
    target.mGuestConsumptionTourCode = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_tour_code, "field 'mGuestConsumptionTourCode'", TextView.class);
    target.mGuestConsumptionDate = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_date, "field 'mGuestConsumptionDate'", TextView.class);
    target.mGuestConsumptionShop = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_shop, "field 'mGuestConsumptionShop'", TextView.class);
    target.mPassportTitle = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_passport_title, "field 'mPassportTitle'", TextView.class);
    target.mSalesAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_sales_amount_title, "field 'mSalesAmountTitle'", TextView.class);
    target.mMedicineAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_medicine_amount_title, "field 'mMedicineAmountTitle'", TextView.class);
    target.mPointAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_point_amount_title, "field 'mPointAmountTitle'", TextView.class);
    target.mOtherAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_guest_consumption_other_amount_title, "field 'mOtherAmountTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GuestConsumptionMvpActivity target = this.target;
    // Releasing twice throws. The target reference is dropped before the fields are cleared, so
    // any later call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls must match the constructor's assignments, so that no view of the window stays
    // reachable through the activity.
    target.mGuestConsumptionGoods = null;
    target.mGuestConsumptionTourCode = null;
    target.mGuestConsumptionDate = null;
    target.mGuestConsumptionShop = null;
    target.mPassportTitle = null;
    target.mSalesAmountTitle = null;
    target.mMedicineAmountTitle = null;
    target.mPointAmountTitle = null;
    target.mOtherAmountTitle = null;
  }
}
