/*
 * Adapts a file-list cursor to rows of the category browser layout. Column 0 is read as the
 * database id, 1 as the path, 2 as the size and 3 as the modified time. FileInfo objects built
 * from the path are cached by row position, but only for regular files that are both readable and
 * writable; other rows are rebuilt from the raw columns on every bind. changeCursor clears the
 * cache so positions never refer to an old cursor, and collectFileItems fills the cache for the
 * whole cursor. Each bound row gets a pointer listener that opens the action popup.
 */
package com.lornelia.tv.dlfileexplorer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.lornelia.tv.dlfileexplorer.FileIconHelper;
import com.lornelia.tv.dlfileexplorer.FileItemViewBinder;
import com.lornelia.tv.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.util.Collection;
import java.util.HashMap;

public class CursorFileAdapter extends CursorAdapter {

    /**
     * Maps position to FileInfo for accepted rows only; it must be cleared whenever the cursor
     * changes.
     */
    private HashMap<Integer, FileInfo> itemCache = new HashMap<Integer, FileInfo>();
    private final LayoutInflater inflater;
    private Context context;
    private FileIconHelper iconLoader;
    FileViewInteractionHub selector;

    public CursorFileAdapter(Context context, Cursor c, FileViewInteractionHub select, FileIconHelper icon) {
        super(context, c, false);
        this.inflater = LayoutInflater.from(context);
        this.selector = select;
        this.iconLoader = icon;
        this.context = context;
    }

    /**
     * Convert cursor to FileInfo.
     */
    private FileInfo toFileItem(Cursor cursor) {
        // Null for a null or empty cursor; otherwise built from the path in column 1 of the
        // cursor's current row.
        if (cursor == null || cursor.getCount() == 0) {
            return null;
        }
        return FileUtils.getFileInfo(cursor.getString(1));
    }

    /**
     * Get a file item in the list, cached by position.
     * Returns null for directories and files that cannot be read or written.
     */
    public FileInfo getFileItem(int pos) {
        FileInfo item = null;
        if (itemCache.containsKey(pos)) {
            item = itemCache.get(pos);
        } else {
            // CursorAdapter.getItem moves the cursor to pos, so column 0 below is read from that
            // same row.
            Cursor c = (Cursor) getItem(pos);
            item = toFileItem(c);
            if (item == null || item.isDirectory) {
                // Rejected rows are not cached, so every later call for them builds and checks
                // them again.
                return null;
            }
            if (!item.canRead || !item.canWrite) {
                return null;
            }
            item.dbId = c.getLong(0);
            itemCache.put(pos, item);
        }
        return item;
    }

    public Collection<FileInfo> collectFileItems() {
        // Skipped only when every row is already cached. Because rejected rows are never cached, a
        // cursor holding any directory or read-only file is rescanned on each call.
        if (itemCache.size() != getCount()) {

            // Load all items before returning the cached values
            Cursor c = getCursor();
            FileInfo item = null;
            if (c.moveToFirst()) {
                do {
                    // Try to add into cache
                    Integer pos = c.getPosition();
                    // Positions already cached keep their existing FileInfo.
                    if (!itemCache.containsKey(pos)) {
                        item = toFileItem(c);
                        // Inside a do-while, continue jumps to the moveToNext condition, so a null
                        // row is skipped rather than retried.
                        if (item == null) {
                            // Do not add null
                            continue;
                        }

                        // Uses the same filter as getFileItem, and sets dbId the same way.
                        if (!item.isDirectory
                                && item.canRead
                                && item.canWrite) {
                            item.dbId = c.getLong(0);
                            itemCache.put(pos, item);
                        }
                    }
                } while (c.moveToNext());
            }
        }
        // Values come back in HashMap order, not cursor order.
        return itemCache.values();
    }

    @SuppressLint("NewApi")
    @Override
    public void bindView(View view, Context context, Cursor cursor) {

        // The cursor already sits on this row, so getFileItem's move to the same position leaves
        // it there.
        FileInfo fileitems = getFileItem(cursor.getPosition());
        if (null == fileitems) {
            // Rows that getFileItem rejects are still shown, built from the raw columns without
            // touching the cache.
            fileitems = new FileInfo();
            fileitems.dbId = cursor.getLong(0);
            fileitems.path = cursor.getString(1);
            fileitems.name = FileUtils.getFileName(fileitems.path);
            fileitems.size = cursor.getLong(2);
            fileitems.modifiedDate = cursor.getLong(3);
        }

        FileItemViewBinder.bindView(this.context, view, fileitems, iconLoader, selector);
        // A new listener is set on each bind, replacing the one left from the view's previous row.
        view.setOnGenericMotionListener(new CursorMotionListener(this));
    }

    @Override
    public void changeCursor(Cursor cursor) {
        DebugLog.log("BY", "FileListCursorAdapter-->changeCursor--cursor size = " + (cursor == null ? 0 : cursor.getCount()));
        // Cleared before the swap so that no cached position points at a row of the old cursor.
        itemCache.clear();
        super.changeCursor(cursor);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(R.layout.fileexp_item_category_browser, parent, false);
    }
}
