/*
 * Posted back to the toast view's thread after the delay. Hiding the view lets the next queued
 * message be shown.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class ToastHideRunnable
    implements Runnable
{

    final ToastHideTask hideTask;

    ToastHideRunnable(ToastHideTask toasthidetask)
    {
        hideTask = toasthidetask;
    }

    @Override
    public void run()
    {
        ToastHelper.toastView.setVisibility(View.GONE);
    }
}
