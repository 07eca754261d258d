/*
 * Posts the name and password currently held in AppConfig to the user-info endpoint and passes the
 * reply to UserInfoCallback, so callers must fill AppConfig first.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;

import org.xutils.http.RequestParams;

public class UserInfoRequester {

    private String url = "http://mobile.example/api/tech/userinfo.php";

    public void requestUserInfo() {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("uname", AppConfig.userName);
        params.addBodyParameter("pwd", AppConfig.userPassword);
        HttpHelper.post2(params, new UserInfoCallback(this));
    }
}
