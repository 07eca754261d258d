/*
 * Handler for the cloud file screen that acts only on message 22, passing its obj string to
 * DialogUtils.saveUserInfo; it ignores every other message code.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class CloudFileHandler extends Handler {


    final CloudFileActivity activity;
    CloudFileHandler(CloudFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 22:
                String strError = msg.obj.toString();
                // Empty strings and strings containing CO103 are skipped without saving.
                if (!strError.equals("") && !strError.contains("CO103"))
                    DialogUtils.saveUserInfo(strError, activity);
                break;
            default:
                break;
        }
    }
}
