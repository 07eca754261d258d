/*
 * Moves every file queued in the helper's recycleFiles into the recycle folder and reports
 * "moveToRecycle" for each old path. It then empties both recycleFiles and curFiles.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

class MoveToRecycleRunnable implements Runnable {
    final FileOperationHelper owner;
    private final String recyclePath;

    MoveToRecycleRunnable(FileOperationHelper owner, String recyclePath) {
        this.owner = owner;
        this.recyclePath = recyclePath;
    }

    @Override
    public void run() {
        for (FileInfo fileItem : owner.recycleFiles) {
            owner.moveFile(fileItem, recyclePath);
            // Reported whether or not moveFile succeeded; a successful move has already reported
            // "delete" for the same path.
            owner.listener.onClipboardAction("moveToRecycle", fileItem.path);
            FileInfo item = FileUtils.getFileInfo(recyclePath);
            if (item != null) {
                item.setSelected(true);
            }
        }
        owner.recycleFiles.clear();
        owner.clearCurFiles();
    }
}
