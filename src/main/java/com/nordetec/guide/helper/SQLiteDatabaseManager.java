/*
 * Gives access to the app's local SQLite data: a shared helper created on first use, guarded SQL
 * execution, raw queries and conversion of result cursors into lists. A caller gets the helper,
 * obtains a database from it, runs selectDataBySql and passes the cursor to cursorToList for
 * message rows or to cursorToStringList for history rows.
 */
package com.nordetec.guide.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nordetec.guide.model.MessagesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :SQLiteDatabase 本地SQL数据处理管理器
 */

public class SQLiteDatabaseManager {

    private static SQLiteDatabaseHelper helper;
    //对象初始化
    public static SQLiteDatabaseHelper getInstance(Context context) {
        // Only the context passed on the first call is used; later contexts are ignored once the
        // helper exists.
        if (null == helper) {
            helper = new SQLiteDatabaseHelper(context);
        }
        return helper;
    }

    public static void execSQL(SQLiteDatabase db, String sql) {
        // A null database or a null or empty statement is skipped silently.
        if (null != db && null != sql && !"".equals(sql)) {
            db.execSQL(sql);
        }
    }

    // 查询数据
    public static Cursor selectDataBySql(SQLiteDatabase db, String sql, String[] selectionArgs) {
        Cursor cursor = null;
        // With a null database the method returns null, which cursorToList cannot take.
        if (null != db) {
            cursor = db.rawQuery(sql, selectionArgs);
        }
        return cursor;
    }

    public static List<MessagesModel> cursorToList(Cursor cursor) {
        List<MessagesModel> list = new ArrayList<>();
        // Reads from the cursor's current position onward; a new cursor starts before its first
        // row, so every row is read.
        while (cursor.moveToNext()) {
            MessagesModel model = new MessagesModel();
            // Numeric columns are read as text and parsed, so "3" becomes 3 and a non-numeric
            // value throws NumberFormatException.
            model.setId(Integer.valueOf(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant._ID))));
            model.setTitle(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.TITLE)));
            model.setContent(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.CONTENT)));
            model.setPublishDate(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.PUBLISH_DATE)));
            // Only the text "1" marks a message as viewed; "0" or any other text gives false.
            model.setView(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.IS_VIEW)).equals("1"));
            model.setType(Integer.valueOf(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.TYPE))));
            model.setJumpKey(Integer.valueOf(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.JUMP_KEY))));

            list.add(model);
        }
        return list;
    }

    public static List<String> cursorToStringList(Cursor cursor) {
        List<String> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            list.add(cursor.getString(cursor.getColumnIndex(SQLiteDatabaseConstant.CONTENT)));
        }
        return list;
    }
}
