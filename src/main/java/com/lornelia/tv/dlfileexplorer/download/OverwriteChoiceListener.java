/*
 * Answers an overwrite prompt: selecting deletes the existing local file and restarts the first
 * queued task's transfer, and declining calls onCopySuccess with an empty string.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.util.Log;

import java.io.File;

    class OverwriteChoiceListener implements FileSelectionListener {
        final FileOperationPopup owner;
        OverwriteChoiceListener(final FileOperationPopup owner) {
            this.owner = owner;
        }

        @Override
        public void onSelected(final File file) {
            file.delete();
            Log.d("Pan", "覆盖文件");
            // tasks must be non-empty here, or get(0) throws.
            owner.startRemoteTask(owner.tasks.get(0).source, owner.tasks.get(0).destination);
        }

        @Override
        public void onDeselected(final File file) {
            owner.onCopySuccess("");
        }
    }
