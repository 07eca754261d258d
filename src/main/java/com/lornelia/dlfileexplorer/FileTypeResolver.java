/*
 * Pairs a chosen category and an optional folder-listing filter, both held per instance, with
 * static helpers that need no instance. resolveType maps a file's extension to a category through
 * its MIME type. queryCursor turns a category and a SortKey into one MediaStore query, with
 * orderBy supplying the SQL sort clause. getCategoryNameRes reads the category from the static
 * name table. The category field is not read by queryCursor, which takes its category as a
 * parameter.
 */
package com.lornelia.dlfileexplorer;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import com.lornelia.dlfileexplorer.util.DebugLog;
import com.lornelia.dlfileexplorer.util.FileUtils;
import com.lornelia.dlfileexplorer.util.MimeTypes;
import com.lornelia.tv.dlfileexplorer.FileCategory;
import com.lornelia.tv.dlfileexplorer.SortKey;

import java.io.File;
import java.io.FilenameFilter;
import java.util.HashMap;

/**
 * The file category shown in the explorer's category list, its MediaStore query, and the file
 * name filter of a folder listing.
 */
public class FileTypeResolver {
	/**
	 * MIME types that count as documents.
	 */
	static final String[] docMimeTypes = {
			"text/plain", "application/pdf", "application/msword",
			"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
			"application/vnd.ms-excel",
			"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
			"application/vnd.ms-powerpoint",
			"application/vnd.openxmlformats-officedocument.presentationml.presentation" };

	/**
	 * Filled once in the static block with one string resource per category; a category missing
	 * from it is shown with the "other" name.
	 */
	private static HashMap<FileCategory, Integer> categoryNames = new HashMap<FileCategory, Integer>();

	static {
		categoryNames.put(FileCategory.Music, R.string.fileexp_category_music);
		categoryNames.put(FileCategory.Video, R.string.fileexp_category_video);
		categoryNames.put(FileCategory.Picture, R.string.fileexp_category_picture);
		categoryNames.put(FileCategory.Doc, R.string.fileexp_category_document);
		categoryNames.put(FileCategory.Apk, R.string.fileexp_category_apk);
		categoryNames.put(FileCategory.Other, R.string.fileexp_category_other);
	}

	private Context context;
	/**
	 * Starts as Other, and queryCursor has no query for Other, returning null for it.
	 */
	private FileCategory category = FileCategory.Other;
	private FilenameFilter filter;

	public FileTypeResolver(Context context) {
		this.context = context;
	}

	public FileCategory getCategory() {
		return category;
	}

	public void setCategory(FileCategory category) {
		this.category = category;
	}

	public int getCategoryNameRes() {
		// A null category also yields null here, since HashMap accepts a null key, so it falls
		// back to the "other" name.
		Integer res = categoryNames.get(category);
		return res != null ? res : R.string.fileexp_category_other;
	}

	/**
	 * Null lists everything.
	 */
	public FilenameFilter getFilter() {
		return filter;
	}

	/**
	 * Folder listings then show folders and the files with one of these extensions.
	 */
	public void setFilter(final String[] extensions) {
		// Each call replaces the previous filter; the extensions array is captured as passed, so
		// later changes to it show in later listings.
		filter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// Folders always pass so the user can still step into subfolders, at the cost of
				// one file-system check per name.
				if (new File(dir, name).isDirectory()) {
					return true;
				}
				// Matched ignoring case: with extensions {"mp3"}, "Song.MP3" is accepted and
				// "Song.wav" is not.
				String ext = FileUtils.getExtension(name);
				for (String e : extensions) {
					if (e.equalsIgnoreCase(ext)) {
						return true;
					}
				}
				return false;
			}
		};
	}

	/**
	 * The category a file belongs to by its extension.
	 */
	public static FileCategory resolveType(String path) {
		String ext = FileUtils.getExtension(path);
		// APKs are checked before the MIME lookup, so they get their own category whatever MIME
		// type the table gives "apk".
		if (ext.equalsIgnoreCase("apk")) {
			return FileCategory.Apk;
		}
		String type = MimeTypes.getMimeTypeByExtension(ext);
		if (type == null) {
			return FileCategory.Other;
		}
		// Only the prefix counts: any audio/, video/ or image/ type maps to Music, Video or
		// Picture.
		if (type.startsWith("audio/")) {
			return FileCategory.Music;
		}
		if (type.startsWith("video/")) {
			return FileCategory.Video;
		}
		if (type.startsWith("image/")) {
			return FileCategory.Picture;
		}
		// Documents need an exact match, so a type such as text/html falls through to Other.
		for (String doc : docMimeTypes) {
			if (doc.equals(type)) {
				return FileCategory.Doc;
			}
		}
		return FileCategory.Other;
	}

	/**
	 * Queries the files of a category from MediaStore. Columns: 0 id, 1 path, 2 size, 3 modified
	 * time in seconds. Returns null for a category with no query.
	 */
	public Cursor queryCursor(FileCategory fc, SortKey sort) {
		Uri uri;
		String selection = null;
		String[] args = null;
		switch (fc) {
		case Music:
			uri = MediaStore.Audio.Media.getContentUri("external");
			break;
		case Video:
			uri = MediaStore.Video.Media.getContentUri("external");
			// Video rows whose path ends in ".dat" are left out.
			selection = FileColumns.DATA + " NOT LIKE ?";
			args = new String[] { "%.dat" };
			break;
		case Picture:
			uri = MediaStore.Images.Media.getContentUri("external");
			break;
		case Doc:
			uri = MediaStore.Files.getContentUri("external");
			// One placeholder per document type, so eight types give "mime_type IN
			// (?,?,?,?,?,?,?,?)" and args supplies exactly one value for each.
			StringBuilder in = new StringBuilder(FileColumns.MIME_TYPE + " IN (");
			for (int i = 0; i < docMimeTypes.length; i++) {
				in.append(i == 0 ? "?" : ",?");
			}
			selection = in.append(")").toString();
			args = docMimeTypes;
			break;
		case Apk:
			uri = MediaStore.Files.getContentUri("external");
			selection = FileColumns.DATA + " LIKE ?";
			args = new String[] { "%.apk" };
			break;
		default:
			// Other, and any category without a case above, gets no query; callers must handle the
			// null cursor.
			DebugLog.log("BY", "FileTypeResolver-->no query for category " + fc);
			return null;
		}
		// The order fixes the column indices callers read: 0 id, 1 path, 2 size, 3 modified.
		String[] columns = { FileColumns._ID, FileColumns.DATA, FileColumns.SIZE,
				FileColumns.DATE_MODIFIED };
		return context.getContentResolver().query(uri, columns, selection, args, orderBy(sort));
	}

	private static String orderBy(SortKey sort) {
		// A null clause leaves the order to the content provider.
		if (sort == null) {
			return null;
		}
		switch (sort) {
		case date:
			// Newest first, the same direction as FileListState's date comparator.
			return FileColumns.DATE_MODIFIED + " desc";
		case size:
			return FileColumns.SIZE + " asc";
		case type:
			// Sorts by MIME type, then title; folder listings by type use the extension, then the
			// name instead.
			return FileColumns.MIME_TYPE + " asc, " + FileColumns.TITLE + " asc";
		default:
			// Name order here uses the MediaStore TITLE column, not the file name.
			return FileColumns.TITLE + " asc";
		}
	}
}
