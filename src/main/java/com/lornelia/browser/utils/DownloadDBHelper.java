/*
 * Stores download records in one SQLite table, one row per DownloadItemInfo, through a single
 * shared helper that getInstance creates on first use. Writers insert rows, or update and delete
 * the rows whose url matches. Readers rebuild DownloadItemInfo objects by reading columns by
 * position, in the order onCreate defines them. The data methods fetch the database again into the
 * shared mSqLiteDatabase field on each call instead of holding one open. upDateDownloadInfos
 * replaces the whole table by dropping it and inserting the given list.
 */
package com.lornelia.browser.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornelia.browser.download.DownloadItemInfo;

import java.util.ArrayList;
import java.util.List;

public class DownloadDBHelper extends SQLiteOpenHelper
{
	private static final String DOWNLOAD_TABLE = "download";
	// 数据库名称
	private static final String DB_NAME = "browser_download.db";
	private static final String TAG = "DownloadDBHelper";

	// 数据库版本
	private static final int DB_VERSION = 1;

	/**
	 * Marked volatile so the double-checked locking in getInstance never hands out a partly built
	 * instance.
	 */
	private static volatile DownloadDBHelper INSTANCE = null;

	private SQLiteDatabase mSqLiteDatabase = null;

	/**
	 * Static and overwritten by every getInstance call, so getAllDownloadInfos builds its items
	 * with whichever context was passed last.
	 */
	private static Context mContext;

	private DownloadDBHelper(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
	}

	/**
	 * Only the first call constructs the helper, so SQLiteOpenHelper keeps the context from that
	 * call. Later calls only replace mContext.
	 */
	public static DownloadDBHelper getInstance(Context context)
	{
		DownloadDBHelper.mContext = context;
		if (INSTANCE == null)
		{
			synchronized (DownloadDBHelper.class)
			{
				if (INSTANCE == null)
				{
					INSTANCE = new DownloadDBHelper(mContext);
				}
			}
		}
		return INSTANCE;
	}

	/**
	 * Inserts a new row without checking whether the url is already stored. Calling this twice for
	 * one url leaves two rows, and delDownload and upDateDownloadInfo then act on both.
	 */
	public void addDownload(DownloadItemInfo download)
	{
		mSqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("url", download.getUrl());
		values.put("fileName", download.getFileName());
		values.put("progress", download.getProgress());
		values.put("status", download.getStatus());
		values.put("downloadId", download.getDownloadId());
		values.put("errorMessage", download.getErrorMessage());
		mSqLiteDatabase.insert(DOWNLOAD_TABLE, null, values);
	}

