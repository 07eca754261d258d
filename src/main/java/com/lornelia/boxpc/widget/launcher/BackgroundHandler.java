package com.lornelia.boxpc.widget.launcher;

import android.os.Handler;
import android.os.Message;

class BackgroundHandler extends Handler
{
    /**
     * Only what 0 is handled. It refreshes the grid from the shared static adapter.
     */
    public void handleMessage(Message msg)
    {
        switch (msg.what)
        {
        default:
            return;
        case 0:
        }
        BackgroundPicker.gridView.setAdapter(BackgroundPicker.adapter);
        BackgroundPicker.adapter.notifyDataSetChanged();
    }
}
