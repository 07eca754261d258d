/*
 * Works on the advertisement table through AdDatabase. toValues maps all eleven AdData fields to
 * columns for insert and update. queryAll rebuilds AdData objects from rows and reads null text
 * columns as "". update and delete match rows by the id column, while deleteByType and clear match
 * by type or advertise_num. Each call gets the database from the helper, and close or finish
 * releases it.
 */
package com.lornelia.boxpc.data.ad;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;


import java.util.ArrayList;

/**
 * Reads and writes the pushed messages kept on the box. Open one per job and close() it after.
 */
public class AdActionHandler {

	private final AdDatabase database;

	public AdActionHandler(Context context) {
		database = new AdDatabase(context);
	}

	/**
	 * The id column is written too; in update it equals the where value, so a row's id stays the
	 * same.
	 */
	private static ContentValues toValues(AdData data) {
		ContentValues values = new ContentValues();
		values.put(AdDatabase.ID, data.getId());
		values.put(AdDatabase.TITLE, data.getTitle());
		values.put(AdDatabase.MESSAGE, data.getMessage());
		values.put(AdDatabase.TYPE, data.getType());
		values.put(AdDatabase.INCIDENT, data.getIncident());
		values.put(AdDatabase.STATUS, data.getStatus());
		values.put(AdDatabase.DATE, data.getDate());
		values.put(AdDatabase.PNGURL, data.getPngurl());
		values.put(AdDatabase.MESSAGE_TYPE, data.getMessageType());
		values.put(AdDatabase.USER, data.getUser());
		values.put(AdDatabase.ADVERTISE_NUM, data.getAdvertiseNum());
		return values;
	}

	/**
	 * Maps SQL NULL to "", so AdData text fields read from the table never hold null.
	 */
	private static String text(Cursor c, String column) {
		String s = c.getString(c.getColumnIndex(column));
		return s == null ? "" : s;
	}

	/**
	 * Adds a new row each time; the key is _rowid, not id, so inserting an id already stored gives
	 * two rows with that id.
	 */
	public void insert(AdData data) {
		SQLiteDatabase db = database.getWritableDatabase();
		db.insert(AdDatabase.TABLE, null, toValues(data));
	}

	/**
	 * Saves the message's current fields (its read state above all), matched by id.
	 */
	public void update(AdData data) {
		SQLiteDatabase db = database.getWritableDatabase();
		// Overwrites every row with that id; when none match, nothing is written and no row is
		// added.
		db.update(AdDatabase.TABLE, toValues(data), AdDatabase.ID + " = ?",
				new String[]{String.valueOf(data.getId())});
	}

	/**
	 * Stores a message that has been acted on (shown, marked "old").
	 */
	public void handle(AdData data) {
		update(data);
	}

	public void delete(AdData data) {
		SQLiteDatabase db = database.getWritableDatabase();
		db.delete(AdDatabase.TABLE, AdDatabase.ID + " = ?", new String[]{String.valueOf(data.getId())});
	}

	public void deleteByType(String type) {
		SQLiteDatabase db = database.getWritableDatabase();
		// type is compared as text, so deleteByType("3") removes only rows whose type is exactly
		// "3".
		db.delete(AdDatabase.TABLE, AdDatabase.TYPE + " = ?", new String[]{type});
	}

	/**
	 * Deletes every message of one slot (advertise_num).
	 */
	public void clear(int position) {
		SQLiteDatabase db = database.getWritableDatabase();
		// advertise_num is stored as text, and String.valueOf turns slot 5 into "5" to match it.
		db.delete(AdDatabase.TABLE, AdDatabase.ADVERTISE_NUM + " = ?", new String[]{String.valueOf(position)});
	}

	/**
	 * All messages, oldest first.
	 */
	public ArrayList<AdData> queryAll() {
		ArrayList<AdData> list = new ArrayList<AdData>();
		SQLiteDatabase db = database.getReadableDatabase();
		// _rowid autoincrements on insert, so ascending order is the order in which rows were
		// inserted.
		Cursor c = db.query(AdDatabase.TABLE, null, null, null, null, null, "_rowid ASC");
		try {
			while (c.moveToNext()) {
				// The arguments follow AdData's constructor order: id as int, then the ten text
				// columns.
				list.add(new AdData(c.getInt(c.getColumnIndex(AdDatabase.ID)),
						text(c, AdDatabase.TITLE), text(c, AdDatabase.MESSAGE), text(c, AdDatabase.TYPE),
						text(c, AdDatabase.INCIDENT), text(c, AdDatabase.STATUS), text(c, AdDatabase.DATE),
						text(c, AdDatabase.PNGURL), text(c, AdDatabase.MESSAGE_TYPE), text(c, AdDatabase.USER),
						text(c, AdDatabase.ADVERTISE_NUM)));
			}
		} finally {
			// The cursor is closed in finally even if reading a row throws.
			c.close();
		}
		return list;
	}

	public void close() {
		// Closes the helper's open database; a later call reopens it through getWritableDatabase
		// or getReadableDatabase.
		database.close();
	}

	/**
	 * Done with the table (= close).
	 */
	public void finish() {
		close();
	}
}
