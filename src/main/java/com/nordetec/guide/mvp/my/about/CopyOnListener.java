/*
 * Callback the login model uses to report success or a failure message.
 */
package com.nordetec.guide.mvp.my.about;

import java.util.List;

public interface CopyOnListener {

    void onSucceed(List<String> data);

    void onFail(String msg);
}
