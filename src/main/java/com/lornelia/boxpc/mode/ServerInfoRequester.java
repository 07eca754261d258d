/*
 * Fetches the current user's server and order info. It posts the user name with a key made from
 * the MD5 of that name plus a fixed salt, and OrderInfoCallback parses the reply for the listener.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.StringCodec;

import org.xutils.http.RequestParams;

public class ServerInfoRequester {

    private String url = "http://portal.example/api/win10/user_server_info.php";

    public void requestServerInfo(final OrderInfoListener listener) {
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("platform", "1");
        // Reads AppConfig.userName, so login or the temp-user flow must have filled it first; a
        // null name is hashed as the text "null".
        params.addBodyParameter("uname", AppConfig.userName);
        String md5 = StringCodec.md5( AppConfig.userName + "YOUR_SERVER_INFO_SALT");
        params.addBodyParameter("key", md5);
        params.addBodyParameter("device", "tv");
        HttpHelper.post2(params, new OrderInfoCallback(this, listener));
    }
}
