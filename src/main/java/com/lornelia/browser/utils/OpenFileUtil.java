package com.lornelia.browser.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * Builds the Intent that opens a downloaded file in an app that can show it.
 */
public class OpenFileUtil {

	private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

	private static class OpenFileUtilHolder {
		static final OpenFileUtil INSTANCE = new OpenFileUtil();
	}

	public static OpenFileUtil getInstance() {
		return OpenFileUtilHolder.INSTANCE;
	}

	/**
	 * Returns a VIEW intent for the file, typed by its extension, or null when the file does not
	 * exist or its type is unknown. The caller starts it.
	 */
	public Intent openFile(String filePath) {
		File file = new File(filePath);
		if (!file.exists() || file.isDirectory()) {
			return null;
		}
		String mimeType = getMimeType(file.getName());
		if (mimeType == null) {
			return null;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(file), mimeType);
		return intent;
	}

	private static String getMimeType(String fileName) {
		int dot = fileName.lastIndexOf('.');
		if (dot == -1) {
			return null;
		}
		String extension = fileName.substring(dot + 1).toLowerCase(Locale.US);
		if ("apk".equals(extension)) {
			return APK_MIME_TYPE;
		}
		return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
	}
}
