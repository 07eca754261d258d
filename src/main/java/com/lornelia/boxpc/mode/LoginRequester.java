/*
 * Logs a user in against the portal endpoint. login wraps the caller's listener in
 * LoginResponseHandler and passes it to postLogin. postLogin posts the credentials, the MAC and
 * fixed platform and device-type fields, and hands the reply to LoginRequesterCallback. The
 * UserInfoRequester created here is reused by the handler to fetch user details after a successful
 * login.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import com.lornelia.boxpc.mode.bean.NetResponse;

import org.xutils.http.RequestParams;

public class LoginRequester {

    Context context;
    private String url = "http://portal.example/app.mutualt.php";
    UserInfoRequester userInfoRequester;

    public LoginRequester(Context context) {
        this.context = context;
        this.userInfoRequester = new UserInfoRequester();
    }

    private void postLogin(final String userName, final String password,String mac,
                           final NetCallback<String> callback) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("action", "login");
        params.addBodyParameter("uname",userName);
        params.addBodyParameter("upasswd",password);
        params.addBodyParameter("platform", "1");
        params.addBodyParameter("mac", mac);
        params.addBodyParameter("devicetype", "5");
        // channelId is always sent, but empty.
        params.addBodyParameter("channelId","");

        // A fresh NetResponse is made on each call and passed to LoginRequesterCallback together
        // with the caller's callback.
        NetResponse<String> response = new NetResponse<String>();
        LoginRequesterCallback parser = new LoginRequesterCallback(this, response, callback);
        HttpHelper.post2(params, parser);
    }

    public void login(String uname, String pwd, String mac,
                      final SimpleResultListener listener) {
        postLogin(uname, pwd, mac, new LoginResponseHandler(this, listener));
    }
}
