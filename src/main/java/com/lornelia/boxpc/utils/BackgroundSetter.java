package com.lornelia.boxpc.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Sets the bitmap BackgroundLoader decoded; runs on the view's UI thread..
 */
class BackgroundSetter implements Runnable {

	private final ImageView imageView;
	private final Bitmap bitmap;

	BackgroundSetter(ImageView imageView, Bitmap bitmap) {
		this.imageView = imageView;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		imageView.setImageBitmap(bitmap);
	}
}
