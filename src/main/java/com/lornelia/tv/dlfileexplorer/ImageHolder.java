/*
 * Abstract soft-cached image slot; createFor returns a bitmap holder for pictures and videos, a
 * drawable holder for APKs, and null for any other category.
 */
package com.lornelia.tv.dlfileexplorer;

import android.widget.ImageView;

abstract class ImageHolder {
	int kind;
	
	abstract public void setValue(Object value);
	
	abstract public boolean isEmpty();
	
	abstract public boolean applyTo(ImageView view);
	
	public static ImageHolder createFor(FileCategory c) {
		ImageHolder holder = null;
		switch (c) {
		case Picture:
		case Video:
			holder = new SoftBitmapHolder();
			break;
			
		case Apk:
			holder = new SoftDrawableHolder();
			break;
		}
		
		return holder;
	}
}
