/*
 * No-button handler for the restore-tabs question: it always closes the dialog, and stores NEVER
 * as the restore-tabs preference only when the remember box is checked; no tabs are restored.
 */
package com.lornelia.browser.ui.activities;

import android.content.SharedPreferences;
import android.view.View;

import com.lornelia.browser.ui.dialogs.YesNoRememberDialog;

class RestoreTabsNoClickListener implements View.OnClickListener {
    final TintBrowserActivity browserActivity;

    private final YesNoRememberDialog dialog;
    private final SharedPreferences prefs;

    RestoreTabsNoClickListener(TintBrowserActivity activity,
                                YesNoRememberDialog dialog,
                                SharedPreferences prefs){
        browserActivity = activity;
        this.dialog = dialog;
        this.prefs = prefs;
    }

    public void onClick(View v) {
        dialog.dismiss();
        // With the box unchecked, the saved preference is left untouched.
        if(dialog.isRememberChecked()){
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("PREFERENCE_RESTORE_TABS", "NEVER");
            editor.commit();
        }
    }
}
