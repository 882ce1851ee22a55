/*
 * Defines the search_record.db schema: one records table with an autoincrement id and a name
 * column for the keyword. It is created on first open and rebuilt when DB_VERSION rises.
 */
package com.app.fsy.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 搜索历史数据库，表 records 保存搜索过的关键词
 */
public class SearchRecordSQLiteOpenHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "search_record.db";
    /**
     * Raising this triggers onUpgrade, which deletes every stored keyword.
     */
    private static final int DB_VERSION = 1;

    public SearchRecordSQLiteOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // name has no unique constraint, so the same keyword can be stored more than once.
        db.execSQL("create table records(id integer primary key autoincrement, name varchar)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 历史记录可丢弃，升级时重建
        db.execSQL("drop table if exists records");
        onCreate(db);
    }
}
