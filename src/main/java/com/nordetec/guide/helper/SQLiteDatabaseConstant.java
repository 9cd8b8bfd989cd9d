/*
 * Names the local database file, its schema version and the columns of the message table and the
 * search history table, so SQL strings and cursor reads agree.
 */
package com.nordetec.guide.helper;

/**
 * desc   :SQLiteDatabase 常量工具类
 */

public class SQLiteDatabaseConstant {

    public static final String DATABASE_NAME = "guide.db";    // 数据库名
    public static final int DATABASE_VERSION = 1;// 数据库版本

    public static final String TABLE_NAME = "message"; // 表名
    public static final String _ID = "_id"; // 表主键
    public static final String TITLE = "title"; // 标题
    public static final String CONTENT = "content"; // 内容
    public static final String PUBLISH_DATE = "publish_date"; // 发布日期
    public static final String IS_VIEW = "is_view"; // 是否查看
    public static final String TYPE = "type"; // 类型
    public static final String JUMP_KEY = "jump_key"; //跳转事件

    public static final String TABLE_SEARCH_HISTORY = "history";
    /**
     * Both tables use the names _id and content, so reading by CONTENT works on either table.
     */
    public static final String HIS_ID = "_id"; // 表主键
    public static final String HIS_CONTENT = "content"; // 内容
}
