/*
 * Sends form-encoded POST requests to the game catalogue API and returns the response body as a
 * string. The fetch methods each build a parameter map and pass it to postForm, which returns an
 * empty string on any failure. It also holds UI helpers: a load-failure dialog, an
 * installed-package check and a repeated-tap guard whose last-accepted time is shared static
 * state.
 */
package com.lornelia.dlgame.manager;

import com.lornelia.utils.DebugLog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lornelia.dlgame.dialog.GameDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class GameApiClient {

    /**
     * Time in milliseconds of the last tap that isRapidRepeat accepted. It starts at zero, so the
     * first tap always passes.
     */
    private static long lastClickTime = 0;

    public static String fetchCategories() {
        Map<String, String> params = new HashMap<>();
        params.put("key", "postkey");
        params.put("type", "category_list");
        params.put("categoryType", "2");
        return postForm(params, "utf-8", "http://games-api.example/api/simulator/get_games.php", 20000);
    }

    /**
     * Copies the whole stream in 1 KB chunks, then decodes it with the given charset. It returns
     * null when the stream is null or a read fails, and does not close the stream.
     */
    public static String readStream(InputStream is, String charset) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = -1;
        try {
            if (is != null) {
                while ((len = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, len);
                }
                return new String(bos.toByteArray(), charset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String fetchGameInfo(String appId) {
        Map<String, String> params = new HashMap<>();
        params.put("key", "postkey");//请求标识
        params.put("type", "info");
        params.put("appid", appId);
        return postForm(params, "utf-8", "http://games-api.example/api/simulator/get_games.php", 20000);
    }

    /**
     * The category and app name are URL-encoded here, and postForm encodes every value again.
     */
    public static String fetchGameList(String gameType, String appName, String startIndex, String gameCount) {
        Map<String, String> params = new HashMap<>();
        params.put("key", "postkey");//请求标识
        params.put("type", "list");
        params.put("categoryName", URLEncoder.encode(gameType));
        params.put("appname", URLEncoder.encode(appName));
        params.put("page", startIndex);
        params.put("pagesize", gameCount);
        return postForm(params, "utf-8", "http://games-api.example/api/simulator/get_games.php", 20000);
    }

    /**
     * Builds a body like "type=list&page=1", posts it with the same timeout for connect and read,
     * and returns the decoded body only on HTTP 200. A null or empty params map returns "" without
     * any request being made.
     */
    public static String postForm(Map<String, String> params, String encoding, String apiUrl, int timeOut) {
        URL url = null;
        String urlEdit = apiUrl;
        try {
            urlEdit = apiUrl.replace(" ", "+");
            url = new URL(urlEdit);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        StringBuilder data = new StringBuilder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                try {
                    data.append(entry.getKey()).append("=");
                    data.append(URLEncoder.encode(entry.getValue(), encoding));
                    data.append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // Removes the trailing '&' left by the loop. For example, "a=1&b=2&" becomes
            // "a=1&b=2".
            data.deleteCharAt(data.length() - 1);
            DebugLog.log("BY", " post url : " + urlEdit + "\n post data: " + data.toString());
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setConnectTimeout(timeOut);
                conn.setReadTimeout(timeOut);

                // Content-Length is taken from these exact bytes, so the header matches what is
                // written below.
                byte[] postData = data.toString().getBytes();
                conn.setRequestProperty("Content-Type",
                        "application/x-www-form-urlencoded");
                conn.setRequestProperty("Content-Length", String.valueOf(postData.length));
                try (OutputStream outStream = conn.getOutputStream()) {
                    outStream.write(postData, 0, postData.length);
                }

                // Any other status skips reading and falls through to the empty-string result.
                if (conn.getResponseCode() == 200) {
                    try (InputStream inStream = conn.getInputStream()) {
                        return GameApiClient.readStream(inStream, encoding);
                    }
                }

            } catch (Exception e) {
                // Connection and I/O errors are caught here, so callers see "" and no exception.
                e.printStackTrace();
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }

        }
        // Callers tell failure apart by the empty string, since a successful empty body looks the
        // same.
        return "";
    }

    /**
     * Shows a dialog with only a confirm button, whose handler is null.
     */
    public static void showLoadFailedDialog(Context context){
        GameDialog dialog = new GameDialog(context);
        dialog.setTitleAndMessage("提示", "哎哟~拼了命的加载还是没加载上");
        dialog.showConfirm("确定", null);
    }

    /**
     * Returns false for a null or empty name, or when the package manager throws
     * NameNotFoundException. Any other lookup result means the package is installed.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (packageName == null || packageName.equals("")) {
            return false;
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isRapidRepeat() {
        long currentTime = System.currentTimeMillis();
        long time = currentTime - lastClickTime;
        // Taps 0 to 400 ms after the last accepted one count as repeats and leave lastClickTime
        // unchanged. With an accepted tap at 1000, a tap at 1300 is rejected, and one at 1450 is
        // accepted and becomes the new reference. A negative gap, from the clock moving back, is
        // accepted.
        if (time >= 0 && time <= 400) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

}
