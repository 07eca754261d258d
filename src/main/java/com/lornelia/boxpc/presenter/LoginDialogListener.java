/*
 * Two-button dialog listener: the positive button does nothing, and the negative button starts
 * LoginActivity from the launcher's context.
 */
package com.lornelia.boxpc.presenter;

import android.content.Intent;

import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.widget.dialog.TwoButtonCallback;

class LoginDialogListener implements TwoButtonCallback {
    final LauncherP launcher;

    LoginDialogListener(LauncherP launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onNegative() {
        Intent intent = new Intent();
        intent.setClass(launcher.context, LoginActivity.class);
        launcher.context.startActivity(intent);
    }
}
