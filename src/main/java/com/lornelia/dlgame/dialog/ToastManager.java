/*
 * Shows queued messages one at a time in a toast-type overlay window. initToast must run before
 * any toast is shown: it adds one hidden view to the window manager and keeps that view and its
 * text field in static fields that the task classes read. showToast queues a message and starts a
 * ToastPumpTask thread when none is running. The pump posts a ToastDisplayTask every 500 ms, which
 * shows the next message while the view is hidden, and ToastDelayTask hides it again through
 * ToastHideTask two seconds later.
 */
package com.lornelia.dlgame.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.dlgame.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理Toast的显示
 *
 */
public class ToastManager {

    private static WindowManager windowManager;
    private static boolean paused = false;
    private static boolean hidden = false;
    /**
     * Set by showToast when it starts the pump, and cleared by ToastDisplayTask once the queue is
     * empty, which ends the pump loop.
     */
    static boolean running;
    static List<String> pendingMessages;
    static View toastView;
    static TextView toastText;

    /**
     * 初始化Toast
     * @param context 上下文
     */
    public static void initToast(Context context) {
        WindowManager.LayoutParams toastLayoutParams = new WindowManager.LayoutParams();
        toastLayoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        toastLayoutParams.gravity = Gravity.BOTTOM;
        // Not focusable, so key input stays with the window behind the toast.
        toastLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        int toastWidth = context.getResources().getDimensionPixelSize(R.dimen.game_toast_width);
        int marginBottom = context.getResources().getDimensionPixelSize(R.dimen.game_toast_marginBottom);
        toastLayoutParams.width = toastWidth;
        toastLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        toastLayoutParams.format = PixelFormat.TRANSPARENT;
        // With bottom gravity, y is the distance from the bottom edge of the screen.
        toastLayoutParams.y = marginBottom;
        toastLayoutParams.alpha = 0.95f;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        toastView = LayoutInflater.from(context).inflate(R.layout.game_view_toast, null);
        toastView.setVisibility(View.GONE);
        toastText = (TextView) toastView.findViewById(R.id.view_toast_id_text);
        windowManager.addView(toastView, toastLayoutParams);
    }

    /**
     * 查找要显示的toast
     */
    static void postNextToast() {
        toastView.post(new ToastDisplayTask());
    }

    /**
     * 显示Toast
     *
     * @param msg 提示信息
     */
    public static void showToast(String msg) {
        if (pendingMessages == null) {
            pendingMessages = new ArrayList<String>();
        }
        // String.valueOf turns a null message into the text null, which is then shown as is.
        pendingMessages.add(new StringBuilder(String.valueOf(msg)).toString());
        if (!running) {
            running = true;
            Thread toastThread = new Thread(new ToastPumpTask());
            toastThread.start();
        }
    }
}
