/*
 * Serves one in-memory SQLite table of files for content URIs under the media authority. query
 * adds a MIME prefix filter when the URI path names audio, video or images, so each typed URI sees
 * only rows of its kind and any other URI sees every row. insert, delete and update go to the
 * table unfiltered.
 */
package com.lornelia.dlfileexplorer;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Test helper: the device's media store, one table of files; audio, video and image URIs see the
 * rows of their MIME type.
 */
public class TestMediaStore extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // create(null) opens an in-memory database, so the table starts empty each time the
        // provider is created.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _size INTEGER,"
                + " date_modified INTEGER, mime_type TEXT, title TEXT)");
        return true;
    }

    /**
     * The first match wins, in the order audio, video, images. A path holding none of the three
     * segments returns null, which means no filter.
     */
    private static String kind(Uri uri) {
        String path = uri.getPath();
        return path.contains("/audio/") ? "audio/" : path.contains("/video/") ? "video/"
                : path.contains("/images/") ? "image/" : null;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        String kind = kind(uri);
        if (kind != null) {
            // The prefix argument goes first to match the LIKE placeholder that leads the new
            // selection. A video URI with selection x = ? and args [a] becomes mime_type LIKE ?
            // AND (x = ?) with args [video/%, a].
            String[] all = new String[(args == null ? 0 : args.length) + 1];
            all[0] = kind + "%";
            if (args != null) {
                System.arraycopy(args, 0, all, 1, args.length);
            }
            selection = "mime_type LIKE ?" + (selection == null ? "" : " AND (" + selection + ")");
            args = all;
        }
        return db.query("files", columns, selection, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The returned URI ends in the new row id, or in -1 when the insert fails.
        return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return db.delete("files", selection, args);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
