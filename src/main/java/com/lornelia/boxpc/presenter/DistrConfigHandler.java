/*
 * Applies the distribution config returned by the server. On success it marks the config as
 * loaded, copies the store and display flags into AppConfig, and saves the add URL and browser
 * list into default SharedPreferences. On failure it marks the config as not loaded and, if the
 * network is up, asks the launcher to load advertisements.
 */
package com.lornelia.boxpc.presenter;

import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.DistrConfigListener;
import com.lornelia.boxpc.mode.bean.DistrConfigInfo;
import com.lornelia.boxpc.mode.bean.DistrConfigInfo.Url;
import com.lornelia.boxpc.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class DistrConfigHandler implements DistrConfigListener {
    final LauncherP launcher;

    DistrConfigHandler(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onResult(DistrConfigInfo data) {
        if (data.isSuccess()) {
            AppConfig.distrConfigLoaded = true;
            // Each field is copied only when it is non-null, so a missing field keeps the
            // AppConfig value already set.
            if (data.getStore() != null) {
                AppConfig.store = data.getStore();
            }
            if (data.getShowTileAreaAd() != null) {
                AppConfig.showTileAreaAd = data.getShowTileAreaAd();
            }
            if (data.getShowNavBarBrowser() != null) {
                AppConfig.showNavBarBrowser = data.getShowNavBarBrowser();
            }
            if (data.getAddurl() != null) {
                Editor editor = PreferenceManager
                        .getDefaultSharedPreferences(launcher.context).edit();
                editor.putString("PREFERENCE_ADD_URL", data.getAddurl());
                editor.commit();
            }
            if (data.getBrowsers() != null) {
                Editor editor = PreferenceManager
                        .getDefaultSharedPreferences(launcher.context).edit();
                Set<String> set = new HashSet<String>();
                List<Url> list = new ArrayList<Url>();
                list.addAll(data.getBrowsers());
                int length = list.size();
                // 第一项为主页，其余为书签
                String str = list.isEmpty() || list.get(0) == null ? null : list.get(0).getUrl();
                if (str != null) {
                    editor.putString("PREFERENCE_HOME_PAGE", str);
                    editor.commit();
                }
                for (int i = 1; i < length; i++) {
                    if (list.get(i) != null
                            && list.get(i).getUrl() != null) {
                        set.add(list.get(i).getUrl());
                    }
                }
                // The set replaces the stored list every time and is written even when it is
                // empty.
                editor.putStringSet("PREFERENCE_ADD_URL_LIST", set);
                editor.commit();
            }
        } else {
            AppConfig.distrConfigLoaded = false;
            if (NetworkUtils.isNetworkAvailable(launcher.context)) {
                launcher.loadAdvertisements();
            }
        }
    }
}
