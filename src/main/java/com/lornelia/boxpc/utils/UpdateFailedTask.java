/*
 * Posted when the update response parses but its success flag is not "true"; reports status 1 to
 * the caller.
 */
package com.lornelia.boxpc.utils;

class UpdateFailedTask implements Runnable {

    final UpdateCheckTask parent;

    private final UpdateResultCallback callback;

    UpdateFailedTask(UpdateCheckTask parent, UpdateResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(1);
    }
}
