/*
 * Collects one guest's spending, keyed by passport, as int totals and counts split into medicine,
 * point and other categories, plus a list of item lines in buyDetail. Each accessor only reads or
 * writes one field. Nothing here keeps the totals and counts consistent with buyDetail, so whoever
 * fills the object must compute them together. Unset int fields read as 0 and unset references as
 * null.
 */
package com.nordetec.guide.model;

import java.util.List;

/**
 * 团客人业绩统计
 */
public class GroupGuestConsumptionModel {


    /**
     * 护照号
     */
    private String passport;

    /**
     * 销售额(元)
     */
    private int salesAmount;

    /**
     * 医药品金额
     */
    private int medicineAmount;

    /**
     * 积分
     */
    private int	pointAmount;

    /**
     * 消费次数
     */
    private int count;

    /**
     * 医药品数量
     */
    private int	medicineCount;

    /**
     * 积分次数
     */
    private int pointCount;

    /**
     *其他 次数
     */
    private int otherCount;

    /**
     * 其他金额
     */
    private int otherAmount;

    /**
     * 消费详情
     */
    private List<ConsumptiveGoodsModel> buyDetail;

    public String getPassport() {
        return passport;
    }

    public void setPassport(String passport) {
        this.passport = passport;
    }

    public int getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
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
     * Returns the list reference itself, so callers that add to it change this object's contents;
     * null if setBuyDetail was never called.
     */
    public List<ConsumptiveGoodsModel> getBuyDetail() {
        return buyDetail;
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

    public int getMedicineCount() {
        return medicineCount;
    }

    public void setMedicineCount(int medicineCount) {
        this.medicineCount = medicineCount;
    }

    public int getPointCount() {
        return pointCount;
    }

    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }

    public int getOtherCount() {
        return otherCount;
    }

    public void setOtherCount(int otherCount) {
        this.otherCount = otherCount;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are seen
     * here too.
     */
    public void setBuyDetail(List<ConsumptiveGoodsModel> buyDetail) {
        this.buyDetail = buyDetail;
    }
}
