/*
 * Holds a picture or video bitmap through a soft reference, so the garbage collector may reclaim
 * it when memory runs low.
 */
package com.lornelia.tv.dlfileexplorer;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

class SoftBitmapHolder extends ImageHolder {
	SoftReference<Bitmap> bitmapRef;

	@Override
	public void setValue(Object value) {
		bitmapRef = value == null ? null
				: new SoftReference<Bitmap>((Bitmap) value);
	}

	@Override
	public boolean isEmpty() {
		return bitmapRef == null;
	}

	@Override
	public boolean applyTo(ImageView view) {
		// isEmpty only tells whether a value was set; this check covers a bitmap that has since
		// been reclaimed.
		if (bitmapRef.get() == null)
			return false;

		view.setImageBitmap(bitmapRef.get());
		return true;
	}
}
