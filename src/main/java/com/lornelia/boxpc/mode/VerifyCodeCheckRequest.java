/*
 * Posts mobile, yzm and type as form fields to the user-control endpoint through xUtils, and hands
 * the reply to SmsCodeCallback together with the listener.
 */
package com.lornelia.boxpc.mode;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class VerifyCodeCheckRequest {
    String url = "http://www.cloudpc.example/api/userControl.php";

    public void checkVerifyCode(String mobile, String verifyCode, String checkType, SimpleResultListener listener) {
        RequestParams params = new RequestParams(this.url);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("yzm", verifyCode);
        params.addBodyParameter("type", checkType);
        x.http().post(params, new SmsCodeCallback(this, listener));
    }
}
