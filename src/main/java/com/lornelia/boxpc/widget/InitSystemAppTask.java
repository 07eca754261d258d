/*
 * Timer task that hands NavBarApps to MethodDispatcher to trigger initSystemAppUI, running on the
 * Timer's background thread rather than the UI thread.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

class InitSystemAppTask extends TimerTask {
    final NavBarApps navBarApps;

    InitSystemAppTask(NavBarApps navBarApps) {
        this.navBarApps = navBarApps;
    }

    @Override
    public void run() {
        // calls the method by its name
        MethodDispatcher.invoke(this.navBarApps, "initSystemAppUI");
    }
}
