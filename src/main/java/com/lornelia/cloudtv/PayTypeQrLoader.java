package com.lornelia.cloudtv;

import com.lornelia.utils.QrCodeUtils;




class PayTypeQrLoader implements Runnable {
    final PayTypeActivity activity;
    private final String qrData;

    PayTypeQrLoader(PayTypeActivity PayTypeActivity, String str) {
        this.activity = PayTypeActivity;
        this.qrData = str;
    }

    @Override
    public void run() {
        // the payment QR code is drawn here from the order data (zxing)
        this.activity.weixinQr = QrCodeUtils.createQrCode(this.qrData, 300);
        this.activity.messageHandler.sendEmptyMessage(44);
    }
}
