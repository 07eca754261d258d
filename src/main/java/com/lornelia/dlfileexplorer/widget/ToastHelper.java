/*
 * Queues text messages and shows them one at a time in a single overlay view added to the window
 * manager. initToast must run first to create and attach the hidden view. enqueueMessage appends
 * to a shared list and starts a loop thread if none is running, and that loop posts a display task
 * every 500 ms. Each shown message is hidden 2 s later by another thread, so messages appear in
 * order about 2 to 2.5 s apart.
 */
package com.lornelia.dlfileexplorer.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;

import java.util.ArrayList;
import java.util.List;

public class ToastHelper
{    
    static boolean queueRunning;
    static List<String> messageQueue;
    
    static View toastView;
    static TextView toastText;
    private static WindowManager windowManager;
    private static boolean isVisible = false;
    private static boolean isBusy = false;
    
    public static void removeToast()
    {
        // Only detaches the view once initToast has set up the window manager; before that nothing
        // happens.
        if(windowManager != null)
            windowManager.removeView(toastView);
    }
    
    public static void initToast(Context context)
    {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_toast_width);
        int margin_bottom = context.getResources().getDimensionPixelSize(R.dimen.fileexp_toast_marginBottom);
        layoutParams.width = width;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.y = margin_bottom;
        layoutParams.alpha = 0.95F;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        toastView = LayoutInflater.from(context).inflate(R.layout.fileexp_view_toast, null);
        // The view is attached hidden. GONE is how the display task knows it may show the next
        // message.
        toastView.setVisibility(View.GONE);
        toastText = (TextView)toastView.findViewById(R.id.view_toast_id_text);
        windowManager.addView(toastView, layoutParams);
    }
    
    public static void enqueueMessage(String message)
    {
        if(messageQueue == null)
            messageQueue = new ArrayList<String>();
        // String.valueOf turns a null message into the text "null" instead of failing.
        messageQueue.add((new StringBuilder(String.valueOf(message))).toString());
        // queueRunning stops a second loop thread from starting. The display task clears it when
        // the queue drains, so a later message starts a fresh loop.
        if(!queueRunning)
        {
            queueRunning = true;
            (new Thread(new ToastLoopTask())).start();
        }
    }
    
    static void postUpdate()
    {
        toastView.post(new ToastDisplayTask());
    }
}
