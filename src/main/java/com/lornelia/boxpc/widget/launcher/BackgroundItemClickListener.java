/*
 * Records grid clicks in BackgroundPicker.selectedIndex and previews the picked wallpaper, or
 * opens the image selector for the custom slot.
 */
package com.lornelia.boxpc.widget.launcher;

import android.view.View;
import android.widget.AdapterView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.utils.common.ImageLoader;

class BackgroundItemClickListener implements AdapterView.OnItemClickListener
{
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before the branch so the confirm click also sees the custom slot. The context
        // must be a LauncherActivity for that slot.
        BackgroundPicker.selectedIndex = position;
        // 点的是最后一项，即自定义的选项
        if (BackgroundPicker.selectedIndex == BackgroundPicker.backgrounds.size())
        {
            ((LauncherActivity)BackgroundPicker.context).openImageSelector();
        }
        else
        {
            ImageLoader.getInstance().displayImage(BackgroundPicker.context, BackgroundPicker.preview, BackgroundPicker.backgrounds.get(position).getLargepic());
        }
    }
}
