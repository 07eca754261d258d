/*
 * Calls DialogUtils.queryPoint on a background thread and posts the result string as message 34 to
 * the VIP activity's resumeHandler, dropping it if the handler is null.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class VipQueryRunnable implements Runnable {

    final VipActivity activity;

    VipQueryRunnable(VipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String strQueryPoint;
        strQueryPoint = DialogUtils.queryPoint();
        if (activity.resumeHandler != null) {
            Message msg = activity.resumeHandler.obtainMessage();
            msg.what = 34;
            msg.obj = strQueryPoint;
            activity.resumeHandler.sendMessage(msg);
        }
    }
}
