package com.lornelia.boxpc.mode;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class SmsCodeRequest2 {
    String url = "http://www.cloudpc.example/api/userControl.php";

    public void sendSmsCode(String mobile, String type, String smsType, SimpleResultListener listener) {
        RequestParams params = new RequestParams(this.url);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("yzm", type);
        params.addBodyParameter("type", smsType);
        x.http().post(params, new SmsCodeCallback(this, listener));
    }
}
