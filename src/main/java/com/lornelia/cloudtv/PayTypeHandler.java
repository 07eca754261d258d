/*
 * Handler on PayTypeActivity for payment replies: 35 passes the Weixin order reply to
 * onOrderResult, 43 passes the Alipay reply to onPayUrlResult, and 36 and 44 each set a QR bitmap
 * on an image view.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class PayTypeHandler extends Handler {
	final PayTypeActivity activity;

	PayTypeHandler(PayTypeActivity theActivity) {
		this.activity = theActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		String strResult;

		switch (msg.what) {
		case 35:
			strResult = msg.obj.toString();
			DebugLog.log("BY",
					"PayTypeActivity-->strWeixinResult = "
							+ strResult);
			activity.onOrderResult(strResult);
			break;

		case 36:// 加载二维码图片
			// payMode counts finished QR loads across 36 and 44; the loading dialog closes only
			// when the count reaches exactly 2, e.g. after both loads if payMode started at 0.
			activity.payMode++;
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				if (activity.payMode == 2)
					activity.loadingDialog.dismiss();
			}
			activity.weixinImg.setImageBitmap(activity.alipayQr);
			break;

		case 43:
			strResult = msg.obj.toString();
			DebugLog.log("BY", "PayTypeActivity-->strAliResult = " + strResult);
			activity.onPayUrlResult(strResult);
			break;

		case 44:// 加载二维码图片
			activity.payMode++;
			if (activity.loadingDialog != null
					&& activity.loadingDialog.isShowing()) {
				if (activity.payMode == 2)
					activity.loadingDialog.dismiss();
			}
			activity.alipayImg.setImageBitmap(activity.weixinQr);
			break;
		}

	}

}
