/*
 * Holds process-wide static settings for LAN access: SMB credentials and an auth switch that
 * LanHttpServer reads on each request, plus serverAddress and serverPort, which LanHttpServer.run
 * overwrites once it has a port. The helpers derive a MIME type and an extension from a URI, both
 * from the text after its last dot.
 */
package com.lornelia.dlfileexplorer.lan;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.MimeTypes;

public class LanConfig {
	public static String domain;
	public static String userName;
	public static String password;
	private static String defaultMimeType = "*/*";
	/**
	 * These stay at their defaults until LanHttpServer.run gets a port.
	 */
	public static String serverAddress = "127.0.0.1";
	public static String serverName = "0";
	public static String workgroup = "0";
	public static boolean authEnabled = false;
	public static int serverPort = 0;

	public static String getDomain() {
		return domain;
	}

	public static void setDomain(String domain) {
		LanConfig.domain = domain;
	}

	public static void setAuthEnabled(boolean isEnabled) {
		LanConfig.authEnabled = isEnabled;
	}

	public LanConfig() {
	}

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String userName) {
		LanConfig.userName = userName;
	}

	public static String getPassword() {
		return password;
	}

	public static void setPassword(String password) {
		LanConfig.password = password;
	}

	/**
	 * Without a usable extension, the wildcard default type is returned.
	 */
	public static String getMimeType(String uri) {
		DebugLog.log("QX", "FileUtil-->uri = " + uri);
		if (uri == null) {
			return defaultMimeType;
		}
		int lastDot = uri.lastIndexOf('.');
		if (lastDot == -1) {
			return defaultMimeType;
		}
		String extension = uri.substring(lastDot + 1, uri.length())
				.toLowerCase();
		String mimeType = MimeTypes.getMimeTypeByExtension(extension);
		return mimeType != null ? mimeType : defaultMimeType;
	}

	public static boolean isAuthEnabled() {
		return authEnabled;
	}

	public static String getFileExtension(String uri) {
		// The dot is kept, as in ".txt" for a.b.txt; a null uri throws NullPointerException.
		int dotPos = uri.lastIndexOf(".");
		if (dotPos == -1) {
			return "";
		}
		return uri.substring(dotPos);
	}
}
