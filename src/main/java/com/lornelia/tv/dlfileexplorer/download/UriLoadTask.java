/*
 * Shows the progress bar, decodes the URI through MediaStore into the popup's bitmap, then posts
 * the display step; a read failure posts nothing and leaves the bitmap as it was.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

class UriLoadTask implements Runnable {
	final ImagePopupWindow owner;
	private final Uri uri;
	
	UriLoadTask(ImagePopupWindow popup, Uri uri) {
		this.owner = popup;
		this.uri = uri;
	}

	@Override
	public void run() {
		owner.handler.sendEmptyMessage(0);
		ContentResolver resolver = owner.context.getContentResolver();
		try {
			owner.bitmap = MediaStore.Images.Media.getBitmap(resolver, uri);
			owner.imageView.post(new SetUriBitmapTask(this));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
