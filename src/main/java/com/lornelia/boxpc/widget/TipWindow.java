/*
 * Static helpers for user messages. show adds a transparent, non-focusable overlay window near the
 * bottom of the screen, starting hidden, and hide removes it. The window manager and view live in
 * static fields, so hide acts only after show, and each show replaces those references. Text
 * messages go through ToastManager instead; info and warning messages are passed on only while
 * their flag is set.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.utils.ToastManager;

public class TipWindow {
    private static WindowManager windowManager;
    private static TextView tipText;
    private static View tipView;
    /**
     * Both flags start false, so showInfo and showWarning display nothing until one of them is
     * set.
     */
    private static boolean infoEnabled = false;
    private static boolean warnEnabled = false;

    public static void hide() {
        // Only the view added by the latest show is removed.
        if (windowManager != null) windowManager.removeView(tipView);
    }

    public static void show(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();

        params.type = WindowManager.LayoutParams.TYPE_TOAST;
        params.gravity = Gravity.BOTTOM;
        // Not focusable, so key input stays with the window beneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        int tipWidth = context.getResources().getDimensionPixelSize(R.dimen.tip_width);
        int offsetY = context.getResources().getDimensionPixelSize(R.dimen.tip_offset_y);

        params.width = tipWidth;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSPARENT;
        // With bottom gravity, y raises the window tip_offset_y above the bottom edge.
        params.y = offsetY;
        params.alpha = 0.95f;

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        tipView = LayoutInflater.from(context).inflate(R.layout.dl_tip_window, null);
        // The view is added hidden, and show does not make it visible.
        tipView.setVisibility(View.GONE);
        tipText = (TextView)tipView.findViewById(R.id.message_text);
        windowManager.addView(tipView, params);
    }

    public static void showMessage(final String text) {
        ToastManager.getInstance().show(BoxPcApplication.getAppContext(), text);
    }

    public static void showInfo(final String text) {
        if (infoEnabled) showMessage(text);
    }

    public static void showWarning(final String text) {
        if (warnEnabled) showMessage(text);
    }
}
