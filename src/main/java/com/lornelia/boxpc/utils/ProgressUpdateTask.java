/*
 * Pushes the download thread's progress value into the manager's progress bar, skipping it while
 * no bar exists, as on the silent update path.
 */
package com.lornelia.boxpc.utils;

class ProgressUpdateTask implements Runnable {

    final ApkDownloadThread parent;

    ProgressUpdateTask(ApkDownloadThread parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        if (parent.manager.progressBar != null) {
            parent.manager.progressBar.setProgress(parent.progress);
        }
    }
}
