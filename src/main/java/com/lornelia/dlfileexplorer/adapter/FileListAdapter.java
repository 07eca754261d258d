package com.lornelia.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.FileExplorerActivity;
import com.lornelia.dlfileexplorer.FileIconLoader;
import com.lornelia.dlfileexplorer.FileViewInteractionHub;
import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.model.LanUser;
import com.lornelia.dlfileexplorer.util.FileUtils;

import java.util.List;

/**
 * The cells of a folder listing, local (FileViewActivity) or on a LAN share (FileLanActivity).
 * It shows the caller's list itself. Each cell's tag is its FileItem, which the long-press and
 * right-click menus read.
 */
public class FileListAdapter extends ArrayAdapter<FileItem> {
	private final Context context;
	private final int resource;
	private final FileIconLoader iconLoader;
	private FileViewInteractionHub hub;
	private FileExplorerActivity explorer;

	public FileListAdapter(Context context, int resource, List<FileItem> files,
			FileViewInteractionHub hub, FileIconLoader iconLoader, FileExplorerActivity explorer) {
		super(context, resource, files);
		this.context = context;
		this.resource = resource;
		this.iconLoader = iconLoader;
		this.hub = hub;
		this.explorer = explorer;
	}

	@SuppressWarnings("unchecked")
	public FileListAdapter(Context context, List<LanUser> files, FileIconLoader iconLoader) {
		super(context, R.layout.fileexp_file_browser_item, (List<FileItem>) (List<?>) files);
		this.context = context;
		this.resource = R.layout.fileexp_file_browser_item;
		this.iconLoader = iconLoader;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(resource, parent, false);
		}
		bindFile(context, view, getItem(position), iconLoader);
		return view;
	}

	/**
	 * Fills one file cell: name, child count for a folder, size for a file, modified time, and the
	 * folder icon or the file's type icon or thumbnail.
	 */
	static void bindFile(Context context, View view, FileItem f, FileIconLoader iconLoader) {
		view.setTag(f);
		view.setSelected(f.selected);
		((TextView) view.findViewById(R.id.file_name)).setText(f.name);
		((TextView) view.findViewById(R.id.file_count)).setText(f.isDirectory ? "(" + f.count + ")" : "");
		((TextView) view.findViewById(R.id.file_size)).setText(f.isDirectory ? "" : FileUtils.formatFileSize(f.size));
		((TextView) view.findViewById(R.id.modified_time)).setText(
				f.modified > 0 ? FileUtils.formatDateTime(context, f.modified) : "");
		ImageView image = (ImageView) view.findViewById(R.id.file_image);
		ImageView frame = (ImageView) view.findViewById(R.id.file_image_frame);
		if (f.isDirectory) {
			frame.setVisibility(View.GONE);
			image.setImageResource(R.drawable.fileexp_icon_folder);
		} else {
			iconLoader.setIcon(f, image, frame);
		}
	}
}
