package com.lornelia.boxpc.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lornelia.boxpc.mode.bean.AppUsedLogInfo;

import java.util.ArrayList;

/**
 * Counts how often each app was opened from the launcher (table appUsed of appUsedLog.db, see
 * {@link AppUsedLogInfo}). The least used app is the first one removed when space runs out.
 */
public class AppUsedLogDbHelper extends SQLiteOpenHelper {

	private static AppUsedLogDbHelper instance;

	private AppUsedLogDbHelper(Context context) {
		super(context, AppUsedLogInfo.DATEBASE_NAME, null, AppUsedLogInfo.DATABASE_VERSION);
	}

	public static synchronized AppUsedLogDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new AppUsedLogDbHelper(context.getApplicationContext() != null
					? context.getApplicationContext() : context);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + AppUsedLogInfo.TABLE + " ("
				+ AppUsedLogInfo.Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ AppUsedLogInfo.Columns.PACKAGE + " TEXT UNIQUE, "
				+ AppUsedLogInfo.Columns.USEDCOUNT + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + AppUsedLogInfo.TABLE);
		onCreate(db);
	}

	/**
	 * One more use of the package; a package seen for the first time starts at 1.
	 */
	public synchronized void recordUsage(String packageName) {
		SQLiteDatabase db = getWritableDatabase();
		Cursor c = db.query(AppUsedLogInfo.TABLE, new String[]{AppUsedLogInfo.Columns.USEDCOUNT},
				AppUsedLogInfo.Columns.PACKAGE + " = ?", new String[]{packageName}, null, null, null);
		try {
			if (c.moveToFirst()) {
				int count = 0;
				try {
					count = Integer.parseInt(c.getString(0));
				} catch (NumberFormatException e) {
					// a broken count starts again
				}
				ContentValues values = new ContentValues();
				values.put(AppUsedLogInfo.Columns.USEDCOUNT, String.valueOf(count + 1));
				db.update(AppUsedLogInfo.TABLE, values, AppUsedLogInfo.Columns.PACKAGE + " = ?",
						new String[]{packageName});
			} else {
				AppUsedLogInfo info = new AppUsedLogInfo(packageName);
				ContentValues values = new ContentValues();
				values.put(AppUsedLogInfo.Columns.PACKAGE, info.getPackageName());
				values.put(AppUsedLogInfo.Columns.USEDCOUNT, info.getUsedCount());
				db.insert(AppUsedLogInfo.TABLE, null, values);
			}
		} finally {
			c.close();
		}
	}

	/**
	 * All recorded packages, most used first.
	 */
	public synchronized ArrayList<AppUsedLogInfo> getUsedApps() {
		ArrayList<AppUsedLogInfo> list = new ArrayList<AppUsedLogInfo>();
		SQLiteDatabase db = getReadableDatabase();
		Cursor c = db.query(AppUsedLogInfo.TABLE,
				new String[]{AppUsedLogInfo.Columns.PACKAGE, AppUsedLogInfo.Columns.USEDCOUNT},
				null, null, null, null, "CAST(" + AppUsedLogInfo.Columns.USEDCOUNT + " AS INTEGER) DESC");
		try {
			while (c.moveToNext()) {
				AppUsedLogInfo info = new AppUsedLogInfo();
				info.setPackageName(c.getString(0));
				info.setUsedCount(c.getString(1));
				list.add(info);
			}
		} finally {
			c.close();
		}
		return list;
	}

	/**
	 * The package opened the fewest times, or null when nothing is recorded.
	 */
	public synchronized String getLeastUsedPackage() {
		ArrayList<AppUsedLogInfo> apps = getUsedApps();
		if (apps.isEmpty()) {
			return null;
		}
		return apps.get(apps.size() - 1).getPackageName();
	}
}
