package com.lornelia.browser.utils;

import com.lornelia.browser.download.DownloadUtils;

import java.io.File;

/**
 * File helpers of the browser.
 */
public class IOUtils {

	/**
	 * The folder downloads are saved to, the same one DownloadUtils writes into
	 * (&lt;external storage&gt;/download). It is created when missing. The returned path has no
	 * trailing separator, so callers append "/" + file name.
	 */
	public static File getDownloadFolder() {
		File folder = new File(DownloadUtils.savePath);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		return folder;
	}
}
