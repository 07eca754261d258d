/*
 * Per-cell holder kept as a view's tag, so the grid can reuse the cell's image view.
 */
package com.lornelia.tv.dlfileexplorer;

import android.widget.ImageView;

final class ImageViewHolder {
	ImageViewHolder(final ImageSelectActivity activity)
	{
		this.activity = activity;
	}
	final ImageSelectActivity activity;
	ImageView imageView;
}
