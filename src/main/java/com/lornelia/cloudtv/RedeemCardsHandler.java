/*
 * Handles the redeem-card screen's background replies on the UI thread. Message 39 carries the
 * card redemption result from RedeemRechargeTask, and message 50 carries the region list from
 * RedeemDataTask; both payloads are trimmed before use.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class RedeemCardsHandler extends Handler {
    final RedeemCardsActivity activity;

    RedeemCardsHandler(RedeemCardsActivity redeemCardsActivity) {
        this.activity = redeemCardsActivity;
    }

    @Override
    public void handleMessage(Message message) {
        String trim;
        switch (message.what) {
            case 39:
                // Trimming strips surrounding whitespace so the activity compares against the bare
                // reply text.
                trim = message.obj.toString().trim();
                DebugLog.log("BY", "RedeemCardsActivity-->strRecharge = " + trim);
                this.activity.handleRedeemResult(trim);
                return;
            case 50:
                trim = message.obj.toString().trim();
                this.activity.handleRegionList(trim);
                return;
            default:
                return;
        }
    }
}
