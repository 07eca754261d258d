/*
 * Persists the LAN user list in a private SharedPreferences file as a count plus one set of keys
 * per user, each key suffixed with the user's list index. Loading rebuilds the users in index
 * order from 0 to count minus 1.
 */
package com.lornelia.dlfileexplorer.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornelia.dlfileexplorer.model.LanUser;

import java.util.ArrayList;
import java.util.List;

public class LanStore {
    public static List<LanUser> loadLanUsers(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fileexpLanSaveName", Context.MODE_PRIVATE);
        int lanCount = sharedPreferences.getInt("fileexpLanCount", 0);
        List<LanUser> lanUsers = new ArrayList<>();
        for (int i = 0; i < lanCount; i++) {
            LanUser user = new LanUser();
            user.setIp(sharedPreferences.getString("fileexpLanUserIp" + i, ""));
            user.setUserName(sharedPreferences.getString("fileexpLanUserName" + i, ""));
            user.setAlias(sharedPreferences.getString("fileexpLanUserAlias" + i, ""));
            user.setPassword((sharedPreferences.getString("fileexpLanUserPwd" + i, "")));
            // Missing keys default to empty strings, and the authentication flag defaults to true.
            user.setNeedAuth(sharedPreferences.getBoolean("fileexpLanNeedAuth" + i,true));
            user.setRemotePath(sharedPreferences.getString("fileexpLanRemotePath" + i, ""));
            lanUsers.add(user);
        }
        return lanUsers;
    }

    public static void saveLanUsers(Context context, List<LanUser> lanUsers) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("fileexpLanSaveName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The count bounds what load reads, so shrinking the list leaves old higher-index keys in
        // the file, where they are ignored; for example, after saving 3 users and then 2, the
        // index 2 keys remain but go unread.
        editor.putInt("fileexpLanCount", lanUsers.size());
        editor.commit();
        for (int i = 0; i < lanUsers.size(); i++) {
            LanUser user = lanUsers.get(i);
            editor.putString("fileexpLanUserName" + i, user.getUserName());
            editor.putString("fileexpLanUserAlias" + i, user.getAlias());
            editor.putString("fileexpLanUserPwd" + i, user.getPassword());
            editor.putString("fileexpLanUserIp" + i, user.getIp());
            editor.putBoolean("fileexpLanNeedAuth" + i, user.isNeedAuth());
            editor.putString("fileexpLanRemotePath" + i, user.getRemotePath());
            // commit writes synchronously on the calling thread, once per user.
            editor.commit();
        }
    }
}
