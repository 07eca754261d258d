/*
 * Filename filter that accepts every directory, plus any file whose text after the last dot is in
 * the given extension set, compared in lower case.
 */
package com.lornelia.tv.dlfileexplorer;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.HashSet;

//过滤 文件类型
public class ExtensionFilter implements FilenameFilter {
	private HashSet<String> extensions = new HashSet<String>();

	/**
	 * A null array leaves the set empty, so only directories pass the filter.
	 */
	public ExtensionFilter(String[] ext) {
		if (ext != null)
			extensions.addAll(Arrays.asList(ext));
	}

	public boolean isExtensionAllowed(String ext) {
		// Entries are stored exactly as passed, so an upper-case entry never matches; "JPG" in the
		// array rejects photo.JPG.
		return extensions.contains(ext.toLowerCase());
	}

	@Override
	public boolean accept(File dir, String filename) {
		File f = new File(dir + File.separator + filename);
		if (f.isDirectory()) {
			return true;
		}
		// A name with no dot has no extension, so the file is rejected.
		int pos = filename.lastIndexOf('.');
		if (pos != -1) {
			return isExtensionAllowed(filename.subSequence(pos + 1, filename.length())
					.toString().toLowerCase());
		} else {
			return false;
		}

	}
}
