/*
 * Fetches the wallpaper list on a worker thread and parses it into Background objects. Then, on
 * the main thread, it appends them to the picker's shared list and refreshes the grid.
 * doInBackground and onPostExecute only delegate to loadBackgrounds and onBackgroundsLoaded.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.utils.PackageUtil;

import java.util.ArrayList;

class BackgroundLoadTask extends AsyncTask<String, Integer, ArrayList<Background>>
{
  protected ArrayList<Background> loadBackgrounds(String[] params)
  {
    // The first execute argument goes on to fetchWallpaperList; show passes "tv".
    return PackageUtil.parseBackgroundList(PackageUtil.fetchWallpaperList(BackgroundPicker.appContext, params[0]));
  }

  protected void onBackgroundsLoaded(ArrayList<Background> result)
  {
    super.onPostExecute(result);

    for (int i = 0; i < result.size(); i++) {
      BackgroundPicker.backgrounds.add(result.get(i));
    }

    // Items are appended, not replaced. show creates a new list on each call, so entries do not
    // pile up across openings.
    BackgroundPicker.adapter.notifyDataSetChanged();
    BackgroundPicker.gridView.setAdapter(BackgroundPicker.adapter);
  }

  protected ArrayList<Background> doInBackground(String[] params)
  {
    return loadBackgrounds(params);
  }

  protected void onPostExecute(ArrayList<Background> result)
  {
    onBackgroundsLoaded(result);
  }
}
