/*
 * Shows queued text messages one at a time in a floating, non-focusable window at the bottom of
 * the screen. attach must run first: it adds the hidden tip view to the window manager, and every
 * later step posts through that view. enqueue appends to a shared static list and, if no loop is
 * running, starts a TipQueueTask thread that posts a TipDisplayTask every 500 ms. Each shown
 * message is hidden by TipHideTask about two seconds later.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.boxpc.R;

import java.util.ArrayList;
import java.util.List;

public class FloatTipManager {
    private static boolean verboseEnabled = false;
    private static boolean debugEnabled = false;
    static View tipView;
    static TextView tipText;
    /**
     * Pending messages, oldest first; created lazily by enqueue and emptied by TipDisplayTask when
     * the loop stops.
     */
    static List<String> messageQueue;
    /**
     * True while a TipQueueTask loop is alive, so enqueue does not start a second one.
     */
    static boolean queueRunning;
    private static WindowManager windowManager;

    public static void dismiss() {
        // The view is removed only once attach has set the window manager.
        if (windowManager != null) windowManager.removeView(tipView);
    }

    public static void attach(Context context) {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int widthPx = context.getResources().getDimensionPixelSize(R.dimen.cloud_pc_float_tip_width);
        int yPx = context.getResources().getDimensionPixelSize(R.dimen.cloud_pc_float_tip_y);
        layoutParams.width = widthPx;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSPARENT;
        layoutParams.y = yPx;
        layoutParams.alpha = 0.95f;
        windowManager = (WindowManager) context.getSystemService("window");
        tipView = LayoutInflater.from(context).inflate(R.layout.cloud_pc_float_tip, null);
        tipView.setVisibility(View.GONE);
        tipText = (TextView) tipView.findViewById(R.id.cloud_tip);
        windowManager.addView(tipView, layoutParams);
    }

    public static void enqueue(String message) {
        if (messageQueue == null) {
            messageQueue = new ArrayList<String>();
        }
        // Appending an empty string turns a null message into the text "null".
        messageQueue.add(message + "");
        if (!queueRunning) {
            queueRunning = true;
            new Thread(new TipQueueTask()).start();
        }
    }

    public static void enqueueIfVerbose(String message) {
        if (verboseEnabled) {
            enqueue(message);
        }
    }

    public static void enqueueIfDebug(String message) {
        if (debugEnabled) {
            enqueue(message);
        }
    }

    static void refresh() {
        tipView.post(new TipDisplayTask());
    }
}
