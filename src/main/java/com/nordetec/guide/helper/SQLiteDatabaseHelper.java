/*
 * Opens the app's SQLite database and, when it is first created, builds a message table and a
 * search history table.
 */
package com.nordetec.guide.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * desc   :SQLiteDatabase 本地数据库：消息表（_id 为服务端消息编号）与搜索历史表
 */
public class SQLiteDatabaseHelper extends SQLiteOpenHelper {

    public SQLiteDatabaseHelper(Context context) {
        super(context, SQLiteDatabaseConstant.DATABASE_NAME, null, SQLiteDatabaseConstant.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id is a plain INTEGER PRIMARY KEY without AUTOINCREMENT, so a supplied id is stored as
        // given; the view flag, type and jump key default to 0 when omitted.
        db.execSQL("CREATE TABLE " + SQLiteDatabaseConstant.TABLE_NAME + " ("
                + SQLiteDatabaseConstant._ID + " INTEGER PRIMARY KEY, "
                + SQLiteDatabaseConstant.TITLE + " TEXT, "
                + SQLiteDatabaseConstant.CONTENT + " TEXT, "
                + SQLiteDatabaseConstant.PUBLISH_DATE + " TEXT, "
                + SQLiteDatabaseConstant.IS_VIEW + " INTEGER DEFAULT 0, "
                + SQLiteDatabaseConstant.TYPE + " INTEGER DEFAULT 0, "
                + SQLiteDatabaseConstant.JUMP_KEY + " INTEGER DEFAULT 0)");
        // AUTOINCREMENT keeps history ids rising and never reuses ids of deleted rows.
        db.execSQL("CREATE TABLE " + SQLiteDatabaseConstant.TABLE_SEARCH_HISTORY + " ("
                + SQLiteDatabaseConstant.HIS_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + SQLiteDatabaseConstant.HIS_CONTENT + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
