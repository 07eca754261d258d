/*
 * Sends user action logs. log gathers the credentials from AppConfig, the action, the app name, a
 * digest key and a device fingerprint, and post sends every entry as a body field.
 * UserLogResponseCallback passes the reply to parseResponse, which turns it into a SimpleResult
 * for the caller's callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.SimpleResult;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.StringCodec;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class UserLogRequest {
    private static String url = ("http://mfc.cloudpc.example/api/win10" + File.separator + "userlog.php");

    public static void log(String appName, String action, UserLogCallback serverCallback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uname", AppConfig.userName);
        params.put("pwd", AppConfig.userPassword);
        params.put("op", action);
        params.put("id", appName);
        // The key is StringCodec.md5 of the user name directly followed by appName; for example,
        // user "u1" and app "game" give the digest of "u1game".
        params.put("key", StringCodec.md5(AppConfig.userName + appName));
        params.put("deviceType", "tv");
        params.put("deviceNum", DeviceIdUtil.getDeviceFingerprint(BoxPcApplication.getAppContext()));
        post(params, serverCallback);
    }

    public static void post(Map<String, String> params, UserLogCallback callback) {
        RequestParams requestParams = new RequestParams(url);
        // Body fields are added in HashMap iteration order, which is not fixed.
        for (String key : params.keySet()) {
            requestParams.addBodyParameter(key, params.get(key));
        }
        x.http().post(requestParams, new UserLogResponseCallback(callback));
    }

    /**
     * Success is set only when the body is JSON whose success value reads as the string "true". A
     * null or empty body, a missing key or unparsable JSON leaves the default result, and a null
     * callback is skipped.
     */
    static void parseResponse(String res, UserLogCallback clientCallback) {
        SimpleResult result = new SimpleResult();
        if (res != null && !"".equals(res)) {
            try {
                String success = new JSONObject(res).getString("success");
                if ("true".equals(success)) {
                    result.setSuccess(true);
                }
            } catch (Exception e) {
            }
        }
        if (clientCallback != null) {
            clientCallback.onResult(result);
        }
    }
}
