/*
 * Pairs the profile screen's view callbacks, a success and error pair each for loading and saving
 * profile data, with the presenter calls that take the token.
 */
package com.nordetec.guide.mvp.my.data;

import com.nordetec.guide.model.MyModel;
import com.nordetec.guide.mvp.IMvpView;

public final class PersonalDataContract {

    //视图接口
    public interface View extends IMvpView {

        void getPersonalDataSuccess(MyModel data);

        void getPersonalDataError(String msg);

        void modifyPersonalDataSuccess(String data);

        void modifyPersonalDataError(String msg);

    }

    public interface Presenter {

        void getPersonalData(String token);

        void modifyPersonalData(MyModel personalData, String token);
    }


}
