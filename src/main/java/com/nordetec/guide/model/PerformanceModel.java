/*
 * Describes one tour's shopping performance: tour code and name, first and last shopping dates as
 * strings, int sales, medicine, point and other amounts, several int counts, a rebate amount kept
 * as String, and a list of ShopDetailModel rows in shopDetail. The per-shop rows carry the same
 * count and amount fields, but no method here sums them into the tour totals, so code that fills
 * this object has to set both. Every accessor reads or writes a single field with no checks.
 */
package com.nordetec.guide.model;

import java.util.List;

/**
 * 业绩统计模型
 */
public class PerformanceModel {


    /**
     * 团编号
     */
    private String tourCode;

    /**
     * 团名称
     */
    private String tourName;

    /**
     * 第一次消费日期
     */
    private String firstShoppingDate;

    /**
     * 最后消费日期
     */
    private String lastShoppingDate;

    /**
     * 销售额
     */
    private int salesAmount;

    /**
     * 退税额
     */
    private String rebateAmount;

    /**
     * 医药品
     */
    private int	medicineAmount;

    /**
     * 积分
     */
    private int pointAmount;

    /**
     * 购买次数
     */
    private int count;

    /**
     *其他 次数
     */
    private int otherCount;

    /**
     * 大牌金额
     */
    private int bigCount;

    /**
     * 积分次数
     */
    private int pointCount;

    /**
     * 其他 金额
     */
    private int otherAmount;
    /**
     * 消费列表
     */
    private List<ShopDetailModel> shopDetail;

    public String getTourCode() {
        return tourCode;
    }

    public void setTourCode(String tourCode) {
        this.tourCode = tourCode;
    }

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getFirstShoppingDate() {
        return firstShoppingDate;
    }

    public void setFirstShoppingDate(String firstShoppingDate) {
        this.firstShoppingDate = firstShoppingDate;
    }

    public String getLastShoppingDate() {
        return lastShoppingDate;
    }

    public void setLastShoppingDate(String lastShoppingDate) {
        this.lastShoppingDate = lastShoppingDate;
    }

    /**
     * An int is a 32-bit signed value, so a total above 2,147,483,647 cannot be stored; summing
     * into it beyond that wraps to a negative number.
     */
    public int getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
    }

    /**
     * The rebate stays a String while the other amounts are int, so it cannot be added to them
     * without parsing first.
     */
    public String getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getMedicineAmount() {
        return medicineAmount;
    }

    public void setMedicineAmount(int medicineAmount) {
        this.medicineAmount = medicineAmount;
    }

    public int getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(int pointAmount) {
        this.pointAmount = pointAmount;
    }

    /**
     * Returns the stored list reference, or null when setShopDetail was never called; changes made
     * through it alter this object.
     */
    public List<ShopDetailModel> getShopDetail() {
        return shopDetail;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    public int getBigCount() {
        return bigCount;
    }

    public void setBigCount(int bigCount) {
        this.bigCount = bigCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    /**
     * Stores the caller's list as is, without copying.
     */
    public void setShopDetail(List<ShopDetailModel> shopDetail) {
        this.shopDetail = shopDetail;
    }
}