	/**
	 * Drops and recreates the table rather than deleting its rows, which leaves an empty table
	 * with the schema from onCreate.
	 */
	public void delAllDownload()
	{
		mSqLiteDatabase = this.getWritableDatabase();
		mSqLiteDatabase.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_TABLE
				+ "");
		this.onCreate(mSqLiteDatabase);

	}

	public void delDownload(DownloadItemInfo download)
	{
		mSqLiteDatabase = this.getWritableDatabase();
		mSqLiteDatabase.delete(DOWNLOAD_TABLE, "url = ?", new String[]
		{ download.getUrl() });
	}

	/**
	 * Reads columns by position: 0 is _id, then 1 url, 2 fileName, 3 progress, 4 status, 5
	 * downloadId and 6 errorMessage. The column order in onCreate must therefore not change. An
	 * empty table gives an empty list. An exception partway through is logged, and the rows read
	 * so far are returned.
	 */
	public List<DownloadItemInfo> getAllDownloadInfos()
	{
		List<DownloadItemInfo> downloadInfoListLst = new ArrayList<DownloadItemInfo>();
		mSqLiteDatabase = this.getWritableDatabase();
		Cursor cursor = mSqLiteDatabase.rawQuery(
				"SELECT * FROM download", null);
		try
		{
			if (cursor.moveToFirst())
			{
				while (!(cursor.isAfterLast()))
				{
					DownloadItemInfo downloadInfo = new DownloadItemInfo(
							mContext, "");
					downloadInfo.setUrl(cursor.getString(1));
					downloadInfo.setFileName(cursor.getString(2));
					downloadInfo.setProgress(cursor.getInt(3));
					downloadInfo.setStatus(cursor.getString(4));
					downloadInfo.setDownloadId(cursor.getInt(5));
					downloadInfo.setErrorMessage(cursor.getString(6));
					downloadInfoListLst.add(downloadInfo);
					cursor.moveToNext();
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			cursor.close();
		}
		return downloadInfoListLst;
	}
	
	/**
	 * Fills the object from the first row whose url matches. When no row matches, moveToFirst
	 * fails and reading column 1 throws. The exception is logged, and the caller gets the object
	 * built from context and url with nothing set from the table.
	 */
	public DownloadItemInfo getDownloadItemInfo(Context context,String url)
	{
		mSqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = mSqLiteDatabase.query(DOWNLOAD_TABLE, null, "url = ?", new String[]
		{ url }, null, null, null, null);
		DownloadItemInfo downloadInfo = new DownloadItemInfo(
				context,url);

            try {
    			if (cursor != null)
    			{
    				cursor.moveToFirst();
    			}
    			downloadInfo.setUrl(cursor.getString(1));
    			downloadInfo.setFileName(cursor.getString(2));
    			downloadInfo.setProgress(cursor.getInt(3));
    			downloadInfo.setStatus(cursor.getString(4));
    			downloadInfo.setDownloadId(cursor.getInt(5));
    			downloadInfo.setErrorMessage(cursor.getString(6));
            } catch (Exception e) {
                  e.printStackTrace();
          }finally {
                     cursor.close();
          }
		return downloadInfo;
	}
	
	/**
	 * The query already filters on url, so the equality check on column 1 confirms the match. An
	 * empty result returns false before anything is logged.
	 */
	public boolean isExist(String url)
	{
		mSqLiteDatabase = this.getReadableDatabase();
		Cursor cursor = mSqLiteDatabase.query(DOWNLOAD_TABLE, null, "url = ?", new String[]
		{ url }, null, null, null, null);
		boolean result = false;
			if (cursor != null)
			{
				try {
					cursor.moveToFirst();
					if (cursor.getCount() == 0)
					{
						return false;
					}
					else
					{
						if (cursor.getString(1).equals(url))
						{
							result = true;
						}
						else
						{
							result = false;
						}
						
						L.d("DownloadDBHelper", url + "--->" + result);
						return result;
						
					}
				} catch (Exception e) {
						e.printStackTrace();				
					}finally {
							cursor.close();
							}
				return result;
			}
			cursor.close();
			return false;	
	}
	
	/**
	 * The order of the columns here fixes the positions that getAllDownloadInfos and
	 * getDownloadItemInfo read.
	 */
	@Override
	public void onCreate(SQLiteDatabase db)
	{
		String sql = String.format(
				"CREATE TABLE %s (%s INTEGER PRIMARY KEY AUTOINCREMENT, %s TEXT , %s TEXT, %s INTEGER , %s TEXT , %s INTEFER, %s TEXT)",
				DOWNLOAD_TABLE, "_id", "url", "fileName",
				"progress", "status", "downloadId", "errorMessage");
		L.d(TAG, sql);
		db.execSQL(sql);
	}

	/**
	 * Any version change discards all stored downloads instead of migrating them.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		db.execSQL("DROP TABLE IF EXISTS " + DOWNLOAD_TABLE
				+ "");
		L.d(TAG,
				"Upgrade Datebase from" + oldVersion + "to"
						+ newVersion);
		onCreate(db);
	}


	/**
	 * Writes every field onto each row whose url matches. If no row matches, nothing is written
	 * and no row is inserted.
	 */
	public void upDateDownloadInfo(DownloadItemInfo download)
	{
		mSqLiteDatabase = this.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("url", download.getUrl());
		values.put("fileName", download.getFileName());
		values.put("progress", download.getProgress());
		values.put("status", download.getStatus());
		values.put("downloadId", download.getDownloadId());
		values.put("errorMessage", download.getErrorMessage());
		mSqLiteDatabase.update(DOWNLOAD_TABLE, values, "url = ?", new String[]
		{ download.getUrl() });
	}

	
	/**
	 * Clears the table first, then inserts the items in list order. Each addDownload is a separate
	 * insert with no surrounding transaction, so a failure partway leaves only the items inserted
	 * before it.
	 */
	public void upDateDownloadInfos(List<DownloadItemInfo> downloadInfos){
		delAllDownload();
		for (DownloadItemInfo downloadItemInfo : downloadInfos) {
			addDownload(downloadItemInfo);
		}
	}
}
