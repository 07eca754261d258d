/*
 * Background task that adds up the byte lengths of the non-directory entries it reaches under a
 * path, reporting the running total to FileInfoDialog after each one.
 */
package com.lornelia.dlfileexplorer.widget;

import android.os.AsyncTask;

import java.io.File;

class SizeCalcTask extends AsyncTask {

    final FileInfoDialog dialog;
    private long totalSize;

    SizeCalcTask(FileInfoDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Directories descend into their children, and anything else adds its length. A null listFiles
     * result skips that directory. A missing path adds 0, since File.length returns 0 for it.
     */
    private void accumulateSize(String path) {
        if (isCancelled()) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (isCancelled()) {
                        return;
                    }
                    accumulateSize(child.getPath());
                }
            }
        } else {
            totalSize += file.length();
            // One message is sent per file, so a large tree posts many updates.
            dialog.sendSizeMessage(totalSize);
        }
    }

    @Override
    protected Object doInBackground(Object... strings) {
        String path = (String) strings[0];
        totalSize = 0;
        accumulateSize(path);
        // Clearing the reference means onStop will not try to cancel a finished task.
        dialog.sizeTask = null;
        return null;
    }
}
