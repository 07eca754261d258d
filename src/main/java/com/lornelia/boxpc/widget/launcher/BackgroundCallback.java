/*
 * Receives the confirmed wallpaper as a path or key, or as a bitmap.
 */
package com.lornelia.boxpc.widget.launcher;

import android.graphics.Bitmap;

/**
 * 点击确定按钮的回调
 */
public interface BackgroundCallback {

    void onPathSelected(String path);

    void onBitmapSelected(Bitmap bitmap);

}
