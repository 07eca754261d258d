/*
 * Ticks the ad countdown on a background thread once a second. After each sleep it posts a what-25
 * message carrying the tag to the controller's handler, then decrements countdownSeconds. The loop
 * stops once the count reaches zero or countdownEnabled is cleared.
 */
package com.lornelia.boxpc;

import android.os.Message;

class AdCountdownRunnable implements Runnable {
    final LauncherAdController controller;
    private final Object tag;

    AdCountdownRunnable(LauncherAdController launcherAdController, Object str) {
        controller = launcherAdController;
        tag = str;
    }

    @Override
    public void run() {
        while (controller.countdownSeconds > 0 && controller.countdownEnabled) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (controller.handler != null) {
                Message msg = controller.handler.obtainMessage();
                msg.what = 25;
                msg.obj = tag;
                controller.handler.sendMessage(msg);
            }
            if (controller.countdownSeconds > 0) controller.countdownSeconds--;
        }
    }
}
