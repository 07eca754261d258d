/*
 * Runs on the UI thread for RechargeActivity and reacts only to message 32. It logs the string
 * payload and passes it to handleExtResponse; every other message code is ignored.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class RechargeHandler extends Handler {
    final RechargeActivity activity;

    RechargeHandler(RechargeActivity rechargeActivity) {
        this.activity = rechargeActivity;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 32:
                // The payload is cast straight to String, so whoever posts message 32 must put a
                // String in obj.
                String obj = (String) message.obj;
                DebugLog.log("JP", "RechargeActivity-->yundou:" + obj);
                this.activity.handleExtResponse(obj);
                return;
            default:
                return;
        }
    }
}
