/*
 * Holds one purchased item as a mutable bean: a product name plus a quantity and an amount typed
 * as Number, so any numeric subclass such as Integer or Double can be stored and read back
 * unchanged.
 */
package com.nordetec.guide.model;

/**
 * 消化商品
 */
public class ConsumptiveGoodsModel {


    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品数量
     */
    private Number productQuantity;

    /**
     * 消费金额
     */
    private Number amount;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Number getProductQuantity() {
        return productQuantity;
    }

    public void setProductQuantity(Number productQuantity) {
        this.productQuantity = productQuantity;
    }

    public Number getAmount() {
        return amount;
    }

    public void setAmount(Number amount) {
        this.amount = amount;
    }
}
