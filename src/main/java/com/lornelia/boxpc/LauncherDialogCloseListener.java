/*
 * Closes the launcher activity's shared popupWindow on click, and does nothing when it is not
 * showing.
 */
package com.lornelia.boxpc;

import android.view.View;

class LauncherDialogCloseListener implements View.OnClickListener {

    private final LauncherActivity activity;

    LauncherDialogCloseListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

}
