package com.lornelia.browser.providers;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksProvider.Columns;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes bookmarks and history through BookmarksProvider.
 */
public class BookmarksWrapper {

	private static final String[] ITEM_PROJECTION = new String[] {
			Columns._ID, Columns.TITLE, Columns.URL, Columns.BOOKMARK, Columns.FAVICON };

	/** All bookmarks, newest first. */
	public static List<HistoryItem> getBookmarks(ContentResolver contentResolver) {
		return queryItems(contentResolver, Columns.BOOKMARK + " = 1", null,
				Columns.CREATION_DATE + " DESC");
	}

	/** All visited pages, the most recent visit first. */
	public static List<HistoryItem> getHistory(ContentResolver contentResolver) {
		return queryItems(contentResolver, Columns.VISITS + " > 0", null,
				Columns.VISITED_DATE + " DESC");
	}

	/** Bookmarks for the start page, the most visited first, at most limit of them. */
	public static List<HistoryItem> getStartPageItems(ContentResolver contentResolver, int limit) {
		List<HistoryItem> items = queryItems(contentResolver, Columns.BOOKMARK + " = 1", null,
				Columns.VISITS + " DESC, " + Columns.CREATION_DATE + " ASC");
		return items.size() > limit ? new ArrayList<HistoryItem>(items.subList(0, limit)) : items;
	}

	/** The row with this id, or null. */
	public static HistoryItem getBookmarkById(ContentResolver contentResolver, long id) {
		List<HistoryItem> items = queryItems(contentResolver, Columns._ID + " = ?",
				new String[] { Long.toString(id) }, null);
		return items.isEmpty() ? null : items.get(0);
	}

	/**
	 * Stores a bookmark. With id -1 the row of the same URL is reused, or a new one is made;
	 * otherwise the row with that id gets the title and URL.
	 */
	public static void setAsBookmark(ContentResolver contentResolver, long id, String title,
			String url, boolean isBookmark) {
		if (id == -1) {
			id = findIdByUrl(contentResolver, url);
		}
		ContentValues values = new ContentValues();
		values.put(Columns.TITLE, title);
		values.put(Columns.URL, url);
		values.put(Columns.BOOKMARK, isBookmark ? 1 : 0);
		if (id == -1) {
			values.put(Columns.CREATION_DATE, System.currentTimeMillis());
			contentResolver.insert(BookmarksProvider.BOOKMARKS_URI, values);
		} else {
			if (isBookmark) {
				values.put(Columns.CREATION_DATE, System.currentTimeMillis());
			}
			contentResolver.update(ContentUris.withAppendedId(BookmarksProvider.BOOKMARKS_URI, id),
					values, null, null);
		}
	}

	/**
	 * Removes a bookmark. A row that is also in the history stays there, unmarked.
	 */
	public static void deleteBookmark(ContentResolver contentResolver, long id) {
		ContentValues values = new ContentValues();
		values.put(Columns.BOOKMARK, 0);
		contentResolver.update(ContentUris.withAppendedId(BookmarksProvider.BOOKMARKS_URI, id),
				values, null, null);
		contentResolver.delete(BookmarksProvider.BOOKMARKS_URI,
				Columns._ID + " = ? AND " + Columns.BOOKMARK + " = 0 AND " + Columns.VISITS + " = 0",
				new String[] { Long.toString(id) });
	}

	/**
	 * Removes a history entry. A row that is also a bookmark stays there, with no visits.
	 */
	public static void deleteHistoryItem(ContentResolver contentResolver, long id) {
		ContentValues values = new ContentValues();
		values.put(Columns.VISITS, 0);
		values.putNull(Columns.VISITED_DATE);
		contentResolver.update(ContentUris.withAppendedId(BookmarksProvider.BOOKMARKS_URI, id),
				values, null, null);
		contentResolver.delete(BookmarksProvider.BOOKMARKS_URI,
				Columns._ID + " = ? AND " + Columns.BOOKMARK + " = 0 AND " + Columns.VISITS + " = 0",
				new String[] { Long.toString(id) });
	}

	/** Clears the history, the bookmarks, or both. */
	public static void clearHistoryAndOrBookmarks(ContentResolver contentResolver,
			boolean clearHistory, boolean clearBookmarks) {
		if (clearHistory) {
			ContentValues values = new ContentValues();
			values.put(Columns.VISITS, 0);
			values.putNull(Columns.VISITED_DATE);
			contentResolver.update(BookmarksProvider.BOOKMARKS_URI, values, null, null);
		}
		if (clearBookmarks) {
			ContentValues values = new ContentValues();
			values.put(Columns.BOOKMARK, 0);
			contentResolver.update(BookmarksProvider.BOOKMARKS_URI, values, null, null);
		}
		contentResolver.delete(BookmarksProvider.BOOKMARKS_URI,
				Columns.BOOKMARK + " = 0 AND " + Columns.VISITS + " = 0", null);
	}

