/*
 * Background job that the VIP screen's confirm dialog starts. It creates an order from the stored
 * user name, the selected count and the selected product id, then posts the returned string as
 * message 37 to the activity's resumeHandler.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class ConfirmOrderRunnable implements Runnable {

    final DialogConfirmClickListener listener;

    ConfirmOrderRunnable(DialogConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        String strOrderId = DialogUtils.createOrder(PrefsStore.getDesk(
                "user_name", listener.activity), String.valueOf(listener.activity.selectedCount), listener.activity.selectedProductId);
        if (listener.activity.resumeHandler != null) {
            Message msg = listener.activity.resumeHandler.obtainMessage();
            msg.what = 37;
            msg.obj = strOrderId;
            listener.activity.resumeHandler.sendMessage(msg);
        }
    }
}
