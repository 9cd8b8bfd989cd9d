/*
 * Mutable data holder for the guide's profile, with getters and setters for name, contact details,
 * birthday, sex and avatar images.
 */
package com.nordetec.guide.model;

/**
 * desc   :导游个人资料
 */
public class MyModel {

    /**
     * 姓名
     */
    private String guideName;

    /**
     * 性别 0女 1男
     */
    private Integer sex;

    /**
     * 生日
     */
    private String birthday;

    /**
     * 手机号
     */
    private String mobile;

    /**
     * 微信号
     */
    private String wechat;

    /**
     * 邮箱
     */
    private String email;

    /**
     * 地址
     */
    private String address;

    /**
     * 密码
     */
    private String password;

    /**
     * 头像小图
     */
    private String avatarSmallUrl;

    /**
     * 头像大图（上传时为 Base64）
     */
    private String avatarBigUrl;

    public String getGuideName() {
        return guideName;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    /**
     * Integer rather than int, so null can mean unset besides 0 and 1.
     */
    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Password can be set but has no getter, so nothing here reads it back.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public String getAvatarSmallUrl() {
        return avatarSmallUrl;
    }

    public void setAvatarSmallUrl(String avatarSmallUrl) {
        this.avatarSmallUrl = avatarSmallUrl;
    }

    public String getAvatarBigUrl() {
        return avatarBigUrl;
    }

    /**
     * The same field holds either an image URL or, before upload, Base64 text such as
     * ImageHelper.ImageToBase64 produces.
     */
    public void setAvatarBigUrl(String avatarBigUrl) {
        this.avatarBigUrl = avatarBigUrl;
    }
}
