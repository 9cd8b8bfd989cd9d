/*
 * Holds one shop's sales for a tour: the sales date as a String, an int shop code, the shop name,
 * int sales, medicine, point and other amounts, int counts, and the rebate amount as a String. It
 * is the element type of PerformanceModel's shopDetail list, and its accessors only read or write
 * fields.
 */
package com.nordetec.guide.model;

/**
 * 店消费详情
 */
public class ShopDetailModel {


    /**
     * 购物时间
     */
    private String salesDate;

    /**
     * 店编号
     */
    private int shopCode;

    /**
     * 店名称
     */
    private String shopName;

    /**
     * 销售额
     */
    private int salesAmount;

    /**
     * 医药品
     */
    private int	medicineAmount;

    /**
     * 积分
     */
    private int pointAmount;

    /**
     * 退税额
     */
    private String rebateAmount;

    /**
     * 其他
     */
    private int otherCount;

    /**
     * 购物次数
     */
    private int count;


    /**
     * 其他 金额
     */
    private int otherAmount;

    /**
     * 大牌消费金额
     */
    private int bigCount;

    /**
     * 积分次数
     */
    private int pointCount;


    public String getSalesDate() {
        return salesDate;
    }

    public void setSalesDate(String salesDate) {
        this.salesDate = salesDate;
    }

    /**
     * The shop code is an int, so a code written with leading zeros loses them when stored.
     */
    public int getShopCode() {
        return shopCode;
    }

    public void setShopCode(int shopCode) {
        this.shopCode = shopCode;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public int getSalesAmount() {
        return salesAmount;
    }

    /**
     * Takes an int amount; fractional values must be rounded by the caller before storing, since
     * an int holds whole numbers only.
     */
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

    public String getRebateAmount() {
        return rebateAmount;
    }

    /**
     * Stored as given without parsing, unlike the int amounts beside it.
     */
    public void setRebateAmount(String rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(int otherAmount) {
        this.otherAmount = otherAmount;
    }

    /**
     * Returns 0 when never set, the default for an int field, which reads the same as a shop with
     * no purchases.
     */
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
}
