package com.lornelia.boxpc.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Decodes the box's own background picture (/dalongdownload/background.jpg) on a worker thread
 * and sets it on the desktop background view through View.post.
 */
class BackgroundLoader implements Runnable {

	private final Context context;
	private final ImageView imageView;

	BackgroundLoader(Context context, ImageView imageView) {
		this.context = context;
		this.imageView = imageView;
	}

	@Override
	public void run() {
		final Bitmap bitmap = LauncherUtils.loadCustomBackground(context);
		imageView.post(new BackgroundSetter(imageView, bitmap));
	}
}
