/*
 * Keeps one application context and the last toast in static fields; init must run before show,
 * and release cancels the toast and drops both fields.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts of the TV explorer; one at a time, each replacing the last.
 */
public class ToastUtil {
    private static Context context;
    private static Toast toast;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static void show(String text) {
        // Before init, or after release, show does nothing.
        if (context == null) {
            return;
        }
        if (toast != null) {
            // Cancelling the previous toast makes the new text appear at once instead of waiting
            // in the queue.
            toast.cancel();
        }
        toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void release() {
        if (toast != null) {
            toast.cancel();
        }
        toast = null;
        context = null;
    }
}
