/*
 * Sorts files into categories and queries the Android media store for the files of one category.
 * getCategoryForFile classifies a name, first by the type table of FileTypeMatcher and then by its
 * extension. query builds the content URI, the selection and the sort order from the category and
 * sort key, and returns a cursor. The label and filter maps are static, so they are shared by
 * every instance, while each instance keeps its own current category.
 */
package com.lornelia.tv.dlfileexplorer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.MediaStore.Files.FileColumns;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;

import java.io.FilenameFilter;
import java.util.HashMap;

@SuppressLint("NewApi")
public class FileCategoryHelper {

    private Context context;

    private static String apkExtension = "apk";

    private static String[] archiveExtensions = { "zip", "rar" };

    /**
     * Static and shared by all instances; in this class only setCustomCategory puts an entry,
     * under Custom.
     */
    public static HashMap<FileCategory, ExtensionFilter> categoryFilters = new HashMap<>();

    public static HashMap<FileCategory, Integer> categoryLabels = new HashMap<>();

    /**
     * Fixed display order of the six categories that have labels; Other and Custom are left out.
     */
    public static FileCategory[] categories;

    /**
     * Never read or written in this class.
     */
    private HashMap<FileCategory, CategoryInfo> categoryInfos = new HashMap<>();

    private FileCategory category;

    static {
        categoryLabels.put(FileCategory.Music,R.string.fileexp_category_music);
        categoryLabels.put(FileCategory.Video,R.string.fileexp_category_video);
        categoryLabels.put(FileCategory.Picture,R.string.fileexp_category_picture);
        categoryLabels.put(FileCategory.Doc,R.string.fileexp_category_document);
        categoryLabels.put(FileCategory.Apk,R.string.fileexp_category_apk);
        categoryLabels.put(FileCategory.Zip,R.string.fileexp_category_zip);

		categories = new FileCategory[] {
                FileCategory.Music,
                FileCategory.Video,
                FileCategory.Picture,
                FileCategory.Doc,
                FileCategory.Apk,
                FileCategory.Zip };
    }


    public FileCategoryHelper(Context context) {
        this.context = context;
        // A new helper starts on Other, which has no label and no media URI.
        category = FileCategory.Other;
    }

    /**
     * Media types win over the extension: a name that FileTypeMatcher reports as audio, video,
     * image or a document MIME type is never tested for apk or archive. Otherwise the text after
     * the last dot decides, ignoring case: "setup.APK" gives Apk, "a.rar" gives Zip, "a.tar" gives
     * Other.
     */
    public static FileCategory getCategoryForFile(String filename) {

        IndexedName type = FileTypeMatcher.getFileType(filename);
        if (type != null) {
            if (FileTypeMatcher.isAudioFileType(type.index))
                return FileCategory.Music;
            if (FileTypeMatcher.isVideoFileType(type.index))
                return FileCategory.Video;
            if (FileTypeMatcher.isImageFileType(type.index))
                return FileCategory.Picture;
            if (FileUtils.docMimeTypes.contains(type.name))
                return FileCategory.Doc;
        }

        FileCategory category;
        int dotPosition = filename.lastIndexOf('.');
        // A name with no dot, such as "readme", is Other; a name ending in a dot gets an empty
        // extension and also ends as Other.
        if (dotPosition < 0)
            category = FileCategory.Other;
        else {
            String ext = filename.substring(dotPosition + 1);
            if (ext.equalsIgnoreCase(apkExtension))
                category = FileCategory.Apk;
            else if (matchesAnyIgnoreCase(ext, archiveExtensions))
                category = FileCategory.Zip;
            else
                category = FileCategory.Other;

        }
        return category;
    }

    /**
     * Sort order clause for the query: newest first for date, ascending otherwise, with type
     * falling back to title among equal MIME types. A null sortKey throws NullPointerException at
     * the switch.
     */
    private String getOrderBy(SortKey sortKey) {
        String orderBy = null;
        switch (sortKey) {
            case date:
                orderBy = FileColumns.DATE_MODIFIED + " desc";
                break;
            case name:
                orderBy = FileColumns.TITLE + " asc";
                break;
            case type:
                orderBy = FileColumns.MIME_TYPE + " asc, " + FileColumns.TITLE
                        + " asc";
                break;
            case size:
                orderBy = FileColumns.SIZE + " asc";
                break;
        }
        return orderBy;
    }

