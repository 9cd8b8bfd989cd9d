/*
 * Carries a tour group's consumption totals as a mutable bean whose accessors only read and write
 * fields, with no validation or conversion. Types differ per field: the first shopping date and
 * rebate amount are Number, while the last shopping date and the sales, medicine and point amounts
 * are String. A caller moving values between this class and the int-typed models must convert them
 * itself.
 */
package com.nordetec.guide.model;

/**
 * 团队业绩统计模型
 */
public class GroupConsumptionModel {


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
    private Number firstShoppingDate;

    /**
     * 最后消费日期
     */
    private String lastShoppingDate;

    /**
     * 销售额
     */
    private String salesAmount;

    /**
     * 退税金额
     */
    private Number	rebateAmount;

    /**
     * 医药品金额
     */
    private String medicineAmount;

    /**
     * 积分
     */
    private String pointAmount;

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

    /**
     * Returns the Number exactly as set; it is null until setFirstShoppingDate is called, because
     * the field has no initializer.
     */
    public Number getFirstShoppingDate() {
        return firstShoppingDate;
    }

    public void setFirstShoppingDate(Number firstShoppingDate) {
        this.firstShoppingDate = firstShoppingDate;
    }

    public String getLastShoppingDate() {
        return lastShoppingDate;
    }

    public void setLastShoppingDate(String lastShoppingDate) {
        this.lastShoppingDate = lastShoppingDate;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    /**
     * Stores the text as given; no parsing happens, so a non-numeric string is kept as is.
     */
    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public Number getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(Number rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public String getMedicineAmount() {
        return medicineAmount;
    }

    public void setMedicineAmount(String medicineAmount) {
        this.medicineAmount = medicineAmount;
    }

    public String getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(String pointAmount) {
        this.pointAmount = pointAmount;
    }
}
