/*
 * Posts the caller's arguments as form fields to the applist endpoint. It hands the reply to
 * AppListParser, which delivers a NetResponse holding an AppInfo list to the callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.xutils.http.RequestParams;

/**
 * 获取云应用列表信息的请求处理
 */

public class AppListRequester implements NetRequest<ArrayList<AppInfo>> {

    private String appListUrl = "http://apps.example/api/win10"
            + File.separator + "applist.php";

    public void requestAppList(Map<String,String> arguments,NetCallback<ArrayList<AppInfo>> callback) {
        RequestParams params = new RequestParams(appListUrl);

        // Each map key becomes one body parameter carrying its value, added in the map's iteration
        // order.
        for(String key: arguments.keySet()) {
            String value = arguments.get(key);
            params.addBodyParameter(key,value);
        }

        AppListParser parser = new AppListParser(this,callback);
        HttpHelper.post2(params,parser);
    }
}
