/*
 * Process-wide static holder for LAN login details and session values. It also has helpers that
 * map a path's extension to a MIME type or return the extension itself. Nothing here is per
 * instance, so a value set by one caller is seen by all others.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.MimeTypeUtil;

public class LanState {
	public static String userName;
	public static String password;
	public static String domain;
	/**
	 * Fallback that getMimeType returns when no specific type is found.
	 */
	private static String mimeType = "*/*";// mime type

	public static String serverHost = "127.0.0.1";
	public static String sessionId = "0";
	public static String sessionKey = "0";
	public static boolean loggedIn = false;
	public static int activeCount = 0;

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String name) {
		userName = name;
	}

	public static void setLoggedIn(boolean login) {
		loggedIn = login;
	}

	public static String getPassword() {
		return password;
	}

	public static void setPassword(String pass) {
		password = pass;
	}

	public static String getDomain() {
		return domain;
	}

	public static void setDomain(String dom) {
		domain = dom;
	}

	public static String getMimeType(String path) {
		DebugLog.log("BY", "FileUtil-->uri = " + path);
		if (path == null) {
			return mimeType;
		}
		// Only the text after the last dot counts, and it is lowercased, so "Clip.Final.MP4" is
		// looked up as "mp4". A null path, a path with no dot, or an unknown extension gets the
		// fallback.
		int lastIndex = path.lastIndexOf('.');
		if (lastIndex == -1) {
			return mimeType;
		}
		String type = MimeTypeUtil.getMimeType(path.substring(
				lastIndex + 1, path.length()).toLowerCase());
		return type != null ? type : mimeType;
	}

	public static boolean isLoggedIn() {
		return loggedIn;
	}

	/**
	 * 获取文件的后缀名（含点号），没有后缀时返回空字符串
	 */
	public static String getFileExtension(String uri) {

		// The dot is kept, so "a.b.txt" gives ".txt". SmbDownloadTask compares these values with
		// equals, so case matters.
		int index = uri.lastIndexOf(".");
		if (index == -1) {
			return "";
		}
		return uri.substring(index);
	}
}
