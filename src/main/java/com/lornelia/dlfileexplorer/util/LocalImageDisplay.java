/*
 * Scales the decoded bitmap to 1024 pixels wide, keeping its aspect ratio, and shows it; it runs
 * on the UI thread through a view post.
 */
package com.lornelia.dlfileexplorer.util;

import android.graphics.Bitmap;

class LocalImageDisplay implements Runnable {
    private final Bitmap bitmap;
    final LocalImageLoader loader;

    LocalImageDisplay(LocalImageLoader loader, Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }
    @Override
    public void run() {
        double ratio = 1024.0 / bitmap.getWidth();
        int newWidth = 1024;
        // Example: 2048x1536 gives a ratio of 0.5 and a result of 1024x768, while 500x1000 is
        // enlarged to 1024x2048; the height is truncated.
        int newHeight = (int)(bitmap.getHeight() * ratio);

        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        loader.dialog.imageView.setImageBitmap(scaled);
    }
}
