/*
 * Posts the mobile number, the yzm value and a type to the user control endpoint, which
 * ResetPswRequest also uses, and hands the reply to VerifyCodeCallback.
 */
package com.lornelia.boxpc.mode;

import org.xutils.http.RequestParams;

public class VerifyCodeRequest {

    String url = "http://wap.example/api/userControl.php";

    public void sendVerifyCode(String mobile, String yzm, String type, ResultCallback callback) {

        RequestParams params = new RequestParams(url);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("yzm", yzm);
        params.addBodyParameter("type", type);
        HttpHelper.post2(params, new VerifyCodeCallback(this, callback));

    }
}
