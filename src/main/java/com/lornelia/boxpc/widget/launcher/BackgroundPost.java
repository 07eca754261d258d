/*
 * Runnable posted to the preview view, so it runs on the UI thread and sets the bitmap that
 * BackgroundLoader decoded.
 */
package com.lornelia.boxpc.widget.launcher;

import android.graphics.Bitmap;

class BackgroundPost implements Runnable
{
    private final Bitmap bitmap;
    final BackgroundLoader loader;

    BackgroundPost(BackgroundLoader loader, Bitmap bitmap)
    {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    public void run()
    {
        BackgroundPicker.preview.setImageBitmap(this.bitmap);
    }
}
