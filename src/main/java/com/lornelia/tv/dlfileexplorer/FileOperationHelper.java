/*
 * Keeps the file lists for copy, move and recycle operations and does the file work itself.
 * Callers fill curFiles with setCurFiles, startMove or setCurFilesAndRefresh. pasteTo or
 * finishMove then wraps a runnable in a LockedTask and executes it; setRecycleFiles does the same
 * with recycleFiles. The shown runnables call back into copyFile, moveFile and clearCurFiles.
 * Deletes, renames and pastes are reported to the listener through onClipboardAction, so
 * setListener must be called first. curFiles is guarded by locking on the list itself.
 */
package com.lornelia.tv.dlfileexplorer;

import android.text.TextUtils;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Iterator;

public class FileOperationHelper {
    private static FileOperationHelper instance;
    ArrayList<FileInfo> curFiles = new ArrayList();
    private ArrayList<FileInfo> mClipboard = new ArrayList();
    ArrayList<FileInfo> recycleFiles = new ArrayList();
    private boolean moving;
    public static boolean selectionMode = false;
    FileOperationListener listener;
    private FilenameFilter filter;

    /**
     * Created on the first call and shared after that, so the file lists live on this one
     * instance.
     */
    public static FileOperationHelper getInstance() {
        if (instance == null) instance = new FileOperationHelper();
        return instance;
    }

    private void runAsync(Runnable runnable) {
        new LockedTask(this, runnable).execute();
    }

