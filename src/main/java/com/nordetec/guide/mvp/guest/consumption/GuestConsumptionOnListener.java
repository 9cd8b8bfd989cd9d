/*
 * Reports the sales-detail request's result to the presenter: either the row list or an error
 * message.
 */
package com.nordetec.guide.mvp.guest.consumption;

import com.nordetec.guide.model.GroupGuestConsumptionModel;

import java.util.List;

public interface GuestConsumptionOnListener {

    void onSucceed(List<GroupGuestConsumptionModel> data);
    void onFail(String msg);
}
