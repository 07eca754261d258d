/*
 * Submits a card number for redemption on a worker thread, using the activity's userName, password
 * and the selected region's city_id, then posts the reply as message 39.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class RedeemRechargeTask implements Runnable {
    final RedeemCardsActivity activity;
    private final String cardNumber;

    RedeemRechargeTask(RedeemCardsActivity redeemCardsActivity, String str) {
        this.activity = redeemCardsActivity;
        this.cardNumber = str;
    }

    @Override
    public void run() {
        // regionList must already be filled and selectedRegion must be a valid index into it, or
        // this get throws before any request is made.
        String redeemCard = DialogUtils.redeemCard(this.activity.userName, this.activity.password, this.cardNumber, this.activity.regionList.get(this.activity.selectedRegion).get("city_id"));
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 39;
            obtainMessage.obj = redeemCard;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
