/*
 * On message 0 from RemoteImageWaiter, hides the dialog's loading overlay; any other code is
 * ignored, and case 0 falls into the empty default.
 */
package com.lornelia.dlfileexplorer.util;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class RemoteImageHandler extends Handler {
    final RemoteImageDialog dialog;

    RemoteImageHandler(RemoteImageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                dialog.loadingLayout.setVisibility(View.GONE);
                DebugLog.log("Pan", "setVisibility");
            default:
                break;
        }
        super.handleMessage(msg);
    }

}
