/*
 * Serves one SQLite table through two URI shapes: the whole table, and a single row by its numeric
 * id. Query, update and delete first turn the URI into a WHERE clause through whereFor, so a row
 * URI always narrows the work to that id, while insert accepts only the table URI. Write methods
 * notify observers, and query cursors watch the URI they were asked for.
 */
package com.lornelia.browser.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Stores bookmarks and history in one table: a row is a bookmark when its bookmark column is 1,
 * and a history entry when its visits count is above 0. Reached through BookmarksWrapper.
 */
public class BookmarksProvider extends ContentProvider {

	/**
	 * Must match the authority the provider is declared with in the manifest; BOOKMARKS_URI and
	 * the matcher are built from it.
	 */
	public static final String AUTHORITY = "com.lornelia.browser.providers.bookmarksprovider";

	public static final String DATABASE_NAME = "bookmarks.db";
	/**
	 * Raising this runs onUpgrade, which drops the table with every stored bookmark and history
	 * row.
	 */
	public static final int DATABASE_VERSION = 1;
	public static final String BOOKMARKS_TABLE = "bookmarks";

	public static final Uri BOOKMARKS_URI = Uri.parse("content://" + AUTHORITY + "/" + BOOKMARKS_TABLE);

	private static final int BOOKMARKS = 1;
	private static final int BOOKMARKS_BY_ID = 2;

	/**
	 * match() returns NO_MATCH for any other URI, which getType and whereFor reject with
	 * IllegalArgumentException.
	 */
	private static final UriMatcher sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		sUriMatcher.addURI(AUTHORITY, BOOKMARKS_TABLE, BOOKMARKS);
		// The # wildcard matches only a numeric last segment, e.g. .../bookmarks/42.
		sUriMatcher.addURI(AUTHORITY, BOOKMARKS_TABLE + "/#", BOOKMARKS_BY_ID);
	}

	/** Column names of the bookmarks table. */
	public static class Columns {
		public static final String _ID = "_id";
		public static final String TITLE = "title";
		public static final String URL = "url";
		public static final String CREATION_DATE = "creation_date";
		public static final String VISITED_DATE = "visited_date";
		public static final String VISITS = "visits";
		public static final String BOOKMARK = "bookmark";
		public static final String FAVICON = "favicon";
		public static final String THUMBNAIL = "thumbnail";
	}

	private DatabaseHelper mDbHelper;

	private static class DatabaseHelper extends SQLiteOpenHelper {

		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// visits and bookmark default to 0, so a row inserted without them is neither history
			// nor bookmark.
			db.execSQL("CREATE TABLE " + BOOKMARKS_TABLE + " ("
					+ Columns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ Columns.TITLE + " TEXT, "
					+ Columns.URL + " TEXT, "
					+ Columns.CREATION_DATE + " LONG, "
					+ Columns.VISITED_DATE + " LONG, "
					+ Columns.VISITS + " INTEGER NOT NULL DEFAULT 0, "
					+ Columns.BOOKMARK + " INTEGER NOT NULL DEFAULT 0, "
					+ Columns.FAVICON + " BLOB DEFAULT NULL, "
					+ Columns.THUMBNAIL + " BLOB DEFAULT NULL);");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.execSQL("DROP TABLE IF EXISTS " + BOOKMARKS_TABLE);
			onCreate(db);
		}
	}

	@Override
	public boolean onCreate() {
		// SQLiteOpenHelper opens or creates the file only on the first get...Database call, so
		// onCreate does no disk work.
		mDbHelper = new DatabaseHelper(getContext());
		return true;
	}

	@Override
	public String getType(Uri uri) {
		switch (sUriMatcher.match(uri)) {
		case BOOKMARKS:
			return "vnd.android.cursor.dir/vnd.lornelia.browser.bookmarks";
		case BOOKMARKS_BY_ID:
			return "vnd.android.cursor.item/vnd.lornelia.browser.bookmarks";
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		String where = whereFor(uri, selection);
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		Cursor cursor = db.query(BOOKMARKS_TABLE, projection, where, selectionArgs, null, null, sortOrder);
		// Observers of this URI hear of later changes; writers notify the URI they were called
		// with, or the new row URI for inserts.
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// Inserting into a row URI is rejected; the new id comes from AUTOINCREMENT.
		if (sUriMatcher.match(uri) != BOOKMARKS) {
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		long rowId = db.insert(BOOKMARKS_TABLE, null, values);
		// SQLiteDatabase.insert returns -1 on failure; no change is announced then.
		if (rowId < 0) {
			return null;
		}
		Uri rowUri = ContentUris.withAppendedId(BOOKMARKS_URI, rowId);
		getContext().getContentResolver().notifyChange(rowUri, null);
		return rowUri;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		String where = whereFor(uri, selection);
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		int count = db.update(BOOKMARKS_TABLE, values, where, selectionArgs);
		// Observers are notified even when count is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		String where = whereFor(uri, selection);
		SQLiteDatabase db = mDbHelper.getWritableDatabase();
		int count = db.delete(BOOKMARKS_TABLE, where, selectionArgs);
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * For a row URI, adds the row id (a number taken from the URI) to the caller's selection.
	 */
	private static String whereFor(Uri uri, String selection) {
		switch (sUriMatcher.match(uri)) {
		case BOOKMARKS:
			return selection;
		case BOOKMARKS_BY_ID:
			// parseId reads the last path segment as a long; the matcher has already required it
			// to be numeric.
			String idClause = Columns._ID + " = " + ContentUris.parseId(uri);
			// The caller's selection is wrapped in parentheses so an OR inside it stays under the
			// id test: id 5 with "a = 1 OR b = 2" gives "_id = 5 AND (a = 1 OR b = 2)".
			return TextUtils.isEmpty(selection) ? idClause : idClause + " AND (" + selection + ")";
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
	}
}