	/**
	 * Records a visit of url: the row of url (or of originalUrl, before a redirect) gets one more
	 * visit, the visit time and the title; an unknown page gets a new row.
	 */
	public static void updateHistory(ContentResolver contentResolver, String title, String url,
			String originalUrl) {
		if (TextUtils.isEmpty(url)) {
			return;
		}
		Cursor cursor = contentResolver.query(BookmarksProvider.BOOKMARKS_URI,
				new String[] { Columns._ID, Columns.VISITS },
				Columns.URL + " = ? OR " + Columns.URL + " = ?",
				new String[] { url, originalUrl != null ? originalUrl : url }, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				long id = cursor.getLong(0);
				ContentValues values = new ContentValues();
				values.put(Columns.TITLE, title);
				values.put(Columns.VISITS, cursor.getInt(1) + 1);
				values.put(Columns.VISITED_DATE, System.currentTimeMillis());
				contentResolver.update(ContentUris.withAppendedId(BookmarksProvider.BOOKMARKS_URI, id),
						values, null, null);
			} else {
				ContentValues values = new ContentValues();
				values.put(Columns.TITLE, title);
				values.put(Columns.URL, url);
				values.put(Columns.VISITS, 1);
				values.put(Columns.VISITED_DATE, System.currentTimeMillis());
				values.put(Columns.CREATION_DATE, System.currentTimeMillis());
				values.put(Columns.BOOKMARK, 0);
				contentResolver.insert(BookmarksProvider.BOOKMARKS_URI, values);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	/** Stores the page icon on the rows of url and of originalUrl. */
	public static void updateFavicon(ContentResolver contentResolver, String url,
			String originalUrl, Bitmap favicon) {
		updateImage(contentResolver, Columns.FAVICON, url, originalUrl, favicon);
	}

	/** Stores the page snapshot on the rows of url and of originalUrl. */
	public static void updateThumbnail(ContentResolver contentResolver, String url,
			String originalUrl, Bitmap thumbnail) {
		updateImage(contentResolver, Columns.THUMBNAIL, url, originalUrl, thumbnail);
	}

	/**
	 * Adds the given bookmarks, titles[i] with urls[i]; the first run of the browser fills the
	 * default ones this way.
	 */
	public static void fillDefaultBookmaks(ContentResolver contentResolver, String[] titles,
			String[] urls) {
		int count = Math.min(titles.length, urls.length);
		long now = System.currentTimeMillis();
		for (int i = 0; i < count; i++) {
			ContentValues values = new ContentValues();
			values.put(Columns.TITLE, titles[i]);
			values.put(Columns.URL, urls[i]);
			values.put(Columns.BOOKMARK, 1);
			// Later entries are a little newer, so the list keeps the given order.
			values.put(Columns.CREATION_DATE, now + i);
			contentResolver.insert(BookmarksProvider.BOOKMARKS_URI, values);
		}
	}

	private static void updateImage(ContentResolver contentResolver, String column, String url,
			String originalUrl, Bitmap image) {
		if (image == null || TextUtils.isEmpty(url)) {
			return;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		image.compress(Bitmap.CompressFormat.PNG, 100, out);
		ContentValues values = new ContentValues();
		values.put(column, out.toByteArray());
		contentResolver.update(BookmarksProvider.BOOKMARKS_URI, values,
				Columns.URL + " = ? OR " + Columns.URL + " = ?",
				new String[] { url, originalUrl != null ? originalUrl : url });
	}

	private static long findIdByUrl(ContentResolver contentResolver, String url) {
		Cursor cursor = contentResolver.query(BookmarksProvider.BOOKMARKS_URI,
				new String[] { Columns._ID }, Columns.URL + " = ?", new String[] { url }, null);
		try {
			if (cursor != null && cursor.moveToFirst()) {
				return cursor.getLong(0);
			}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return -1;
	}

	private static List<HistoryItem> queryItems(ContentResolver contentResolver, String selection,
			String[] selectionArgs, String sortOrder) {
		List<HistoryItem> items = new ArrayList<HistoryItem>();
		Cursor cursor = contentResolver.query(BookmarksProvider.BOOKMARKS_URI, ITEM_PROJECTION,
				selection, selectionArgs, sortOrder);
		if (cursor == null) {
			return items;
		}
		try {
			while (cursor.moveToNext()) {
				items.add(new HistoryItem(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
						cursor.getInt(3) == 1, cursor.getBlob(4)));
			}
		} finally {
			cursor.close();
		}
		return items;
	}
}
