/*
 * Reports an app click to the store server. A record is built from AppConfig's user name, the
 * device fingerprint, the app's name, package and version, and the location it was added from. The
 * record is serialized to JSON and posted with a fixed key, and AppClickLogCallback discards the
 * reply.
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
import org.xutils.x;

public class AppClickLogRequest
{
   /**
    * File.separator is "/" on Android, so it joins the path segments of the URL.
    */
   private String url = "http://store.cloudservice.example/api/win10"+ File.separator+ "app_add_log.php";

   public void logAppClick(Context context, AppInfo appInfo, String addLocation){
      LocalAppClickRecord data = new LocalAppClickRecord();
      data.setUserName(AppConfig.userName);
      data.setDeviceType("tv");
      data.setDeviceNum(DeviceIdUtil.getDeviceFingerprint(context));
      data.setAppName(appInfo.getName());
      data.setPackageName(appInfo.getStart_name());
      data.setAddLocation(addLocation);
      data.setVersionName(appInfo.getVersion());
      String dataJson = new Gson().toJson(data);
      RequestParams params = new RequestParams(url);
      params.addBodyParameter("key","postkey");
      // The JSON is URL-encoded before it becomes a body field, so the server receives it
      // percent-encoded.
      params.addBodyParameter("data",URLEncoder.encode(dataJson));
      x.http().post(params,new SimpleResultHttpCallback(new AppClickLogCallback(this)));
   }
}
