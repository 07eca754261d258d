/*
 * Moves the recharge page's payment setup through the UI thread. Messages 45 and 46 carry the
 * server replies from WeixinResultTask and AliResultTask to fetchWeixinQr and fetchAlipayQr.
 * Messages 47 and 48 follow once a QR loader has stored a bitmap, and the handler shows that
 * bitmap. currentType counts these arrivals and controls when the loading dialog closes.
 */
package com.lornelia.cloudtv;

import android.os.Handler;
import android.os.Message;

import com.lornelia.utils.DebugLog;

class RechargeTypeHandler extends Handler {
    final RechargeTypeActivity activity;

    RechargeTypeHandler(RechargeTypeActivity rechargeTypeActivity) {
        this.activity = rechargeTypeActivity;
    }

    @Override
    public void handleMessage(Message message) {
        String obj;
        switch (message.what) {
            case 45:
                obj = message.obj.toString();
                DebugLog.log("BY", "RechargeTypeActivity-->strWeixinResult = " + obj);
                this.activity.fetchWeixinQr(obj);
                return;
            case 46:
                obj = message.obj.toString();
                DebugLog.log("BY", "RechargeTypeActivity-->strAliResult = " + obj);
                this.activity.fetchAlipayQr(obj);
                return;
            case 47:
                // currentType counts completions from either loader, not which one arrived; the
                // exact == 2 test means only the second completion can close the dialog.
                this.activity.currentType = this.activity.currentType + 1;
                // the loading dialog closes once both QR codes have arrived
                if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing() && this.activity.currentType == 2) {
                    this.activity.loadingDialog.dismiss();
                }
                // Message 47 follows WeixinQrLoader storing its bitmap in alipayQr, so that bitmap
                // is what weixinImg shows.
                this.activity.weixinImg.setImageBitmap(this.activity.alipayQr);
                return;
            case 48:
                this.activity.currentType = this.activity.currentType + 1;
                if (this.activity.loadingDialog != null && this.activity.loadingDialog.isShowing() && this.activity.currentType == 2) {
                    this.activity.loadingDialog.dismiss();
                }
                // Message 48 follows AliQrLoader storing its bitmap in weixinQr, so that bitmap is
                // what alipayImg shows.
                this.activity.alipayImg.setImageBitmap(this.activity.weixinQr);
                return;
            default:
                return;
        }
    }
}
