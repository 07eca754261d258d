/*
 * Reports a click on an app to the app-log endpoint and ignores the answer. logAppClick fills a
 * LocalAppClickRecord from the current user name, the device fingerprint and the app's fields, and
 * serializes it with Gson. It then URL-encodes the JSON into the "data" form field and posts it.
 * The reply still goes through ResultCallbackAdapter, which parses it into a SimpleResult and
 * hands it to NoOpResultCallback.
 */
package com.lornelia.boxpc.mode;

import android.content.Context;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.mode.bean.LocalAppClickRecord;
import com.lornelia.boxpc.utils.DeviceIdUtil;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLEncoder;

import org.xutils.http.RequestParams;

public class AppClickLogger {
    /**
     * File.separator is "/" on Android, so this joins to an ordinary URL path.
     */
    private String url = "http://apps.example/api/win10"
            + File.separator + "app_add_log.php";

    public void logAppClick(Context context,AppInfo appInfo,String addLocation) {
        LocalAppClickRecord clickRecord = new LocalAppClickRecord();
        clickRecord.setUserName(AppConfig.userName);
        clickRecord.setDeviceType("tv");
        clickRecord.setDeviceNum(DeviceIdUtil.getDeviceFingerprint(context));
        clickRecord.setAppName(appInfo.getName());
        // The package name is taken from the app's start_name field.
        clickRecord.setPackageName(appInfo.getStart_name());
        clickRecord.setAddLocation(addLocation);
        clickRecord.setVersionName(appInfo.getVersion());

        String json = new Gson().toJson(clickRecord);

        RequestParams params = new RequestParams(url);
        params.addBodyParameter("key","postkey");
        // The JSON travels URL-encoded inside a form field, so the server has to decode it before
        // it can parse it.
        params.addBodyParameter("data", URLEncoder.encode(json));

        ResultCallback callback = new NoOpResultCallback(this);
        ResultCallbackAdapter parser = new ResultCallbackAdapter(callback);
        HttpHelper.post2(params,parser);
    }
}
