package com.lornelia.dlfileexplorer.widget;

import com.lornelia.dlfileexplorer.util.ThreadDispatcher;

import java.util.TimerTask;

/**
 * Runs on a thread of its own and hands the loading message to the dialog.
 */
class LoadingTask extends TimerTask {

    final MessageDialog dialog;
    private final String loadingMessage;

    LoadingTask(MessageDialog dialog, String message) {
        this.dialog = dialog;
        this.loadingMessage = message;
    }

    @Override
    public void run() {
        // The target method is named by a string, so renaming it on the dialog is not caught by
        // the compiler.
        ThreadDispatcher.invoke(dialog, "loadingUI", loadingMessage);
    }
}
