/*
 * Click handler that closes the activity's restore-tabs dialog and changes no preference; the
 * dialog is read from the activity only at click time.
 */
package com.lornelia.browser.ui.activities;

import android.view.View;

class RestoreTabsCancelClickListener implements View.OnClickListener {
    final TintBrowserActivity browserActivity;

    RestoreTabsCancelClickListener(TintBrowserActivity activity){
        browserActivity  = activity;
    }

    @Override
    public void onClick(View view) {
        browserActivity.restoreTabsDialog.dismiss();
    }
}
