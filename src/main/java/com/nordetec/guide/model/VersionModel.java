/*
 * Describes one app version entry: an Integer id, the version number and info text, an Integer
 * isForce flag, appMega and a download address, all kept as given by plain accessors. UpdateModel
 * holds a list of these beside its own isForce.
 */
package com.nordetec.guide.model;

public class VersionModel {

    private Integer id;

    private String appVersionNo;

    private String appVersionInfo;

    private Integer isForce;

    private String appMega;

    private String downloadAddress;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAppVersionNo() {
        return appVersionNo;
    }

    public void setAppVersionNo(String appVersionNo) {
        this.appVersionNo = appVersionNo;
    }

    public String getAppVersionInfo() {
        return appVersionInfo;
    }

    public void setAppVersionInfo(String appVersionInfo) {
        this.appVersionInfo = appVersionInfo;
    }

    /**
     * Integer, not int, so a missing value reads as null; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    public Integer getIsForce() {
        return isForce;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    public String getAppMega() {
        return appMega;
    }

    public void setAppMega(String appMega) {
        this.appMega = appMega;
    }

    public String getDownloadAddress() {
        return downloadAddress;
    }

    public void setDownloadAddress(String downloadAddress) {
        this.downloadAddress = downloadAddress;
    }
}
