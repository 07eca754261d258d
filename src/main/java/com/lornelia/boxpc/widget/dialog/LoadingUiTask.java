/*
 * Timer task that, each time its Timer runs it, hands the dialog, the name "loadingUI" and the
 * stored message to MethodDispatcher.invoke.
 */
package com.lornelia.boxpc.widget.dialog;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

class LoadingUiTask extends TimerTask {
    final CommonDialog dialog;
    private final String message;

    LoadingUiTask(CommonDialog commonDialog, String message) {
        dialog = commonDialog;
        this.message = message;
    }

    public void run() {
        MethodDispatcher.invoke(dialog, "loadingUI", message);
    }
}
