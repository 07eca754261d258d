/*
 * Posted when the update response is not JSON with the expected keys; reports status 1, the same
 * code as a failed check.
 */
package com.lornelia.boxpc.utils;

class UpdateErrorTask implements Runnable {

    final UpdateCheckTask parent;

    private final UpdateResultCallback callback;

    UpdateErrorTask(UpdateCheckTask parent, UpdateResultCallback callback) {
        this.parent = parent;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onResult(1);
    }
}
