/*
 * Hands the shop information reply carried by message 62 to onShopInfoResponse on the UI thread;
 * other codes are ignored.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

class ShopHandler extends Handler {
    final ShopActivity activity;

    ShopHandler(ShopActivity shopActivity) {
        this.activity = shopActivity;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
            case 62:
                // The payload is cast to String, matching what ShopDataTask puts in obj.
                this.activity.onShopInfoResponse((String) message.obj);
                return;
            default:
                return;
        }
    }
}
