package com.lornelia.boxpc.widget.launcher;

import android.graphics.Bitmap;

/**
 * Sets the bitmap decoded by BackgroundLoader. It runs through View.post, so it runs on the view's
 * UI thread.
 */
class BackgroundPost implements Runnable
{
    private final Bitmap bitmap;
    final BackgroundLoader loader;

    BackgroundPost(BackgroundLoader paramBackgroundLoader, Bitmap bitmap)
    {
        this.loader = paramBackgroundLoader;
        this.bitmap = bitmap;
    }

    public void run()
    {
        BackgroundPicker.preview.setImageBitmap(this.bitmap);
    }
}
