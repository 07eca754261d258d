package com.lornelia.cloudtv;

import android.graphics.BitmapFactory;

import com.lornelia.utils.DebugLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

class AliQrLoader implements Runnable {
    final RechargeTypeActivity activity;
    private final String qrData;

    AliQrLoader(RechargeTypeActivity rechargeTypeActivity, String str) {
        this.activity = rechargeTypeActivity;
        this.qrData = str;
    }

    @Override
    public void run() {
        try {
            URL url = new URL("http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=zfb");
            DebugLog.log("BY", "RechargeTypeActivity-->AliUrlPath = http://www.qrcode-host.example/api/WxpayAPI/example/qrcode_box.php?data=" + this.qrData + "&type=zfb");
            InputStream openStream = url.openStream();
            this.activity.weixinQr = BitmapFactory.decodeStream(openStream);
            this.activity.handler7.sendEmptyMessage(48);
            openStream.close();
        } catch (MalformedURLException e) {
            DebugLog.log("BY", "RechargeTypeActivity1-->MalformedURLException e = " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            DebugLog.log("BY", "RechargeTypeActivity1-->IOException e = " + e.getMessage());
            e.printStackTrace();
        }
    }
}
