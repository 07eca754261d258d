package com.lornelia.cloudtv;

import android.graphics.BitmapFactory;

import com.lornelia.utils.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class PayTypeQrLoader implements Runnable {
    final PayTypeActivity activity;
    private final String qrData;

    PayTypeQrLoader(PayTypeActivity PayTypeActivity, String str) {
        this.activity = PayTypeActivity;
        this.qrData = str;
    }

    @Override
    public void run() {
        try {
            URL url = new URL("http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=zfb");
            DebugLog.log("BY", "PayTypeActivity-->UrlPath = http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=zfb");
            InputStream openStream = url.openStream();
            this.activity.weixinQr = BitmapFactory.decodeStream(openStream);
            this.activity.messageHandler.sendEmptyMessage(44);
            openStream.close();
        } catch (MalformedURLException e) {
            DebugLog.log("BY", "PayTypeActivity-->MalformedURLException e1 = " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            DebugLog.log("BY", "PayTypeActivity-->IOException e1 = " + e.getMessage());
            e.printStackTrace();
        }
    }
}
