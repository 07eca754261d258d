/*
 * Posts an app-list query to the applist endpoint, with every entry of the caller's map becoming
 * one form field. AppListResponseParser turns the reply into a NetResponse holding an AppInfo list
 * for the callback.
 */
package com.lornelia.boxpc.mode;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.xutils.http.RequestParams;

public class AppListFetcher implements NetRequest<ArrayList<AppInfo>> {

    private String url = "http://apps.example/api/win10"
            + File.separator + "applist.php";

    public void requestAppList(Map<String,String> arguments,NetCallback<ArrayList<AppInfo>> callback) {
        RequestParams params = new RequestParams(url);

        // An empty map sends the request with no form fields at all.
        for(String key: arguments.keySet()) {
            String value = arguments.get(key);
            params.addBodyParameter(key,value);
        }

        AppListResponseParser parser = new AppListResponseParser(this,callback);
        HttpHelper.post2(params,parser);
    }
}
