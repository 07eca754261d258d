/*
 * Applies the temp-user reply. On success it stores the account in AppConfig, sets the user type
 * to "0hhhh" and builds the avatar URL from the portal host and the returned path. It then sets
 * the analytics id and reports success. On failure it resubmits once with the same IP and city,
 * and after that reports a bare SimpleResult.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.NetResponse;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.metrics.analytics.AnalyticsAgent;

class TempUserResponseHandler implements NetCallback<PersonInfo> {
    final TempUserRequester requester;
    private final ResultListener listener;
    private final String ip, city;

    TempUserResponseHandler(TempUserRequester requester, ResultListener listener, String ip, String city) {
        this.requester = requester;
        this.listener = listener;
        this.ip = ip;
        this.city = city;
    }

    @Override
    public void onResponse(NetResponse<PersonInfo> response) {
        if (response.getSuccess()) {
            PersonInfo userInfo = response.getData();
            AppConfig.userType = "0hhhh";
            AppConfig.userName = userInfo.getUname();
            AppConfig.userPassword = userInfo.getPwd();
            // No separator is inserted between the host and the returned avatar path, so the path
            // has to carry its own leading slash.
            AppConfig.avatarUrl = "http://portal.example"
                    + userInfo.getAvator();

            AnalyticsAgent.setUserId(AppConfig.userName);
            if (listener != null) {
                SimpleResult result = new SimpleResult();
                result.setSuccess(true);
                listener.onResult(result);
            }
        } else {
            // The retry builds a new handler on the same requester, so if it fails too it finds
            // retryAllowed false and reports to the listener.
            if (requester.retryAllowed) {
                requester.submitTempUser(ip, city,
                        listener);
                requester.retryAllowed = false;
            } else {
                if (listener != null) {
                    // The failure result has nothing set on it, not even a message.
                    SimpleResult result = new SimpleResult();
                    listener.onResult(result);
                }
            }
        }
    }
}
