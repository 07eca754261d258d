/*
 * Handles a pick in the restore-tabs list: it saves the matching value as the restore-tabs
 * preference, marks that row as checked in the adapter, then closes the activity's dialog.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;

import com.lornelia.browser.adapter.SearchEngineAdapter;

class RestoreTabsItemClickListener implements AdapterView.OnItemClickListener {
    final TintBrowserActivity browserActivity;

    private final SearchEngineAdapter adapter;
    /**
     * Parallel to the list rows, since the clicked position indexes straight into it; it needs at
     * least as many entries as the adapter shows.
     */
    private final String[] restoreTabsValues;

    RestoreTabsItemClickListener(TintBrowserActivity activity, String[] restoreTabsValues,
                                  SearchEngineAdapter adapter){
        browserActivity = activity;
        this.restoreTabsValues = restoreTabsValues;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(browserActivity);
        SharedPreferences.Editor edit = prefs.edit();
        // Example: clicking the row at position 2 stores restoreTabsValues[2].
        edit.putString(
                "PREFERENCE_RESTORE_TABS",restoreTabsValues[position]);
        edit.commit();
        adapter.setCheckItem(position);
        browserActivity.restoreTabsDialog.dismiss();
    }
}
