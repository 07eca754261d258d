/*
 * Two-button dialog listener whose negative button logs the launcher out; the positive button does
 * nothing.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.widget.dialog.TwoButtonCallback;

class RetryDialogListener implements TwoButtonCallback {
    final LauncherP launcher;

    RetryDialogListener(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        launcher.logout();
    }
}
