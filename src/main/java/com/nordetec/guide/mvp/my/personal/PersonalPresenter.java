/*
 * Connects PersonalFragment to PersonalModel. The view's request goes to the model, and the
 * model's listener callbacks are passed straight back to the view. start must run before
 * getPersonalBaseData, because the model is only created there.
 */
package com.nordetec.guide.mvp.my.personal;

import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class PersonalPresenter extends MvpPresenter<PersonalContract.View> implements PersonalContract.Presenter, PersonalOnListener {

    private PersonalModel mModel;

    @Override
    public void start() {
        mModel = new PersonalModel();
        mModel.setListener(this);
    }

    @Override
    public void getPersonalBaseData(String token) {
        // The token is stored on the model first, because the request reads it when it is built.
        mModel.setToken(token);
        mModel.getPersonalBaseData();
    }

    @Override
    public void getPersonalBaseDataOnSucceed(MyModel data) {
        getView().getPersonalBaseDataSuccess(data);
    }

    @Override
    public void getPersonalBaseDataOnFail(String msg) {
        getView().getPersonalBaseDataError(msg);
    }
}
