/*
 * Bridges the personal-data screen and PersonalDataModel. start creates the model and registers
 * this presenter as its listener. The request methods copy the token, and for edits the MyModel,
 * into the model before firing. The four listener callbacks forward results or error messages to
 * the attached view.
 */
package com.nordetec.guide.mvp.my.data;

import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.MvpPresenter;

public final class PersonalDataPresenter extends MvpPresenter<PersonalDataContract.View>
    implements PersonalDataContract.Presenter, PersonalDataOnListener {

    private PersonalDataModel mModel;

    @Override public void start() {
        mModel = new PersonalDataModel();
        mModel.setListener(this);
    }

    /**
     * start must have run before this, since mModel is only created there; the token is set first
     * because the model reads it from its own field when the request is made.
     */
    @Override public void getPersonalData(String token) {
        mModel.setToken(token);
        mModel.getPersonalData();
    }

    @Override public void modifyPersonalData(MyModel myModel, String token) {
        mModel.setToken(token);
        mModel.setMyModel(myModel);
        mModel.modifyPersonalData();
    }

    @Override public void getPersonalDataOnSucceed(MyModel data) {
        getView().getPersonalDataSuccess(data);
    }

    @Override public void getPersonalDataOnFail(String msg) {
        getView().getPersonalDataError(msg);
    }

    @Override public void modifyPersonalDataOnSucceed(String data) {
        getView().modifyPersonalDataSuccess(data);
    }

    @Override public void modifyPersonalDataOnFail(String msg) {
        getView().modifyPersonalDataError(msg);
    }
}
