package com.lornelia.dlgame.dialog;

import java.util.TimerTask;

/**
 * Runs on a thread of its own; the dispatcher moves methods ending in UI to the main thread.
 */
class ShowLoadingTask extends TimerTask {
    final GameDialog dialog;
    private final String message;

    ShowLoadingTask(GameDialog gameDialog, String message) {
        this.dialog = gameDialog;
        this.message = message;
    }

    @Override
    public void run() {
        MethodDispatcher.dispatchMethod(this.dialog, "loadingUI", this.message);
    }
}
