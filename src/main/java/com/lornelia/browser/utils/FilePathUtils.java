package com.lornelia.browser.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Turns the Uri a file chooser returns into a file path.
 */
public class FilePathUtils {

	/**
	 * A file: Uri gives its path; a content: Uri gives the file path the provider stores for it.
	 * Returns "" when no path can be found.
	 */
	public static String getPath(Context context, Uri uri) {
		if (uri == null) {
			return "";
		}
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			String path = uri.getPath();
			return path != null ? path : "";
		}
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri,
						new String[] { MediaStore.MediaColumns.DATA }, null, null, null);
				if (cursor != null && cursor.moveToFirst()) {
					int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
					if (index != -1) {
						String path = cursor.getString(index);
						return path != null ? path : "";
					}
				}
			} catch (Exception e) {
				L.e("FilePathUtils", "getPath-->" + e.getMessage());
			} finally {
				if (cursor != null) {
					cursor.close();
				}
			}
		}
		return "";
	}
}
