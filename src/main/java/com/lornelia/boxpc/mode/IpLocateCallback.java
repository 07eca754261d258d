/*
 * Receives the IP lookup result for TempUserRequester. An empty IP ends the request by giving the
 * listener a fresh SimpleResult. Otherwise the IP and city are submitted as a temp user and cached
 * under "UserIp" and "UserCity", so later requests skip the lookup.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class IpLocateCallback implements LocationListener {
    final TempUserRequester requester;
    private final ResultListener listener;

    IpLocateCallback(TempUserRequester requester, ResultListener listener) {
        this.requester = requester;
        this.listener = listener;
    }

    @Override
    public void onLocation(String ip, String city) {
        // An empty IP is not cached, so the next request repeats the lookup.
        if(ip.equals("")) {
            SimpleResult result = new SimpleResult();
            this.listener.onResult(result);
        } else {
            this.requester.submitTempUser(ip, city,
                    this.listener);
            SharedPrefsUtil.putValue(this.requester.context, "UserIp", ip);
            SharedPrefsUtil.putValue(this.requester.context, "UserCity", city);
        }
    }
}
