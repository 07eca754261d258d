/*
 * Fetches the region list on a worker thread and posts it as message 50. RedeemCardsHandler then
 * hands it to handleRegionList.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DialogUtils;

class RedeemDataTask implements Runnable {
    final RedeemCardsActivity activity;

    RedeemDataTask(RedeemCardsActivity redeemCardsActivity) {
        this.activity = redeemCardsActivity;
    }

    @Override
    public void run() {
        String fetchRegionList = DialogUtils.fetchRegionList();
        // Reading the handler into a local means the null check and the send use the same
        // reference.
        Handler handler = this.activity.messageHandler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage();
            obtainMessage.what = 50;
            obtainMessage.obj = fetchRegionList;
            handler.sendMessage(obtainMessage);
        }
    }
}
