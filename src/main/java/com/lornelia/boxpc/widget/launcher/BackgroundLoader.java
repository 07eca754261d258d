/*
 * Loads the saved custom background on a worker thread and posts it to the preview's UI thread
 * through BackgroundPost.
 */
package com.lornelia.boxpc.widget.launcher;

import android.graphics.Bitmap;

import com.lornelia.boxpc.utils.LauncherUtils;

class BackgroundLoader implements Runnable
{
    public void run()
    {
        Bitmap bitmap = LauncherUtils.loadCustomBackground(BackgroundPicker.context);
        BackgroundPicker.preview.post(new BackgroundPost(this, bitmap));
    }
}
