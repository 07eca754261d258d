/*
 * Runs on a worker thread to fetch the WeChat Pay result for the activity's userName and
 * totalMoney. It posts the reply as message 45, which RechargeTypeHandler hands to fetchWeixinQr.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class WeixinResultTask implements Runnable {
    final RechargeTypeActivity activity;

    WeixinResultTask(RechargeTypeActivity rechargeTypeActivity) {
        this.activity = rechargeTypeActivity;
    }

    @Override
    public void run() {
        String fetchWeixinPayResult = DialogUtils.fetchWeixinPayResult(this.activity.userName, this.activity.totalMoney);
        // If the handler is null, the reply is dropped and no QR code is requested.
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 45;
            obtainMessage.obj = fetchWeixinPayResult;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
