/*
 * Persists a list of LAN devices in one private preferences file as a count plus per-index keys,
 * and offers single-string get and put on the same file. Item i maps file name to
 * fileexpLanUserIp+i, message to UserName, summary to UserAlias, title to UserPwd, checked to
 * NeedAuth and url to RemotePath.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

import java.util.ArrayList;
import java.util.List;

public class LanPrefs {
    public static List<FileItem> loadDevices(Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                "fileexpLanSaveName", Context.MODE_PRIVATE);
        // With no saved count, the loop runs zero times and an empty list comes back.
        int count = preferences.getInt("fileexpLanCount", 0);
        List<FileItem> list = new ArrayList<>();
        FileItem fileItem;
        for (int i = 0; i < count; i++) {
            fileItem = new FileItem();
            fileItem.setFileName(preferences.getString("fileexpLanUserIp" + i, ""));
            fileItem.setMessage(preferences.getString("fileexpLanUserName" + i, ""));
            fileItem.setSummary(preferences.getString("fileexpLanUserAlias" + i, ""));
            fileItem.setTitle(preferences.getString("fileexpLanUserPwd" + i, ""));
            // A missing flag defaults to true, while a missing string defaults to empty.
            fileItem.setChecked(preferences.getBoolean("fileexpLanNeedAuth" + i, true));
            fileItem.setUrl(preferences.getString("fileexpLanRemotePath" + i, ""));
            list.add(fileItem);
        }
        return list;
    }
    public static void saveDevices(Context context, List<FileItem> list){
        SharedPreferences preferences = context.getSharedPreferences(
                "fileexpLanSaveName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The count is committed before the items, so keys beyond a shorter new list stay in the
        // file but are never read, because loading stops at the count.
        editor.putInt("fileexpLanCount", list.size());
        editor.commit();

        FileItem fileItem;
        for (int i = 0; i < list.size(); i++) {
            fileItem = list.get(i);

            editor.putString("fileexpLanUserName" + i, fileItem.getMessage());
            editor.putString("fileexpLanUserAlias" + i, fileItem.getSummary());
            editor.putString("fileexpLanUserPwd" + i, fileItem.getTitle());
            editor.putString("fileexpLanUserIp" + i, fileItem.getFileName());
            editor.putBoolean("fileexpLanNeedAuth" + i, fileItem.isChecked());
            editor.putString("fileexpLanRemotePath" + i, fileItem.getUrl());
            editor.commit();
        }
    }

    public static void putString(String key, String value, Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                "fileexpLanSaveName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.commit();
    }
    public static String getString(String key, Context context){
        SharedPreferences preferences = context.getSharedPreferences(
                "fileexpLanSaveName", Context.MODE_PRIVATE);
        // An absent key reads as an empty string.
        return preferences.getString(key, "");
    }
}
