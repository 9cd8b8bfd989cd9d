/*
 * Callbacks the profile model calls when a load or a save finishes, one success and one failure
 * each.
 */
package com.nordetec.guide.mvp.my.data;

import com.nordetec.guide.model.MyModel;

public interface PersonalDataOnListener {

    void getPersonalDataOnSucceed(MyModel data);

    void getPersonalDataOnFail(String msg);

    void modifyPersonalDataOnSucceed(String data);

    void modifyPersonalDataOnFail(String msg);
}
