/*
 * On click, dismisses the launcher activity's popupWindow if it is showing and otherwise leaves it
 * alone.
 */
package com.lornelia.boxpc;

import android.view.View;

class LauncherPopupCloseListener implements View.OnClickListener {

    private final LauncherActivity activity;

    LauncherPopupCloseListener(LauncherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }

}
