/*
 * Forwards each shared-preference change to the activity's UI manager; when the key is the history
 * size setting, it also stores -1 as the last history truncation marker.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;

class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    final TintBrowserActivity browserActivity;

    PreferenceChangeListener(TintBrowserActivity activity) {
        browserActivity = activity;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences,
                                          String key) {
        // The UI manager sees every key first, before the history-specific reset below.
        browserActivity.mUIManager.onSharedPreferenceChanged(preferences,
                key);
        if ("PREFERENCE_HISTORY_SIZE".equals(key)) {
            // Reset the last history truncation marker
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(
                    "TECHNICAL_PREFERENCE_LAST_HISTORY_TRUNCATION",
                    -1);
            // commit writes synchronously and returns whether it succeeded; that result is
            // ignored.
            editor.commit();
        }
    }

}
