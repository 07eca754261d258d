package com.lornelia.cloudtv;

import com.lornelia.utils.QrCodeUtils;




class QrCodeLoader implements Runnable {
	final PayTypeActivity activity;
	private final String qrContent;

	QrCodeLoader(PayTypeActivity a, String content) {
		activity = a;
		qrContent = content;
	}

	@Override
	public void run() {
		// the payment QR code is drawn here from the order data (zxing)
		activity.alipayQr = QrCodeUtils.createQrCode(qrContent, 300);
		activity.messageHandler.sendEmptyMessage(36);
	}

}
