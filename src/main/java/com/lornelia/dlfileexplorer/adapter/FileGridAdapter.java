package com.lornelia.dlfileexplorer.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;

import com.lornelia.dlfileexplorer.FileExplorerActivity;
import com.lornelia.dlfileexplorer.FileIconLoader;
import com.lornelia.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.FileItem;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;

/**
 * The explorer's category list over a MediaStore cursor (columns: 0 id, 1 path, 2 size, 3
 * modified time in seconds). Items are read from the files themselves and cached by position
 * until the cursor changes.
 */
public class FileGridAdapter extends CursorAdapter {
	private final HashMap<Integer, FileItem> items = new HashMap<Integer, FileItem>();
	private final LayoutInflater inflater;
	private final FileIconLoader iconLoader;
	private final FileViewInteractionHub hub;
	private final FileExplorerActivity explorer;

	public FileGridAdapter(Context context, Cursor cursor, FileViewInteractionHub hub,
			FileIconLoader iconLoader, FileExplorerActivity explorer) {
		super(context, cursor, false);
		this.inflater = LayoutInflater.from(context);
		this.hub = hub;
		this.iconLoader = iconLoader;
		this.explorer = explorer;
	}

	/**
	 * The item at position, or null when there is none.
	 */
	public FileItem getFile(int position) {
		FileItem item = items.get(position);
		if (item != null) {
			return item;
		}
		Cursor c = getCursor();
		if (c == null || position < 0 || !c.moveToPosition(position)) {
			return null;
		}
		item = toFileItem(c);
		items.put(position, item);
		return item;
	}

	public Collection<FileItem> getAllFiles() {
		for (int i = 0; i < getCount(); i++) {
			getFile(i);
		}
		return items.values();
	}

	private static FileItem toFileItem(Cursor c) {
		String path = c.getString(1);
		FileItem item = new FileItem();
		item.dbId = c.getLong(0);
		item.path = path;
		item.name = new File(path).getName();
		item.size = c.getLong(2);
		item.modified = c.getLong(3) * 1000;
		File file = new File(path);
		item.canRead = file.canRead();
		item.canWrite = file.canWrite();
		item.isHidden = file.isHidden();
		// a row of a file that is gone can only show its details
		item.available = file.exists();
		return item;
	}

	@Override
	public void changeCursor(Cursor cursor) {
		items.clear();
		super.changeCursor(cursor);
	}

	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		return inflater.inflate(R.layout.fileexp_item_category_browser, parent, false);
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
		FileItem item = getFile(cursor.getPosition());
		FileListAdapter.bindFile(context, view, item, iconLoader);
	}
}
