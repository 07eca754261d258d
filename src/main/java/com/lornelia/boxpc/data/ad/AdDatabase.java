/*
 * SQLiteOpenHelper for advertisement.db at version 1. onCreate builds the advertisement table with
 * an autoincrementing _rowid key and the message columns, all text except the integer id. The
 * package-private column constants are the names AdActionHandler builds its queries from.
 */
package com.lornelia.boxpc.data.ad;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local message/ad table (one row per pushed message).
 */
class AdDatabase extends SQLiteOpenHelper {

	static final String DB_NAME = "advertisement.db";
	static final int DB_VERSION = 1;
	static final String TABLE = "advertisement";

	static final String ID = "id";
	static final String TITLE = "title";
	static final String MESSAGE = "message";
	static final String TYPE = "type";
	static final String INCIDENT = "incident";
	static final String STATUS = "status";
	static final String DATE = "date";
	static final String PNGURL = "pngurl";
	static final String MESSAGE_TYPE = "message_type";
	static final String USER = "user";
	static final String ADVERTISE_NUM = "advertise_num";

	AdDatabase(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " ("
				+ "_rowid INTEGER PRIMARY KEY AUTOINCREMENT, "
				+ ID + " INTEGER, " + TITLE + " TEXT, " + MESSAGE + " TEXT, " + TYPE + " TEXT, "
				+ INCIDENT + " TEXT, " + STATUS + " TEXT, " + DATE + " TEXT, " + PNGURL + " TEXT, "
				+ MESSAGE_TYPE + " TEXT, " + USER + " TEXT, " + ADVERTISE_NUM + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// With no migration, raising DB_VERSION discards every stored message, and onCreate then
		// makes an empty table with the current columns.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE);
		onCreate(db);
	}
}
