/*
 * Decodes the image file on a worker thread, then posts a LocalImageDisplay to the image view so
 * the view is updated on the UI thread.
 */
package com.lornelia.dlfileexplorer.util;

import android.graphics.Bitmap;

class LocalImageLoader implements Runnable {
    final LocalImageDialog dialog;
    private final String path;

    LocalImageLoader(LocalImageDialog dialog, String path) {
        this.dialog = dialog;
        this.path = path;
    }
    @Override
    public void run() {
        Bitmap bitmap = LocalImageDialog.loadBitmap(path);
        dialog.imageView.post(new LocalImageDisplay(this, bitmap));
    }
}
