package com.lornelia.cloudtv;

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
        if (this.activity.handler8 != null) {
            Message obtainMessage = this.activity.handler8.obtainMessage();
            obtainMessage.what = 50;
            obtainMessage.obj = fetchRegionList;
            this.activity.handler8.sendMessage(obtainMessage);
        }
    }
}
