package com.nordetec.guide.mvp.goods.search;

import com.nordetec.guide.mvp.MvpModel;

/**
 *    desc   : MVP模型（业务）
 */
public final class GoodsSearchModel extends MvpModel<GoodsSearchOnListener> {
}
