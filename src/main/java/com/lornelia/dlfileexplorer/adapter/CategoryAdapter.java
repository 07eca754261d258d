/*
 * Backs a fixed, seven-row grid. Each row pairs a drawable with a string resource. getItem returns
 * the localized name, and getItemId returns the position, which is what distinguishes the rows.
 */
package com.lornelia.dlfileexplorer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.FileExplorerActivity;
import com.lornelia.dlfileexplorer.R;

/**
 * The library grid under "my PC". The row order is the one CategoryItemClickListener switches on:
 * documents, pictures, music, videos, APKs, then the download and QQ folders.
 */
public class CategoryAdapter extends BaseAdapter {
	private final Context context;
	private final FileExplorerActivity explorer;

	// icon, name
	private final int[][] categories = {
			{ R.drawable.fileexp_mypc_document_, R.string.fileexp_category_document },
			{ R.drawable.fileexp_mypc_picture, R.string.fileexp_category_picture },
			{ R.drawable.fileexp_mypc_music, R.string.fileexp_category_music },
			{ R.drawable.fileexp_mypc_video, R.string.fileexp_category_video },
			{ R.drawable.fileexp_mypc_apk, R.string.fileexp_category_apk },
			{ R.drawable.fileexp_mypc_download, R.string.fileexp_category_download },
			{ R.drawable.fileexp_navigation_my_qqfile, R.string.fileexp_category_qq_folder } };

	public CategoryAdapter(FileExplorerActivity explorer, Context context) {
		this.explorer = explorer;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The count comes from the table, so a row added to it is shown at once, but its position
		// must also be handled by the click listener.
		return categories.length;
	}

	@Override
	public Object getItem(int position) {
		// Resolves the name now, so callers get display text, not a resource id.
		return context.getString(categories[position][1]);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled cell is reused as is; icon and name are set on every bind, so no stale
			// row shows through.
			convertView = LayoutInflater.from(context).inflate(R.layout.fileexp_item_mypc_mylib, parent, false);
		}
		((ImageView) convertView.findViewById(R.id.fileexp_item_mylib_id_icon)).setImageResource(categories[position][0]);
		((TextView) convertView.findViewById(R.id.fileexp_item_mylib_id_name)).setText(categories[position][1]);
		return convertView;
	}
}
