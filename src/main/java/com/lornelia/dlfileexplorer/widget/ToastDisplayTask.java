/*
 * Runs on the toast view's thread each loop tick. It stops the loop once the queue is empty;
 * otherwise it shows the next message if no toast is visible.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class ToastDisplayTask
    implements Runnable
{

    ToastDisplayTask()
    {
    
    }

    @Override
    public void run()
    {
        if(ToastHelper.messageQueue.size() == 0)
        {
            ToastHelper.queueRunning = false;
            ToastHelper.messageQueue.clear();
        } else
        if(ToastHelper.toastView.getVisibility() == View.GONE)
        {
            ToastHelper.toastText.setText(ToastHelper.messageQueue.get(0));
            ToastHelper.toastView.setVisibility(View.VISIBLE);
            (new Thread(new ToastHideTask())).start();
            // The message is removed only after it is shown. While a toast is visible, the queue
            // is left as is until a later tick.
            ToastHelper.messageQueue.remove(0);
        }
    }
}
