/*
 * Turns a login reply into global session state. On status 1 the data string is parsed as
 * RegisterPersonInfo, and the account and RDP fields are copied into AppConfig. User details are
 * then requested and the listener is told of success, with the analytics user id set last. Any
 * other status reports failure, using the reply data as the message.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.RegisterPersonInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.StringCodec;
import com.metrics.analytics.AnalyticsAgent;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LoginResponseHandler implements NetCallback<String> {
    final LoginRequester requester;
    private final SimpleResultListener callback;

    LoginResponseHandler(LoginRequester requester, SimpleResultListener callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onResponse(NetResponse<String> response) {
        SimpleResult result = new SimpleResult();
        if (response.getStatus() == 1) {

            // The data field holds JSON text, so it is parsed a second time with a type token for
            // RegisterPersonInfo.
            Type dataType = new RegisterPersonInfoTypeToken(this).getType();
            RegisterPersonInfo info = new Gson().fromJson(response.getData(), dataType);

            AppConfig.userName = info.getUname();
            AppConfig.userPassword = info.getUpasswd();
            AppConfig.email = info.getUemail();
            AppConfig.phone = info.getPhone();
            // Clears any avatar URL left in AppConfig, such as one set by TempUserResponseHandler.
            AppConfig.avatarUrl = null;

            // Must run after the name and password are stored, because UserInfoRequester reads
            // both from AppConfig.
            this.requester.userInfoRequester.requestUserInfo();

            // Replaces the "0hhhh" type that TempUserResponseHandler writes; TempUserRequester
            // derives its isopen field from this value.
            AppConfig.userType = "1hhhh";
            ArrayList<RegisterPersonInfo.PersonInfoItem> userServerInfoList = info
                    .getWin10set();
            // Only the first win10set entry is used. If the list is missing or empty, or its first
            // entry is null, the RDP fields keep whatever values AppConfig already held.
            if (userServerInfoList != null && !userServerInfoList.isEmpty()
                    && userServerInfoList.get(0) != null) {
                RegisterPersonInfo.PersonInfoItem txInfo = userServerInfoList.get(0);
                AppConfig.rdpUserName = txInfo.getUname();
                AppConfig.rdpPassword = StringCodec.decode(txInfo.getUpasswd());
                AppConfig.rdpPort = txInfo.getRdpport();
                AppConfig.serverIp = txInfo.getSerip();
            }

            result.setSuccess(true);
            this.callback.onResult(result);

            AnalyticsAgent.setUserId(info.getCid());
        } else {
            result.setSuccess(false);
            // On failure the data string itself becomes the result message.
            result.setMsg(response.getData());
            this.callback.onResult(result);
        }
    }
}
