/*
 * Fetches the wallpaper list off the UI thread, using the first execute argument. Then, on the UI
 * thread, it appends the parsed entries to BackgroundChooser's shared list and refreshes its grid.
 */
package com.lornelia.boxpc.widget.popup;

import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.utils.PackageUtil;

import java.util.ArrayList;

/**
 * 获取背景图和缩略图
 */
class BackgroundLoadTask extends AsyncTask<String, Integer, ArrayList<Background>> {

    @Override
    protected ArrayList<Background> doInBackground(String... params) {
        return loadBackgrounds(params);
    }

    @Override
    protected void onPostExecute(ArrayList<Background> backgrounds) {
        showBackgrounds(backgrounds);
    }

    protected ArrayList<Background> loadBackgrounds(String[] params) {
        // Only params[0] is read, so execute must get at least one string or this index fails.
        return PackageUtil.parseBackgroundList(PackageUtil.fetchWallpaperList(BackgroundChooser.context, params[0]));
    }

    protected void showBackgrounds(ArrayList<Background> backgrounds) {
        super.onPostExecute(backgrounds);
        // Entries are appended rather than replacing earlier ones, so each run adds to the shared
        // list.
        for (int i = 0; i < backgrounds.size(); i++) {
            BackgroundChooser.backgrounds.add(backgrounds.get(i));
        }
        BackgroundChooser.backgroundAdapter.notifyDataSetChanged();
        BackgroundChooser.backgroundGrid.setAdapter(BackgroundChooser.backgroundAdapter);
    }
}
