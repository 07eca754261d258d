/*
 * Holds the drawable for APK entries through a soft reference, letting the garbage collector
 * reclaim it under memory pressure; setting null empties the holder.
 */
package com.lornelia.tv.dlfileexplorer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

class SoftDrawableHolder extends ImageHolder {
	SoftReference<Drawable> drawableRef;
	
	@Override
	public void setValue(Object value) {
		drawableRef = value == null ? null : new SoftReference<Drawable>((Drawable)value);
	}

	@Override
	public boolean isEmpty() {
		return drawableRef == null;
	}

	@Override
	public boolean applyTo(ImageView view) {
		// Reports false when the reference has been cleared, leaving the view untouched.
		if (drawableRef.get() == null)
			return false;
		
		view.setImageDrawable(drawableRef.get());
		return true;
	}
}
