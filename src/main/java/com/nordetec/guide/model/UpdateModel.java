/*
 * Holds an update check answer: an Integer isForce flag, which can be null unlike an int, and a
 * list of VersionModel entries, both stored and returned as given.
 */
package com.nordetec.guide.model;

import java.util.List;

public class UpdateModel {

    private Integer isForce;

    private List<VersionModel> appVersionList;

    public Integer getIsForce() {
        return isForce;
    }

    public void setIsForce(Integer isForce) {
        this.isForce = isForce;
    }

    public List<VersionModel> getAppVersionList() {
        return appVersionList;
    }

    public void setAppVersionList(List<VersionModel> appVersionList) {
        this.appVersionList = appVersionList;
    }

}
