/*
 * Polls every 500 ms on a worker thread until the dialog's image view has a drawable, then sends
 * message 0 so the handler hides the progress bar.
 */
package com.lornelia.dlfileexplorer.util;

class LocalImageWaiter implements Runnable {
    final LocalImageDialog dialog;

    LocalImageWaiter(LocalImageDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void run() {
        while (dialog.imageView.getDrawable() == null) {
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
