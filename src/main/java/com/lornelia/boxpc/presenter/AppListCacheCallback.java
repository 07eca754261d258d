/*
 * Once the app-list cache work completes, sets the first-modify app-list cache flag in
 * SettingsPrefs to false and then reloads the presenter's data.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.data.prefs.SettingsPrefs;
import com.lornelia.utils.cache.SimpleCallback;

class AppListCacheCallback implements SimpleCallback {
    final LauncherP presenter;

    AppListCacheCallback(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete() {
        SettingsPrefs.getInstance().putBoolean("key_first_modify_107_applist_cache", false);

        presenter.initData();
    }
}
