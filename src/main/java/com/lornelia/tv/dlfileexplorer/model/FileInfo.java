package com.lornelia.tv.dlfileexplorer.model;

/**
 * One file or folder as the explorer lists it (local, MediaStore or SMB), with its selection state.
 */
public class FileInfo {
    public String name;
    public String path;
    public boolean isDirectory;
    public long size;
    /** Last modified time in milliseconds. */
    public long modifiedDate;
    /** Number of entries of a folder. */
    public int count;
    public boolean canRead;
    public boolean canWrite;
    public boolean isHidden;
    public boolean isVisible = true;
    public boolean isInRecycle;
    /** MediaStore row id, for thumbnails. */
    public long dbId;
    public boolean selected;
    /** False for entries that stand for no real file (a placeholder row). */
    public boolean valid = true;
    /** False for entries that the long-press menu may not change (disks, system folders). */
    public boolean operable = true;
    public boolean renamable = true;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
