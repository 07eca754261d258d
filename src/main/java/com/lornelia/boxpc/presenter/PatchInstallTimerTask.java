/*
 * Timer task that calls the LauncherP method "installCloudPatchUI" by name through
 * MethodDispatcher each time it runs.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

class PatchInstallTimerTask extends TimerTask {

    final LauncherP presenter;

    PatchInstallTimerTask(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        MethodDispatcher.invoke(presenter, "installCloudPatchUI");
    }

}
