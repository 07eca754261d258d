/*
 * Sends a two-argument request in the background and shows the server's "msg" in a one-button
 * dialog, with a loading dialog covering the wait. RemoteResourceTask runs it with the resource id
 * and the clicked button's value, which are passed on to requestUserLogin.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lornelia.boxpc.widget.dialog.CommonDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareTask extends AsyncTask {

    String result = "";
    Context context;
    CommonDialog dialog;

    public WelfareTask(Context c) {
        context = c;
    }

    protected String requestInBackground(String... params) {
        // Fewer than two arguments throws ArrayIndexOutOfBoundsException on the worker thread.
        result = LauncherUtils.requestUserLogin(params[0], params[1]);
        return result;
    }

    protected void showResult(String str) {
        super.onPostExecute(str);

        if (dialog != null) {
            dialog.dismiss();
        }

        try {
            JSONObject jsonObj = new JSONObject(str);

            CommonDialog msgBox = new CommonDialog(context);
            msgBox.setConfirmVisible(true);
            msgBox.setTitleAndMessage("友情提示", jsonObj.getString("msg"));
            msgBox.showOneButton("确定", new WelfareConfirmCallback(this));

        } catch (JSONException e) {
            // Invalid JSON or a missing "msg" ends in a toast with the response length instead of
            // a dialog.
            e.printStackTrace();
            Toast.makeText(context, "获取服务器资源失败" + str.length(), Toast.LENGTH_SHORT).show();
        }

    }

    protected void onProgress(Integer... progress) {
        super.onProgressUpdate(progress);

    }

    @Override
    protected Object doInBackground(Object[] params) {
        // Same Object[] to String[] bridge as in RemoteResourceTask; a non-String argument throws
        // ArrayStoreException.
        return requestInBackground(java.util.Arrays.copyOf(params, params.length, String[].class));
    }

    @Override
    protected void onPostExecute(Object obj) {
        showResult((String) obj);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog = new CommonDialog(context);
        dialog.showLoadingDelayed("正在获取新手福利...");

    }

    @Override
    protected void onProgressUpdate(Object[] progress) {
        onProgress((Integer[]) progress);
    }
}
