/*
 * Runs a given Runnable on an AsyncTask background thread while holding the helper's curFiles
 * lock, then calls the listener's onFinished, if a listener is set, after the lock is released.
 */
package com.lornelia.tv.dlfileexplorer;

import android.os.AsyncTask;

class LockedTask extends AsyncTask {
    private final Runnable work;
    final FileOperationHelper manager;

    LockedTask(FileOperationHelper fileOperationHelper, Runnable r) {
        this.manager = fileOperationHelper;
        this.work = r;
    }

    @Override
    protected Object doInBackground(Object... params) {
        synchronized (this.manager.curFiles) {
            this.work.run();
        }
        if (this.manager.listener != null) {
            this.manager.listener.onFinished();
        }
        return null;
    }
}
