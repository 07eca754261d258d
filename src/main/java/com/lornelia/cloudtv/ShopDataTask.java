/*
 * Loads shop information on a worker thread and posts the raw reply as message 62 for ShopHandler.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DialogUtils;

class ShopDataTask implements Runnable {
    final ShopActivity activity;

    ShopDataTask(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public void run() {
        String fetchShopInfo = DialogUtils.fetchShopInfo();
        // If the handler is null, the fetched reply is discarded.
        if (this.activity.messageHandler != null) {
            Message obtainMessage = this.activity.messageHandler.obtainMessage();
            obtainMessage.what = 62;
            obtainMessage.obj = fetchShopInfo;
            this.activity.messageHandler.sendMessage(obtainMessage);
        }
    }
}
