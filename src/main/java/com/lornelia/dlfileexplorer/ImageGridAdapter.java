/*
 * Grid adapter over a list of ItemInfo records. It sizes every cell to the activity's itemSize and
 * fills it with the bitmap the activity returns for the record's id. The same id serves as both
 * the adapter's item id and the thumbnail key.
 */
package com.lornelia.dlfileexplorer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lornelia.dlfileexplorer.util.ItemInfo;

import java.util.ArrayList;

/**
 * Square image cells of ImageSelectActivity's grid, each showing the MediaStore thumbnail.
 */
class ImageGridAdapter extends BaseAdapter {
	final ImageSelectActivity activity;
	private final LayoutInflater inflater;
	private final ArrayList<ItemInfo> images;

	ImageGridAdapter(ImageSelectActivity activity, Context context, ArrayList<ItemInfo> images) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(context);
		this.images = images;
	}

	@Override
	public int getCount() {
		// A null list shows an empty grid instead of failing.
		return images == null ? 0 : images.size();
	}

	@Override
	public Object getItem(int position) {
		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return images.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated without attaching, so the grid adds the view and the layout params set
			// below take effect.
			convertView = inflater.inflate(R.layout.image_selsect_item, parent, false);
		}
		// Set on every bind: the cell size follows the column count of the current orientation.
		convertView.setLayoutParams(new AbsListView.LayoutParams(activity.itemSize, activity.itemSize));
		ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_show_image);
		imageView.setImageBitmap(activity.loadThumbnail(images.get(position).getId()));
		return convertView;
	}
}
