/*
 * Stores favicon bytes keyed by page URL in a SQLite table, through one process-wide
 * SQLiteOpenHelper. Every method fetches a readable or writable database and keeps it in a shared
 * field before querying. The url column is not unique, so addWebIcon can create duplicate rows.
 * Callers can use isExist to choose between addWebIcon and upDateWebIcon. A schema version change
 * drops the table, so all stored icons are lost.
 */
package com.lornelia.browser.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornelia.browser.model.HistoryItem;

public class WebIconDBHelper extends SQLiteOpenHelper {

	private static final String TAG = "BrowserWebIconDBHelper";

	private static final String DATABASE_NAME = "web_icon.db";
	private static final String ICON_TABLE = "webicon";
	private static final int DATABASE_VERSION = 2;

	private SQLiteDatabase mSqLiteDatabase;
	/**
	 * Volatile so the double-checked locking in getInstance publishes a fully constructed helper
	 * to other threads.
	 */
	private volatile static WebIconDBHelper INSTANCE = null;

	private WebIconDBHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	public static WebIconDBHelper getInstance(Context context) {

		if (INSTANCE == null) {
			synchronized (WebIconDBHelper.class) {
				if (INSTANCE == null) {
					// Only the first caller's Context is used; contexts passed on later calls are
					// ignored.
					INSTANCE = new WebIconDBHelper(context);
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * 添加网址图标
	 */
	public void addWebIcon(HistoryItem historyItem) {
		mSqLiteDatabase = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("url", historyItem.getUrl());
		values.put("favicon", historyItem.getFavIcon());

		// No duplicate check: adding the same URL twice stores two rows.
		mSqLiteDatabase.insert(ICON_TABLE, null, values);

	}

	/**
	 * 清空table
	 */
	public void delAllWebIcon() {
		mSqLiteDatabase = this.getWritableDatabase();
		// Drops the table and recreates it empty, rather than deleting rows.
		mSqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + ICON_TABLE);
		onCreate(mSqLiteDatabase);
	}

	/**
	 * 删除一条
	 */
	public void delWebIcon(HistoryItem mHistoryItem) {
		mSqLiteDatabase = this.getWritableDatabase();
		// Removes every row whose url matches, duplicates included.
		mSqLiteDatabase.delete(ICON_TABLE, "url = ?",
				new String[] { mHistoryItem.getUrl() });
	}

	/**
	 * 获取一个图标
	 */
	public byte[] getWebIcon(String urlStr) {

		mSqLiteDatabase = this.getReadableDatabase();
		final Cursor cursor = mSqLiteDatabase.query(ICON_TABLE, null, "url = ?",
				new String[] { urlStr }, null, null, null, null);

		// Starts empty, so when no row matches, the method returns whatever an unset HistoryItem
		// holds as its favicon. Only the first matching row is read.
		HistoryItem item = new HistoryItem();
		try {
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					item.setUrl(cursor.getString(cursor.getColumnIndex("url")));
					item.setFavIcon(cursor.getBlob(cursor
							.getColumnIndex("favicon")));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}
		return item.getFavIcon();
	}

	// 检查是否存在
	public boolean isExist(String url) {
		mSqLiteDatabase = this.getReadableDatabase();
		boolean isExist = false;
		boolean isOne = false;
		Cursor cursor = mSqLiteDatabase.query(ICON_TABLE, null, "url = ?",
				new String[] { url }, null, null, null, null);
		try {
			if (cursor != null) {
				cursor.moveToFirst();
				int count = cursor.getCount();
				// Zero rows gives false; the finally block still closes the cursor.
				if (count == 0)
					return false;
				else {
					// Column 1 is url, given the _id, url, favicon order set in onCreate. Because
					// the query already filters on url, any row found matches the argument.
					isOne = cursor.getString(1).equals(url);
					if (isOne == true)
						isExist = true;
					else
						isExist = false;
				}
				L.d(TAG, url + "--->" + isExist);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}

		return isExist;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 创建Table
		String sqlString = String.format(
				"CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT , %s BLOB DEFAULT NULL )",
				ICON_TABLE, "_id", "url", "favicon");
		L.d(TAG, sqlString);
		db.execSQL(sqlString);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		// Any version change discards all stored icons; nothing is migrated.
		db.execSQL("DROP TABLE IF EXISTS " + ICON_TABLE);
		L.d(TAG, "Upgrade Datebase from" + oldVersion + "to" + newVersion);
		onCreate(db);
	}

	public void upDateWebIcon(HistoryItem mHistoryItem) {
		mSqLiteDatabase = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put("url", mHistoryItem.getUrl());
		values.put("favicon", mHistoryItem.getFavIcon());

		// Changes every row with this URL. If none exists, nothing is written, since this method
		// never inserts.
		mSqLiteDatabase.update(ICON_TABLE, values, "url = ?",
				new String[] { mHistoryItem.getUrl() });
	}

}
