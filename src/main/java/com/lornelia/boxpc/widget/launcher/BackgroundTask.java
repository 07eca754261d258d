/*
 * Fills BackgroundPicker's list in two stages. On the worker thread, each local background is sent
 * to the handler, which appends it on the main thread; a last message then refreshes the grid.
 * Next, the remote list for the given key is fetched. onPostExecute swaps in a new list that holds
 * only the fetched result.
 */
package com.lornelia.boxpc.widget.launcher;

import android.os.AsyncTask;

import com.lornelia.boxpc.mode.bean.Background;
import com.lornelia.boxpc.utils.LauncherUtils;

import java.util.ArrayList;

class BackgroundTask  extends AsyncTask <String, Integer, ArrayList<Background>>
{
    // 抓取桌面壁纸列表
    protected ArrayList<Background> loadBackgroundsInBackground(String ... params)
    {
        ArrayList localBackgrounds = LauncherUtils.getLocalBackgrounds(BackgroundPicker.context);
        for (int i = 0; ; i++)
        {
            if (i >= localBackgrounds.size())
            {
                BackgroundPicker.handler.sendEmptyMessage(0);
                return LauncherUtils.loadBackgrounds(BackgroundPicker.context, params[0]);
            }
            // Added on the main thread, where the grid's adapter reads the list.
            BackgroundPicker.handler.obtainMessage(1, localBackgrounds.get(i)).sendToTarget();
        }
    }

    protected void onBackgroundsLoaded(ArrayList<Background> result)
    {
        super.onPostExecute(result);

        BackgroundPicker.backgrounds = new ArrayList();
        for (int i = 0; ; i++)
        {
            if (i >= result.size())
            {
                //壁纸选择中的选择自定义图片的时候
                if (BackgroundPicker.selectedIndex != -1) {
                    // Any selection other than -1 moves to the custom slot; for example, 8 fetched
                    // entries make it 8.
                    BackgroundPicker.selectedIndex = BackgroundPicker.backgrounds.size();
                }
                // Setting the adapter again makes the grid read the replaced list.
                BackgroundPicker.gridView.setAdapter(BackgroundPicker.adapter);
                BackgroundPicker.adapter.notifyDataSetChanged();
                return;
            }
            BackgroundPicker.backgrounds.add(result.get(i));
        }

    }

    protected ArrayList<Background> doInBackground(String ... params)
    {
        return loadBackgroundsInBackground(params);
    }

    protected void onPostExecute(ArrayList<Background> result)
    {
        onBackgroundsLoaded(result);
    }
}
