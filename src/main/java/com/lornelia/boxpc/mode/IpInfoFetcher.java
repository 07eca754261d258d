/*
 * Sends a GET to a fixed IP lookup URL through xUtils and lets IpInfoCallback report the result to
 * the given listener.
 */
package com.lornelia.boxpc.mode;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class IpInfoFetcher {
    private String url = "http://ip.taobao.com/service/getIpInfo.php?ip=myip";

    public void requestIpInfo(LocationListener callback) {
        RequestParams params = new RequestParams(url);
        x.http().get(params, new IpInfoCallback(callback));
    }
}
