/*
 * Defines what the on-site sales detail screen and its presenter exchange. The presenter takes a
 * tour code, sales date, shop code and token, and the view receives either the list of consumption
 * rows or an error message.
 */
package com.nordetec.guide.mvp.guest.consumption;

import com.nordetec.guide.model.GroupGuestConsumptionModel;
import com.nordetec.guide.mvp.IMvpView;

import java.util.List;

/**
 * 现场售卖明细
 */
public final class GuestConsumptionContract {

    public interface View extends IMvpView {

        void getGroupGuestConsumptionListSuccess(List<GroupGuestConsumptionModel> data);

        void getGroupGuestConsumptionListError(String msg);
    }

    public interface Presenter {

        void getGroupGuestConsumptionList(int tourCode, String salesDate, int shopCode, String token);
    }
}
