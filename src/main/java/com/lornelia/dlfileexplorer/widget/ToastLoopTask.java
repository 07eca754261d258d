/*
 * Background loop that asks the view's thread to show the next toast every 500 ms, until the
 * display task clears queueRunning.
 */
package com.lornelia.dlfileexplorer.widget;

import android.os.SystemClock;

class ToastLoopTask
    implements Runnable
{

    ToastLoopTask()
    {
    	
    }

    @Override
    public void run()
    {
        do
        {
            if(!ToastHelper.queueRunning)
                break;
            ToastHelper.postUpdate();
            SystemClock.sleep(500L);
        } while(true);
    }
}
