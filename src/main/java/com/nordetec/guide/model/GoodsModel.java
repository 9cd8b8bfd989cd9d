/*
 * Read-only data holder for one product: id, name, thumbnail, tags, price, description, note,
 * favorite flag, images and video. With no setters and private fields, values can only be filled
 * from inside the class or by reflection.
 */
package com.nordetec.guide.model;

import java.util.List;

/**
 * desc   :商品
 */
public class GoodsModel {

    /**
     * 商品编号
     */
    private int productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 商品缩略图
     */
    private String avatarSmallUrl;

    /**
     * 标签，逗号分隔（热,新,保,点）
     */
    private String tag;

    /**
     * 价格
     */
    private double price;

    /**
     * 商品介绍
     */
    private String description;

    /**
     * 笔记
     */
    private String mark;

    /**
     * 是否收藏 1收藏 0未收藏
     */
    private int isFavor;

    /**
     * 商品图片
     */
    private List<String> images;

    /**
     * 商品视频
     */
    private String videoUrl;

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getAvatarSmallUrl() {
        return avatarSmallUrl;
    }

    /**
     * Returns the raw comma separated string; splitting it into single tags is left to callers.
     */
    public String getTag() {
        return tag;
    }

    public double getPrice() {
        return price;
    }

    public String getDescription() {
        return description;
    }

    public String getMark() {
        return mark;
    }

    public int getIsFavor() {
        return isFavor;
    }

    /**
     * Returns the stored list itself, which is null when no images were filled.
     */
    public List<String> getImages() {
        return images;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
