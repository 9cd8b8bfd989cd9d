/*
 * Connects the sales detail screen to its model. start creates the model and registers this
 * presenter as its listener. The request method copies the four parameters into the model before
 * triggering the call, and the two listener methods pass the result or message to the view
 * unchanged.
 */
package com.nordetec.guide.mvp.guest.consumption;

import com.nordetec.guide.model.GroupGuestConsumptionModel;
import com.nordetec.guide.mvp.MvpPresenter;

import java.util.List;

public final class GuestConsumptionPresenter extends MvpPresenter<GuestConsumptionContract.View>
        implements GuestConsumptionContract.Presenter, GuestConsumptionOnListener {

    private GuestConsumptionModel mModel;

    @Override
    public void start() {
        mModel = new GuestConsumptionModel();

        mModel.setListener(this);
    }

    @Override
    public void onSucceed(List<GroupGuestConsumptionModel> data) {
        getView().getGroupGuestConsumptionListSuccess(data);
    }

    @Override
    public void onFail(String msg) {
        getView().getGroupGuestConsumptionListError(msg);
    }

    @Override
    public void getGroupGuestConsumptionList(int tourCode, String salesDate, int shopCode, String token) {
        // Calling this before start fails, because mModel is still null.
        mModel.setTourCode(tourCode);
        mModel.setSalesDate(salesDate);
        mModel.setShopCode(shopCode);
        mModel.setToken(token);

        mModel.getGroupGuestConsumptionList();
    }
}
