package com.lornelia.cloudtv;

import android.graphics.BitmapFactory;

import com.lornelia.utils.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class WeixinQrLoader implements Runnable {
    final RechargeTypeActivity activity;
    private final String qrData;

    WeixinQrLoader(RechargeTypeActivity rechargeTypeActivity, String str) {
        this.activity = rechargeTypeActivity;
        this.qrData = str;
    }

    @Override
    public void run() {
        try {
            URL url = new URL("http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=wx");
            DebugLog.log("BY", "RechargeTypeActivity-->WeixinUrlPath = http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=wx");
            InputStream openStream = url.openStream();
            this.activity.alipayQr = BitmapFactory.decodeStream(openStream);
            this.activity.handler7.sendEmptyMessage(47);
            openStream.close();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
