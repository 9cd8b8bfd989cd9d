/*
 * Empty view and presenter interfaces that pair the search screen with its presenter.
 */
package com.nordetec.guide.mvp.goods.search;

import com.nordetec.guide.mvp.IMvpView;

/**
 *    desc   : MVP协议（接口）
 */
public final class GoodsSearchContract {

    public interface View extends IMvpView {

    }

    public interface Presenter {

    }
}
