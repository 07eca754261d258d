/*
 * Persists launcher ad records in a private preferences file as numbered keys, and keeps simple
 * string values in a separate desks file. saveLauncherAds writes the count under launcherNumKey
 * and each ad's nine fields under a key name followed by its index; loadLauncherAds reads the
 * count back and rebuilds that many ads, using empty strings for absent fields. The key names are
 * public static fields, so saving and loading must see the same values.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornelia.boxpc.mode.bean.LauncherAd;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class LauncherAdStore {

    public static String firstLauncherFlag = "first_lancher400";
    public static String launcherIdKey = "launcherId";
    public static String launcherRtimeKey = "launcherRtime";
    public static String launcherEtimeKey = "launcherEtime";
    public static String launcherActionKey = "launcherAction";
    public static String launcherActionUrlKey = "launcherActionUrl";
    public static String launcherTypeKey = "launcherType";
    public static String launcherShowTimeKey = "launcherShowTime";
    public static String launcherSkipKey = "launcherSkip";
    public static String launcherNameKey = "launcherName";
    public static String launcherNumKey = "launcherNum";
    /**
     * Name of the preferences file, not a key inside it.
     */
    public static String launcherFileKey = "launcherFile";

    /**
     * Example: two ads give launcherNum 2 and keys launcherId0, launcherId1 and so on. Entries
     * left from an earlier, longer list stay in the file but are never read, since loading stops
     * at the stored count.
     */
    public static void saveLauncherAds(List<LauncherAd> launcherAds, Context context) {
        LogUtil.debug("BY", "saveLaucherAd = " + launcherAds.size());
        SharedPreferences preferences = context.getSharedPreferences(
                launcherFileKey, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        int count = launcherAds.size();
        editor.putInt(launcherNumKey, count);
        // Each commit writes synchronously, so saving n ads takes n + 1 writes.
        editor.commit();
        for (int i=0;i<count;i++){
            LauncherAd launcherAd = launcherAds.get(i);
            editor.putString(launcherIdKey+i, launcherAd.getStrId());
            editor.putString(launcherRtimeKey+i, launcherAd.getStrRtime());
            editor.putString(launcherEtimeKey+i, launcherAd.getStrEtime());
            editor.putString(launcherActionKey+i, launcherAd.getStrAction());
            editor.putString(launcherActionUrlKey+i, launcherAd.getStrActionUrl());
            editor.putString(launcherTypeKey+i, launcherAd.getStrTpye());
            editor.putString(launcherShowTimeKey+i, launcherAd.getStrShowTime());
            editor.putString(launcherSkipKey+i, launcherAd.getStrSkip());
            editor.putString(launcherNameKey+i, launcherAd.getStrName());
            editor.commit();
        }
    }

    public static List<LauncherAd> loadLauncherAds(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                launcherFileKey, Context.MODE_PRIVATE);
        // A file never written gives 0 and so an empty list.
        int num = preferences.getInt(launcherNumKey, 0);
        List<LauncherAd> launcherAds = new ArrayList<LauncherAd>();
        for (int i=0;i<num;i++){
            LauncherAd launcherAd = new LauncherAd();
            launcherAd.setStrId(preferences.getString(launcherIdKey+i, ""));
            launcherAd.setStrRtime(preferences.getString(launcherRtimeKey+i, ""));
            launcherAd.setStrEtime(preferences.getString(launcherEtimeKey+i, ""));
            launcherAd.setStrAction(preferences.getString(launcherActionKey+i, ""));
            launcherAd.setStrActionUrl(preferences.getString(launcherActionUrlKey+i, ""));
            launcherAd.setStrTpye(preferences.getString(launcherTypeKey+i, ""));
            launcherAd.setStrShowTime(preferences.getString(launcherShowTimeKey+i, ""));
            launcherAd.setStrSkip(preferences.getString(launcherSkipKey+i, ""));
            launcherAd.setStrName(preferences.getString(launcherNameKey+i, ""));
            launcherAds.add(launcherAd);
        }
        LogUtil.debug("BY", "getLauncherAd = " + launcherAds.size());
        return launcherAds;
    }

    /**
     * Stores one string in the desks file and commits at once.
     */
    public static void saveDeskString(String key, String value, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "desks", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static String getDeskString(String key, Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "desks", Context.MODE_PRIVATE);
        // A missing key reads as an empty string.
        String data = preferences.getString(key, "");
        return data;
    }

}
