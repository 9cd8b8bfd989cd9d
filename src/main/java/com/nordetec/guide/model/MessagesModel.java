/*
 * Mutable data holder for one message, with a getter and setter for each field, paralleling the
 * message table built in SQLiteDatabaseHelper.
 */
package com.nordetec.guide.model;

/**
 * desc   :消息
 */
public class MessagesModel {

    /**
     * 消息编号
     */
    private int id;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 发布日期
     */
    private String publishDate;

    /**
     * 是否已查看
     */
    private boolean view;

    /**
     * 类型 0消息 1商品
     */
    private int type;

    /**
     * 跳转事件（商品消息为商品编号）
     */
    private int jumpKey;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishDate() {
        return publishDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    /**
     * The table keeps this flag as an INTEGER defaulting to 0, so rows need converting to this
     * boolean.
     */
    public boolean getView() {
        return view;
    }

    public void setView(boolean view) {
        this.view = view;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getJumpKey() {
        return jumpKey;
    }

    public void setJumpKey(int jumpKey) {
        this.jumpKey = jumpKey;
    }
}
