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
        if (this.activity.handler10 != null) {
            Message obtainMessage = this.activity.handler10.obtainMessage();
            obtainMessage.what = 62;
            obtainMessage.obj = fetchShopInfo;
            this.activity.handler10.sendMessage(obtainMessage);
        }
    }
}
