/*
 * Waits 2 seconds on a background thread, then hides the current toast on the view's thread.
 */
package com.lornelia.dlfileexplorer.widget;

import android.os.SystemClock;

class ToastHideTask
    implements Runnable
{

    ToastHideTask()
    {
    	
    }

    @Override
    public void run()
    {
        SystemClock.sleep(2000L);
        ToastHelper.toastView.post(new ToastHideRunnable(this));
    }
}
