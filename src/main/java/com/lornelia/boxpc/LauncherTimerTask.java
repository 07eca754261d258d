/*
 * Each timer tick posts empty message 0 to the activity's handler, so LauncherHandler shows the
 * advert on the handler's thread rather than the timer's.
 */
package com.lornelia.boxpc;

import java.util.TimerTask;

class LauncherTimerTask extends TimerTask {

    private final LauncherActivity activity;

    LauncherTimerTask(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.handler.sendEmptyMessage(0);
    }

}
