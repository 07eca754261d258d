/*
 * Deletes one local file by path on whatever thread runs it, then refreshes the browser.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import java.io.File;

    class LocalDeleteTask implements Runnable {
        private final String path;
        final FileOperationPopup owner;
        LocalDeleteTask(final FileOperationPopup owner, final String path) {
            this.owner = owner;
            this.path = path;
        }

        @Override
        public void run() {
            try {
                final File file = new File(this.path);
                Log.d("Pan", "删除文件地址：" + this.path);
                // File.delete signals failure by returning false, not by throwing, so refresh runs
                // even when nothing was deleted.
                file.delete();
                owner.fileBrowser.refresh();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
