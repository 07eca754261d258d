package com.lornelia.boxpc.widget.launcher;

import android.os.Handler;
import android.os.Message;

import com.lornelia.boxpc.mode.bean.Background;

class BackgroundHandler extends Handler
{
    /**
     * What 1 adds a local background to the list. What 0 refreshes the grid from the shared
     * static adapter.
     */
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        case 1:
            BackgroundPicker.backgrounds.add((Background) msg.obj);
            return;
        default:
            return;
        case 0:
        }
        BackgroundPicker.gridView.setAdapter(BackgroundPicker.adapter);
        BackgroundPicker.adapter.notifyDataSetChanged();
    }
}
