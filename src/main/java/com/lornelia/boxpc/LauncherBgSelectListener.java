package com.lornelia.boxpc;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.widget.launcher.BackgroundCallback;
import com.lornelia.boxpc.widget.notificationbox.LauncherBgListener;

class LauncherBgSelectListener implements LauncherBgListener, BackgroundCallback {

    private final LauncherActivity activity;

    LauncherBgSelectListener(LauncherActivity activity) {
        this.activity = activity;
    }

    /**
     * The background is applied first, then the URL is saved under "launcherBGKey" so it is kept
     * in shared preferences.
     */
    @Override
    public void onBackgroundSelected(String url) {
        activity.setBackground(url);
        SharedPrefsUtil.putValue(activity, "launcherBGKey", url);
    }

    @Override
    public void onPathSelected(String path) {
        onBackgroundSelected(path);
    }

    /**
     * A picture of the user's own: shown at once; the picker saves it as the file that the key
     * "background.jpg" stands for.
     */
    @Override
    public void onBitmapSelected(Bitmap bitmap) {
        ((ImageView) activity.findViewById(R.id.background_image)).setImageBitmap(bitmap);
        SharedPrefsUtil.putValue(activity, "launcherBGKey", "background.jpg");
    }

}
