/*
 * Grid adapter over the activity's thumbnails list. The count and the items come straight from
 * that list, and each cell is a square item view showing one bitmap. Cells are recycled through an
 * ImageViewHolder stored as the view's tag.
 */
package com.lornelia.tv.dlfileexplorer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class ImageGridAdapter extends BaseAdapter {
	final ImageSelectActivity activity;
	public ImageGridAdapter(ImageSelectActivity activity,Context c) {
		this.activity = activity;
		inflater = LayoutInflater.from(c);
		// The constructor also writes the given context into the activity's appContext field.
		activity.appContext = c;
	}

	private LayoutInflater inflater;

	@Override
	public int getCount() {
		// The count reflects the thumbnails loaded so far, so the grid grows each time the adapter
		// is notified during loading.
		return activity.thumbnails.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.thumbnails.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder = null;
		// A new cell is inflated only when no recycled view is offered; otherwise the holder
		// stored in its tag is reused.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fileexp_image_selsect_item, parent, false);
			holder = new ImageViewHolder(activity);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.iv_show_image);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		// Layout params are reset on every bind, so each cell is itemSize by itemSize pixels; an
		// itemSize of 200 gives a 200x200 cell.
		AbsListView.LayoutParams pa = new AbsListView.LayoutParams(
				activity.itemSize, activity.itemSize);
		convertView.setLayoutParams(pa);
		holder.imageView.setImageBitmap(activity.thumbnails.get(position));
		return convertView;
	}
}
