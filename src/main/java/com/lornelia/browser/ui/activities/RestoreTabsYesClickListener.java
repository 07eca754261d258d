/*
 * Yes-button handler for the restore-tabs question: it closes the dialog, stores ALWAYS as the
 * preference when remember is checked, then asks the activity to restore the given tabs.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;
import android.view.View;

import com.lornelia.browser.ui.dialogs.YesNoRememberDialog;

import java.util.Set;

class RestoreTabsYesClickListener implements View.OnClickListener {
    final TintBrowserActivity browserActivity;

    /**
     * Raw set handed unchanged to restoreTabs; its element type is not checked here.
     */
    private final Set tabs;
    private final YesNoRememberDialog dialog;
    private final SharedPreferences prefs;

    RestoreTabsYesClickListener(TintBrowserActivity activity,
                                 YesNoRememberDialog dialog,
                                 SharedPreferences prefs,
                                 Set tabs ){
        browserActivity = activity;
        this.dialog = dialog;
        this.prefs = prefs;
        this.tabs = tabs;
    }

    public void onClick(View v) {
        dialog.dismiss();
        if(dialog.isRememberChecked()){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PREFERENCE_RESTORE_TABS", "ALWAYS");
            editor.commit();
        }
        // Runs whether or not remember was checked, after any preference write has been committed.
        browserActivity.restoreTabs(tabs);
    }
}
