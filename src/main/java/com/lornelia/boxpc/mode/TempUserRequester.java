/*
 * Obtains a temporary account for this device. requestTempUser uses the IP and city cached in
 * shared preferences, or first asks IpInfoFetcher through IpLocateCallback. submitTempUser then
 * posts the device fingerprint, an MD5 key over it, the isopen flag, IP, city and release.
 * TempUserResponseHandler applies the reply, and retryAllowed lets one failed reply per instance
 * be submitted again.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.PersonInfo;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.utils.StringCodec;

import java.util.HashMap;
import java.util.Map;

import org.xutils.http.RequestParams;

public class TempUserRequester implements NetRequest<PersonInfo> {
    private String url = "http://portal.example/api/win10/tempuser.php";
    Context context;
    private IpInfoFetcher ipLocator;
    /**
     * Cleared by TempUserResponseHandler when it makes its single retry; once false, later
     * failures are reported instead of resubmitted.
     */
    boolean retryAllowed = true;

    public TempUserRequester(Context context) {
        this.context = context;
        ipLocator = new IpInfoFetcher();
    }

    /**
     * Package-private so that IpLocateCallback and TempUserResponseHandler can submit with an IP
     * and city they already hold.
     */
    final void submitTempUser(String userIp, String userCity,
                              ResultListener listener) {
        Map<String, String> tmpUserUrlParams = new HashMap();

        String deviceId = DeviceIdUtil.getDeviceFingerprint(this.context);
        // The key is the MD5 of the fingerprint with a fixed salt appended, and it is sent next to
        // the fingerprint itself, which goes as "mac".
        String md5Source = deviceId + "YOUR_TEMP_USER_SALT";
        String key = StringCodec.md5(md5Source);

        tmpUserUrlParams.put("mac", deviceId);
        tmpUserUrlParams.put("key", key);
        tmpUserUrlParams.put("isopen", AppConfig.userType == "0hhhh" ? "0"
                : "1");
        tmpUserUrlParams.put("ip", userIp);
        tmpUserUrlParams.put("city", userCity);
        tmpUserUrlParams.put("release", "win10");

        postTempUser(tmpUserUrlParams,
                new TempUserResponseHandler(this, listener, userIp, userCity));
    }

    private void locateAndSubmit(ResultListener listener) {
        // Only the presence of "UserIp" is checked; if "UserCity" is absent, it is read as "".
        if (!SharedPrefsUtil.hasValue(this.context, "UserIp")) {
            this.ipLocator.requestIpInfo(new IpLocateCallback(this, listener));
        } else {
            submitTempUser((String) SharedPrefsUtil.getValue(this.context, "UserIp", ""),
                    (String) SharedPrefsUtil.getValue(this.context, "UserCity", ""),
                    listener);
        }
    }

    public void requestTempUser(ResultListener listener) {
        locateAndSubmit(listener);
    }

    public void postTempUser(Map<String, String> arguments,
                             NetCallback<PersonInfo> callback) {
        RequestParams params = new RequestParams(this.url);

        // Each argument becomes one form field, and PersonInfoCallback then parses the reply as a
        // NetResponse of PersonInfo.
        for (String key : arguments.keySet()) {
            String value = arguments.get(key);
            params.addBodyParameter(key, value);
        }

        PersonInfoCallback parser = new PersonInfoCallback(this, callback);
        HttpHelper.post2(params, parser);
    }
}
