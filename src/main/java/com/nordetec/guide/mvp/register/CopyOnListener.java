package com.nordetec.guide.mvp.register;

import java.util.List;

/**
 * Model响应Presenter
 */
public interface CopyOnListener {

    /**
     * data can be null: CopyModel always passes null on success.
     */
    void onSucceed(List<String> data);

    void onFail(String msg);

}
