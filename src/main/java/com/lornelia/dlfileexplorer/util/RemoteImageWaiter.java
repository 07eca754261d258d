/*
 * Polls every 500 ms until the image view has a drawable or the dialog stops showing, then sends
 * message 0 to hide the loading overlay.
 */
package com.lornelia.dlfileexplorer.util;

class RemoteImageWaiter implements Runnable {
    final RemoteImageDialog dialog;

    RemoteImageWaiter(RemoteImageDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void run() {
        while (dialog.imageView.getDrawable() == null && dialog.isShowing()) {
            try {
                DebugLog.log("Pan","sleep");
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        DebugLog.log("Pan","sendEmptyMessage");
        dialog.handler.sendEmptyMessage(0);
    }
}
