/*
 * Refreshes the screen size, records the screen centre as the default point and moves the cursor
 * view there.
 */
package com.lornelia.boxpc.widget;

class MouseCenterTask implements Runnable {
    final MouseView mouseView;

    MouseCenterTask(MouseView mouseView) {
        this.mouseView = mouseView;
    }

    @Override
    public void run() {
        this.mouseView.getScreenWH();
        this.mouseView.defaultX = this.mouseView.screenWidth / 2;
        this.mouseView.defaultY = this.mouseView.screenHeight / 2;
        this.mouseView.setX(this.mouseView.screenWidth / 2);
        this.mouseView.setY(this.mouseView.screenHeight / 2);
    }
}