    private static boolean matchesAnyIgnoreCase(String s, String[] list) {
        for (String item : list) {
            if (item.equalsIgnoreCase(s))
                return true;
        }
        return false;
    }

    /**
     * Returns null for Music and Picture, which means every row of their media tables is returned.
     */
    private String getSelection(FileCategory fc) {
        String selection = null;
        switch (fc) {
            case Video:
                // Drops video rows whose file path ends in ".dat".
                selection = "_data " + "NOT LIKE '%" + ".dat" + "'";
                break;
            case Doc:
                selection = buildDocSelection();
                break;
            case Apk:
                selection = FileColumns.DATA + " LIKE '%.apk'";
            	break;
            case Zip:
                // Zip matches on a single MIME type, so a .rar file is found here only if the
                // store records it under that same type, even though getCategoryForFile classes
                // .rar as Zip.
                selection = "(" + FileColumns.MIME_TYPE + " == '"
                        + FileUtils.zipMimeType + "')";
                break;
        }
        return selection;
    }

    /**
     * Music, Video and Picture use their own media tables, while Apk, Zip and Doc search the
     * general files table with a selection; Other and Custom get null.
     */
    private Uri getContentUri(FileCategory fc) {
        Uri uri = null;
        switch (fc) {
            case Music:
                uri = MediaStore.Audio.Media.getContentUri("external");
                break;
            case Video:
                uri = MediaStore.Video.Media.getContentUri("external");
                break;
            case Picture:
                uri = MediaStore.Images.Media.getContentUri("external");
                break;
            case Apk:
                uri = MediaStore.Files.getContentUri("external");
                break;
            case Zip:
            case Doc:
                uri =  MediaStore.Files.getContentUri("external");
                break;
        }
        return uri;
    }

    /**
     * Builds "(mime_type=='a') OR (mime_type=='b') OR " and then cuts after the last closing
     * bracket to drop the trailing " OR ", giving "(mime_type=='a') OR (mime_type=='b')".
     */
    private String buildDocSelection() {
        StringBuilder selection = new StringBuilder();
        for (String ext : FileUtils.docMimeTypes) {
            selection.append("(" + FileColumns.MIME_TYPE + "=='"
                    + ext + "') OR ");
        }
        return selection.substring(0,
               selection.lastIndexOf(")") + 1);
    }

    /**
     * The returned cursor is null for a category without a URI, and the caller owns any cursor it
     * gets and must close it. Columns come back by position: 0 id, 1 path, 2 size, 3 modification
     * date.
     */
    public Cursor query(FileCategory fc, SortKey sortKey) {
        Cursor ret = null;
        Uri uri = getContentUri(fc);
        String selection = getSelection(fc);
        String sprtOrder = getOrderBy(sortKey);
        DebugLog.log("BY", "FileCategoryHelper--query-->uri = " +uri+ " ,selection = " +selection+ " , sprtOrder = " +sprtOrder);
        if (uri == null) {
            DebugLog.log("BY", "invalid uri, category:" + fc.name());
        } else {
            final String[] FilenameColumns = new String[] {
                    FileColumns._ID, // 0
                    FileColumns.DATA, // 1
                    FileColumns.SIZE, // 2
                    FileColumns.DATE_MODIFIED // 3
            };
            // Runs synchronously on the calling thread, with no selection arguments; all values
            // are already inlined into the selection.
            ret = context.getContentResolver().query(uri, FilenameColumns,
                    selection, null, sprtOrder);
        }
        return ret;
    }

    public FileCategory getCategory() {
        return category;
    }

    public void setCategory(FileCategory category) {
        this.category = category;
    }

    /**
     * Switches this helper to Custom and replaces the shared Custom filter, which changes it for
     * every other instance too.
     */
    public void setCustomCategory(String[] extensions) {
        category = FileCategory.Custom;
        if (categoryFilters.containsKey(FileCategory.Custom))
            categoryFilters.remove(FileCategory.Custom);
        categoryFilters.put(FileCategory.Custom, new ExtensionFilter(
                extensions));
    }

    /**
     * Returns 0 for a category without a label, which here is Other and Custom.
     */
    public int getCategoryLabel() {
        Integer label = categoryLabels.get(category);
        return label != null ? label : 0;
    }

    /**
     * Returns null unless a filter is stored for the current category, which setCustomCategory
     * does for Custom.
     */
    public FilenameFilter getFilenameFilter() {
        return categoryFilters.get(category);
    }

}
