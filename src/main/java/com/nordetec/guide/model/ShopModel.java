/*
 * Shop id and name, read only, plus a selected flag used when filtering.
 */
package com.nordetec.guide.model;

/**
 * desc   :特供店铺
 */
public class ShopModel {

    /**
     * 店铺编号
     */
    private int shopId;

    /**
     * 店铺名称
     */
    private String shopName;

    /**
     * 是否选中（筛选用）
     */
    private boolean select;

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The only setter, so just the flag can be changed locally.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
