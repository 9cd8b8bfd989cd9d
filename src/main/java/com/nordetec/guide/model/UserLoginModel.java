/*
 * Login name and password holder with setters only; with no getters, reading needs reflection.
 */
package com.nordetec.guide.model;

/**
 * desc   :用户登录信息
 */
public class UserLoginModel {

    /**
     * 登录名
     */
    private String loginName;

    /**
     * 密码
     */
    private String password;

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
