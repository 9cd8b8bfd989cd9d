/*
 * Summarizes one tour's consumption for a paged list: name, code, first and last shopping dates as
 * strings, int medicine, point and sales amounts, and a String rebate amount. It is the row type
 * of PageConsumptionModel's items. Beyond plain accessors, toString prints every field for
 * logging.
 */
package com.nordetec.guide.model;

/**
 * 团消费统计
 */
public class TourConsumptionModel {


    /**
     * 团名称
     */
    private String tourName;

    /**
     * 团编号
     */
    private String tourCode;

    /**
     * 第一次消费日期
     */
    private String firstShoppingDate;

    /**
     * 最后消费日期
     */
    private String lastShoppingDate;

    /**
     * 医店消费金额
     */
    private int medicineAmount;

    /**
     * 积分消费
     */
    private int pointAmount;

    /**
     * 消费店铺总金额
     */
    private int salesAmount;

    /**
     * 退税额
     */
    private String rebateAmount;

    public String getTourName() {
        return tourName;
    }

    public void setTourName(String tourName) {
        this.tourName = tourName;
    }

    public String getTourCode() {
        return tourCode;
    }

    public void setTourCode(String tourCode) {
        this.tourCode = tourCode;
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
     * Returns the sum as stored; nothing here adds the medicine and point amounts into it.
     */
    public int getSalesAmount() {
        return salesAmount;
    }

    public void setSalesAmount(int salesAmount) {
        this.salesAmount = salesAmount;
    }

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
     * Builds a one-line text of all eight fields, code before name; String fields print null when
     * unset and int fields print 0. Some values are wrapped in single quotes and others are not,
     * e.g. salesAmount 1200 prints as salesAmount='1200' while rebateAmount prints bare, so
     * anything reading this output as text must handle both forms.
     */
    @Override
    public String toString() {
        return "TourConsumptionModel{" +
                "tourCode='" + tourCode + '\'' +
                ", tourName='" + tourName + '\'' +
                ", firstShoppingDate=" + firstShoppingDate +
                ", lastShoppingDate='" + lastShoppingDate + '\'' +
                ", salesAmount='" + salesAmount + '\'' +
                ", rebateAmount=" + rebateAmount +
                ", medicineAmount='" + medicineAmount + '\'' +
                ", pointAmount='" + pointAmount + '\'' +
                '}';
    }
}
