// Stand-in for an analytics SDK's static facade: every report is dropped.
package com.analytics.sdk;

import android.content.Context;
import java.util.Map;

public class AnalyticsSdk {
    public static void init(Context context) {}
    public static void init(AnalyticsConfig config) {}
    public static void onResume(Context context) {}
    public static void onPause(Context context) {}
    public static void onEvent(Context context, String event) {}
    public static void onEvent(Context context, String event, String value) {}
    public static void onEvent(Context context, String event, Map<String, String> values) {}
    public static void onAppExit(Context context) {}
    public static void onAppExit() {}
    public static void onExit(Context context) {}
    public static void onExit() {}
    public static void setUserId(Context context, String userId) {}
    public static void setUserId(String userId) {}
    public static void onUserLogin(String userId) {}
}
