/*
 * Fetches server and account data for an app resource in the background, then either launches a
 * remote desktop session or shows a message dialog built from the response. The raw Object
 * overrides forward to the typed requestInBackground and handleResponse. Dialog buttons route back
 * through handleClickEvent, which can launch the session, open a URL or start a WelfareTask. The
 * launch reads address, port and password from AppConfig, so handleResponse stores them there
 * first.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.utils.common.BrowserLauncher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteResourceTask extends AsyncTask {

    String response = "";
    AppInfo app;
    Context context;
    CommonDialog dialog;
    /**
     * Set from the first execute() argument on the worker thread and reused on the main thread by
     * launchRemote and the welfare request.
     */
    String resourceId = "";

    public RemoteResourceTask(Context c, AppInfo app) {
        context = c;
        this.app = app;
    }

    /**
     * Writes an RDP file from the AppConfig connection values plus the app's start name,
     * parameters and name, then launches it with launchRdpFile.
     */
    public static void launchRemote(Context context, AppInfo app, String appid) {
        // 启动远程连接
        RdpFileWriter.writeRdpFileForDisplay(context, appid, AppConfig.rdpPassword, AppConfig.serverIp,
                AppConfig.rdpPort, app.getStart_name(), app.getParam(),
                app.getName());
        RdpFileWriter.launchRdpFile(context);
    }

    //处理点击事件
    void handleClickEvent(JSONObject jsonObj) {
        // getString throws if "click_event" or "value" is missing, so such an entry is skipped
        // even for remote_server, which never uses the value; unknown events do nothing.
        try {
            String strEvent = jsonObj.getString("click_event");
            String strData = jsonObj.getString("value");
            if (strEvent.equals("remote_server")) {
                RemoteResourceTask.launchRemote(context, app, resourceId);
            } else if (strEvent.equals("url")) {
                BrowserLauncher.getInstance().open(context, Uri.parse(strData), 0);
            } else if (strEvent.equals("fuli")) {
                //领取福利
                WelfareTask loginTask = new WelfareTask(context);
                loginTask.execute(new String[]{resourceId, strData});

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs off the main thread; params[0] is the resource id, and an empty argument list throws
     * ArrayIndexOutOfBoundsException.
     */
    protected String requestInBackground(String... params) {
        resourceId = params[0];
        response = LauncherUtils.requestUserInfo(params[0]);
        return response;
    }

    protected void handleResponse(String response) {
        super.onPostExecute(response);

        // The loading dialog from onPreExecute is closed before any result is shown.
        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            JSONObject msgObj = new JSONObject(response);
            String strStatus = msgObj.getString("status");

            // Connection fields are optional: any failure reading "data" is swallowed, leaving
            // earlier AppConfig values in place for the launch below.
            try {
                //获取服务器信息、用户信息
                JSONObject jsonObj = msgObj.getJSONObject("data");

                AppConfig.serverIp = jsonObj.getString("serip");
                AppConfig.rdpPassword = LauncherUtils.reverseShiftString(jsonObj.getString("password"));
                AppConfig.rdpPort = jsonObj.getString("rdpport");
                AppConfig.rdpUserName = jsonObj.getString("uname");

            } catch (Exception e) {

            }

            // Only status "100" launches directly; any other status shows the server's "msg" with
            // buttons taken from the "button" array.
            if (strStatus.equals("100")) {
                //启动远程连接
                RemoteResourceTask.launchRemote(context, app, resourceId);

            } else {
                //不启动远程连接就根据返回的状态码进行处理
                CommonDialog msgBox = new CommonDialog(context);
                msgBox.setConfirmVisible(true);
                msgBox.setTitleAndMessage("友情提示", msgObj.getString("msg"));
                JSONArray jsonArr = msgObj.getJSONArray("button");
                int iCount = jsonArr.length();
                // The dialog is shown only for 0, 1 or 2 entries; with 0 a plain confirm button
                // appears, otherwise button titles come from each entry's "title".
                if (iCount == 0) {
                    msgBox.showOneButton("确定", new RemoteConfirmCallback(this));
                } else if (iCount == 1) {
                    //按钮只有一个
                    JSONObject jsonObj = jsonArr.getJSONObject(0);
                    String buttonTitle = jsonObj.getString("title");
                    msgBox.showOneButton(buttonTitle, new SingleButtonCallback(this, jsonArr));

                } else if (iCount == 2) {
                    //按钮有两个
                    JSONObject jsonObj = jsonArr.getJSONObject(0);
                    JSONObject jsonObj2 = jsonArr.getJSONObject(1);
                    String firstTitle = jsonObj.getString("title");
                    String secondTitle = jsonObj2.getString("title");
                    msgBox.showTwoButtons(firstTitle, secondTitle, new TwoButtonClickCallback(this, jsonArr));
                }
            }

        } catch (JSONException e) {
            // Reached when the response is not valid JSON or lacks "status", "msg" or "button";
            // the toast appends the response length.
            e.printStackTrace();
            Toast.makeText(context, "获取服务器资源失败" + response.length(), Toast.LENGTH_SHORT).show();
        }
    }

    protected void onProgress(Integer... progress) {
        super.onProgressUpdate(progress);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        // AsyncTask passes Object[]; copying into String[] lets the typed method read params[0],
        // and a non-String argument throws ArrayStoreException.
        return requestInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object obj) {
        handleResponse((String) obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new CommonDialog(context);
        dialog.showLoadingDelayed("正在搜索资源...");

    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        onProgress((Integer[]) progress);
    }
}
