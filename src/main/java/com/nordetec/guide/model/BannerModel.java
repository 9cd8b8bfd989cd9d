/*
 * Read-only holder for a banner image URL and its description.
 */
package com.nordetec.guide.model;

/**
 * desc   :轮播图
 */
public class BannerModel {

    /**
     * 图片地址
     */
    private String imgUrl;

    /**
     * 图片描述
     */
    private String description;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getDescription() {
        return description;
    }
}
