/*
 * Calls setDateUI on the presenter by name through MethodDispatcher once a second.
 */
package com.lornelia.boxpc.presenter;

import android.os.SystemClock;

import com.lornelia.boxpc.utils.MethodDispatcher;

class DateUpdateRunnable implements Runnable {

    final NavBarViewP presenter;

    DateUpdateRunnable(NavBarViewP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // running is only checked between sleeps, so one more update can happen after it is
        // cleared.
        while (presenter.running) {
            MethodDispatcher.invoke(presenter, "setDateUI");
            SystemClock.sleep(1000);
        }
    }

}
