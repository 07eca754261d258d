/*
 * Calls updateUI on the receiver's activity; MediaMountReceiver posts it to the UI thread.
 */
package com.lornelia.tv.dlfileexplorer;

class MediaReloadRunnable implements Runnable {
    final MediaMountReceiver receiver;

    MediaReloadRunnable(MediaMountReceiver mediaMountReceiver) {
        this.receiver = mediaMountReceiver;
    }

    @Override
    public void run() {
        this.receiver.activity.updateUI();
    }
}
