/*
 * Maps each DiskInfo in the caller's list to a cell. Every bind writes the name, space text, used
 * percent and icon, so recycled cells never keep another disk's values. Rows are identified only
 * by position.
 */
package com.lornelia.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.DiskInfo;
import com.lornelia.dlfileexplorer.R;

import java.util.List;

/**
 * The disk grid under "my PC": name, icon, space text and a used-space bar per disk. It shows the
 * caller's list itself, so a change to that list shows after notifyDataSetChanged.
 */
public class DiskAdapter extends BaseAdapter {
	private final List<DiskInfo> disks;
	private final Context context;

	public DiskAdapter(List<DiskInfo> disks, Context context) {
		this.disks = disks;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The list must not be null; it is read directly, with no null check.
		return disks.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the DiskInfo itself, so a caller can read its path.
		return disks.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_mypc_mydisk, parent, false);
		}
		// Read fresh on each bind, so edits to a DiskInfo show after notifyDataSetChanged.
		DiskInfo disk = disks.get(position);
		((TextView) convertView.findViewById(R.id.fileexp_item_mydisk_id_name)).setText(disk.getName());
		((TextView) convertView.findViewById(R.id.fileexp_item_mydisk_id_memoryinfo)).setText(disk.getSizeText());
		((ProgressBar) convertView.findViewById(R.id.fileexp_item_mydisk_id_progressbar)).setProgress(disk.getUsedPercent());
		((ImageView) convertView.findViewById(R.id.fileexp_item_mydisk_id_icon)).setImageResource(disk.getIconRes());
		return convertView;
	}
}
