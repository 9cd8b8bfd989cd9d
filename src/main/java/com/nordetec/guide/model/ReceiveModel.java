/*
 * Read-only holder for a response's message and its raw data string.
 */
package com.nordetec.guide.model;

/**
 * desc   :接口返回的原始数据（消息与数据）
 */
public class ReceiveModel {

    /**
     * 返回消息
     */
    private String msg;

    /**
     * 返回数据（登录时为 token）
     */
    private String data;

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
