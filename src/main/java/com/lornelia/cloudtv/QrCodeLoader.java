package com.lornelia.cloudtv;

import android.graphics.BitmapFactory;

import com.lornelia.utils.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class QrCodeLoader implements Runnable {
	final PayTypeActivity activity;
	private final String qrContent;

	QrCodeLoader(PayTypeActivity a, String content) {
		activity = a;
		qrContent = content;
	}

	@Override
	public void run() {
		try {
			URL urlPath = new URL(
					"http://www.cloudhost.example/api/WxpayAPI/example/qrcode_box.php?data="
							+ qrContent + "&type=wx");
			DebugLog.log("BY",
					"UrlPath = http://www.cloudhost.example/api/WxpayAPI/example/qrcode_box.php?data="
							+ qrContent + "&type=wx");
			InputStream inputStream = urlPath.openStream();
			activity.alipayQr = BitmapFactory.decodeStream(inputStream);
			activity.messageHandler.sendEmptyMessage(36);
			inputStream.close();

		} catch (MalformedURLException e) {
			DebugLog.log("BY",
					"PayTypeActivity-->MalformedURLException e = "
							+ e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			DebugLog.log("BY",
					"PayTypeActivity-->IOException e = " + e.getMessage());
			e.printStackTrace();
		}
	}

}
