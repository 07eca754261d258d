/*
 * Posted by MouseIdleTimer; it hides the cursor view on the UI thread once the idle count runs
 * out.
 */
package com.lornelia.boxpc.widget;

class MouseIdleCallback implements Runnable {
    final MouseIdleTimer idleTimer;

    MouseIdleCallback(MouseIdleTimer mouseIdleTimer) {
        this.idleTimer = mouseIdleTimer;
    }

    @Override
    public void run() {
        this.idleTimer.mouseView.hide();
    }
}