    /**
     * Copies recursively. A folder is recreated under dstPath with a free name, and each visible
     * child is copied into it; a plain file is handed to FileUtils.copyFile with the destination
     * folder. Null arguments are logged and ignored.
     */
    final void copyFile(FileInfo fileInfo, String dstPath) {
        DebugLog.log("XR", "FileViewInteractionHub-->CopyFile...");
        if ((fileInfo == null) || (dstPath == null)) {
            DebugLog.log("XR", "CopyFile: null parameter");
        } else {
            File srcFile = new File(fileInfo.path);
            if (srcFile.isDirectory()) {
                String targetPath = FileUtils.joinPath(dstPath, fileInfo.name);
                int suffix = 1;
                File targetFile = new File(targetPath);
                // pick a folder name that does not exist yet
                while (targetFile.exists()) {
                    // Example: with "Photos" and "Photos 1" taken, the loop tries "Photos 1" and
                    // then "Photos 2", and stops there.
                    targetPath = FileUtils.joinPath(dstPath, fileInfo.name + " " + suffix);
                    targetFile = new File(targetPath);
                    suffix++;
                }
                File[] children = srcFile.listFiles(this.filter);
                targetFile.mkdirs(); // after the listing, so a folder pasted into itself is not listed
                int count = (children == null) ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    File child = children[index];
                    // Hidden children and paths rejected by isShownPath are not copied.
                    if ((!child.isHidden()) && (FileUtils.isShownPath(child.getAbsolutePath()))) {
                        copyFile(FileUtils.getFileInfo(child, filter, SingletonFlag.getInstance().isEnabled()), targetPath);
                    }
                }
            } else {
                FileUtils.copyFile(fileInfo.path, dstPath);
            }
            DebugLog.log("XR", "CopyFile >>> " + fileInfo.path + "," + dstPath);
        }
    }

    /**
     * Moves by renaming into dstPath, so it succeeds only where File.renameTo can move, and
     * returns whether the rename worked; a SecurityException counts as failure.
     */
    final boolean moveFile(FileInfo fileInfo, String dstPath) {
        DebugLog.log("XR", "MoveFile >>> " + fileInfo.path + "," + dstPath);
        boolean moved = false;
        if ((fileInfo == null) || (dstPath == null)) {
            DebugLog.log("XR", "CopyFile: null parameter");
        } else {
            File srcFile = new File(fileInfo.path);
            String targetPath = FileUtils.joinPath(dstPath, fileInfo.name);
            try {
                moved = srcFile.renameTo(new File(targetPath));
                DebugLog.log("XR", "FileOperationHelper-->moveFile-->OK = " + moved);
                // The old path is dropped only when the file left it: not after a failed rename,
                // nor after a paste into the file's own folder.
                if (moved && !targetPath.equals(fileInfo.path)) {
                    // The old path no longer exists after the rename, so deleteFile's
                    // delete-or-missing check still reports a "delete" to the listener.
                    deleteFile(fileInfo);
                }
            } catch (SecurityException e) {
                DebugLog.log("XR", "Fail to move file," + e.toString());
                moved = false;
            }
        }
        return moved;
    }

    private void setCurFileList(ArrayList<FileInfo> files) {
        // The list is cleared and refilled in place, not replaced, so other holders of the
        // curFiles reference and the synchronized blocks keep using one object.
        synchronized (this.curFiles) {
            this.curFiles.clear();
            Iterator<FileInfo> iterator = files.iterator();
            while (iterator.hasNext()) {
                FileInfo fileInfo = iterator.next();
                this.curFiles.add(fileInfo);
            }
            DebugLog.log("XR", "FileOperationHelper-->mCurFileNameList.SIZE = " + this.curFiles.size());
            return;
        }

    }

    public void setListener(FileOperationListener listener) {
        this.listener = listener;
    }

    protected void deleteFile(FileInfo fileInfo) {
        if (fileInfo == null) {
            DebugLog.log("XR", "DeleteFile: null parameter");
        } else {
            File file = new File(fileInfo.path);
            // Children are deleted first because File.delete fails on a non-empty folder; a child
            // skipped by isShownPath keeps its folder from being deleted.
            if (file.isDirectory()) {
                File[] children = file.listFiles(this.filter);
                int count = (children == null) ? 0 : children.length;
                for (int index = 0; index < count; index++) {
                    File child = children[index];
                    if (FileUtils.isShownPath(child.getAbsolutePath())) {
                        FileInfo childInfo = FileUtils.getFileInfo(child, this.filter, true);
                        deleteFile(childInfo);
                    }
                }

            }
            File target = new File(fileInfo.path);
            DebugLog.log("XR", "FileOperationHelper-->DeleteFile--file.path = " + target.getAbsolutePath() + " , f.path = " + fileInfo.path);
            // The listener hears of the path both when it was deleted here and when it was already
            // gone.
            if (target.delete() || !target.exists()) {
                this.listener.onClipboardAction("delete", fileInfo.path);
            }
            DebugLog.log("XR", "FileOperationHelper-->DeleteFile = " + fileInfo.path);
        }
    }

    public void setCurFiles(ArrayList<FileInfo> list) {
        setCurFileList(list);
    }

    public void setMoving(boolean flag) {
        this.moving = flag;
    }

    /**
     * Renames within the same parent folder. On success the listener is told the old path, for
     * plain files only, and then the new path. Returns false on null input, a failed rename or a
     * SecurityException.
     */
    public boolean renameFile(FileInfo fileInfo, String newName) {
        DebugLog.log("XR", "FileOperactionHelper-->rename...");
        boolean renamed = false;
        if (fileInfo == null || newName == null)
            DebugLog.log("XR", "FileOperactionHelper-->Rename: null parameter");
        else {
            File file = new File(fileInfo.path);
            String dstPath = FileUtils.joinPath(FileUtils.parentOf(fileInfo.path), newName);
            boolean isFile = file.isFile();
            try {
                renamed = file.renameTo(new File(dstPath));
                DebugLog.log("XR", "FileOperactionHelper-->ret = " + renamed);
                if (renamed) {
                    if (isFile) {
                        listener.onClipboardAction("rename", fileInfo.path);
                    }
                    listener.onClipboardAction("rename", dstPath);
                }
            } catch (SecurityException e) {
                DebugLog.log("XR", "FileOperactionHelper-->Fail to rename file," + e.toString());
                renamed = false;
            }
        }
        return renamed;
    }

    /**
     * Returns true when a paste task was started, not when the copy finished or succeeded; an
     * empty curFiles starts nothing.
     */
    public boolean pasteTo(String path) {
        DebugLog.log("XR", "FileViewInteractionHub-->Paste... mCurFileNameList.size ==0 :" + (curFiles.size() == 0));
        boolean flag = false;
        if (! curFiles.isEmpty()) {
            DebugLog.log("XR", "FileViewInteractionHub-->Paste 00...");
            runAsync(new PasteRunnable(this, path));
            flag = true;
        }

        return flag;
    }

    /**
     * Returns false when the path already exists, otherwise the result of mkdirs, which also
     * creates missing parent folders.
     */
    public boolean createFolder(String path, String name) {
        DebugLog.log("XR","FileOperationHelper-->CreateFolder path = " + path + " name = " + name);
        File f = new File(FileUtils.joinPath(path, name));
        DebugLog.log("XR","FileOperationHelper-->f = " + f.getAbsolutePath() +" , f.exists = " + f.exists());
        if (!f.exists())
            return f.mkdirs();
        return false;
    }

    public void setRecycleFiles(ArrayList<FileInfo> list) {
        synchronized (recycleFiles) {
            recycleFiles.clear();
            for (Iterator<FileInfo> iter = list.iterator(); iter.hasNext(); ) {
                FileInfo info = iter.next();
                recycleFiles.add(info);
            }
        }

        // Entries are added to recycleFiles before the task starts, and the task moves them into
        // the folder named by FileExplorerActivity.recyclePath.
        String path = FileExplorerActivity.recyclePath;
        runAsync(new MoveToRecycleRunnable(this,path));
    }

    public boolean hasCurFiles() {
        boolean flag;
        if (curFiles.size() != 0)
            flag = true;
        else
            flag = false;
        return flag;

    }

    public boolean finishMove(String path) {
        boolean flag = false;
        if (moving) {
            moving = false;

            // moving is already cleared here, so an empty path ends the move without running a
            // task and leaves curFiles filled.
            if (!TextUtils.isEmpty(path)) {
                runAsync(new CutRunnable(this, path));
                flag = true;
            }
        }

        return flag;
    }

    public void startMove(ArrayList<FileInfo> files) {
        DebugLog.log("XR", "FileOperationHelper-->mMoving = " + this.moving + "files.size = " + files.size());
        // A second call while a move is pending is ignored, so the first file list stays until
        // finishMove.
        if (!this.moving) {
            this.moving = true;
            setCurFileList(files);
        }
    }

    public boolean isMoving() {
        return this.moving;
    }

    public boolean containsFile(String path) {
        boolean flag = false;
        synchronized (curFiles) {
            for (Iterator<FileInfo> iter = this.curFiles.iterator(); iter.hasNext(); ) {
                FileInfo info = iter.next();
                // Paths are compared ignoring case.
                if (info.path.equalsIgnoreCase(path)) {
                    flag = true;
                    break;
                }
            }
        }

        return flag;
    }

    public void clearCurFiles() {
        DebugLog.log("XR","FileOperationHelper-->clear() mCurFileNameList.size = 0");
        synchronized (this.curFiles) {
            this.curFiles.clear();
            return;
        }
    }

    /**
     * Always returns true; the BatchRunnable runs later against the list just stored.
     */
    public boolean setCurFilesAndRefresh(ArrayList<FileInfo> files) {
        setCurFileList(files);
        runAsync(new BatchRunnable(this));
        return true;
    }

    public ArrayList<FileInfo> getClipboardFiles() {
        return this.mClipboard;
    }
}
