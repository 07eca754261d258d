/*
 * Resolves a distribution channel string by checking a static in-memory cache, then default shared
 * preferences, then a marker entry inside the installed APK. A value read from the APK is written
 * back to preferences with the current version code. The preferences copy is trusted only while
 * that version code still matches, so an updated install re-reads its own APK. An empty string
 * means not found at every stage.
 */
package com.lornelia.dlfileexplorer.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelHelper {

    /**
     * Process-wide cache holding whatever the last lookup returned, including an empty string, so
     * an empty result is looked up again on the next call.
     */
    private static String channel;

    public static String getChannel(Context context) {
        return getChannelOrDefault(context, "");
    }

    public static String getChannelOrDefault(Context context, String defaultChannel) {
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        } else {
            channel = readChannelFromPrefs(context);
            if (!TextUtils.isEmpty(channel)) {
                return channel;
            }
            channel = readChannelFromApk(context, "cztchannel");     //获取渠道号
            if (!TextUtils.isEmpty(channel)) {
                saveChannel(context, channel);
                return channel;
            }
        }
        // Reached only when both preferences and the APK yielded nothing; the default is neither
        // cached nor saved.
        return defaultChannel;
    }

    private static String readChannelFromPrefs(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        int versionCode = getAppVersionCode(context);
        // A failed version lookup, a missing stored version, or a stored version from a different
        // build each disqualify the saved channel.
        if (versionCode == -1) return "";
        int lastVersion = sp.getInt("cztchannel_version", -1);
        if (lastVersion == -1) return "";
        if (versionCode != lastVersion) return "";
        return sp.getString("cztchannel", "");
    }

    private static String readChannelFromApk(Context context, String channelPrefix) {
        //从apk包中获取
        String sourceDir = context.getApplicationInfo().sourceDir;
        String entryName = "META-INF/" + channelPrefix;
        String foundName = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryNameTemp = entry.getName();
                // Takes the first entry, in the zip's entry order, whose full name begins with
                // META-INF/cztchannel.
                if (entryNameTemp.startsWith(entryName)) {
                    foundName = entryNameTemp;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Example: META-INF/cztchannel_abc splits into META-INF/cztchannel and abc, and the
        // substring after the first underscore gives abc, while META-INF/cztchannel_a_b gives a_b.
        // With no match foundName is empty, split yields one element and the result is empty.
        String[] split = foundName.split("_");
        if (split != null && split.length >= 2) {
            //即META-INF/cztchannel_xxx",读取到的为channel_xxx,需要的就是xxx(xxx为真正渠道商标示)
            return foundName.substring(split[0].length() + 1);
        } else {
            return "";
        }
    }

    private static int getAppVersionCode(Context context) {
        int versionCode = -1;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    private static void saveChannel(Context context, String channel) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("cztchannel", channel);
        // If the version lookup failed, -1 is stored, which readChannelFromPrefs rejects, so the
        // APK is read again next time.
        editor.putInt("cztchannel_version", getAppVersionCode(context));
        editor.commit();
    }
}
