package com.lornelia.cloudtv;

import com.lornelia.utils.QrCodeUtils;




class WeixinQrLoader implements Runnable {
    final RechargeTypeActivity activity;
    private final String qrData;

    WeixinQrLoader(RechargeTypeActivity rechargeTypeActivity, String str) {
        this.activity = rechargeTypeActivity;
        this.qrData = str;
    }

    @Override
    public void run() {
        // the payment QR code is drawn here from the order data (zxing)
        this.activity.alipayQr = QrCodeUtils.createQrCode(this.qrData, 300);
        this.activity.messageHandler.sendEmptyMessage(47);
    }
}
