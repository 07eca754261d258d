/*
 * Runs on a worker thread to fetch the Alipay payment result for the activity's userName and
 * totalMoney. It posts the reply string as message 46, which RechargeTypeHandler passes on to
 * fetchAlipayQr.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class AliResultTask implements Runnable {
    final RechargeTypeActivity activity;


    AliResultTask(RechargeTypeActivity rechargeTypeActivity) {
        this.activity = rechargeTypeActivity;
    }

    @Override
    public void run() {
        String fetchAliPayResult = DialogUtils.fetchAliPayResult(this.activity.userName, this.activity.totalMoney);
        // If the handler is already null, the reply is dropped and nothing reaches the UI.
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 46;
            obtainMessage.obj = fetchAliPayResult;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
