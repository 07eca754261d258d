/*
 * Handles message 0 from LocalImageWaiter by hiding the dialog's progress bar once the image is
 * shown; any other message code does nothing.
 */
package com.lornelia.dlfileexplorer.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class LocalImageHandler extends Handler {
    final LocalImageDialog dialog;

    LocalImageHandler(LocalImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                dialog.progressBar.setVisibility(View.GONE);
                DebugLog.log("Pan", "setVisibility");
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
