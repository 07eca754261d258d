package com.lornelia.dlfileexplorer.model;

/**
 * One file or folder shown in a list: a local file, an entry of a LAN share, or (as LanUser) a
 * saved LAN host.
 */
public class FileItem {
    public String name;
    public String path;
    public long size;
    public boolean isDirectory;
    /**
     * Number of visible children, for folders.
     */
    public int count;
    /**
     * Last modified time in milliseconds.
     */
    public long modified;
    public boolean selected;
    public boolean canRead;
    public boolean canWrite;
    public boolean isHidden;
    /**
     * MediaStore row id when the item comes from a category query, else 0.
     */
    public long dbId;
    /**
     * False for entries that cannot be shown (for example an SMB entry that could not be read).
     */
    public boolean visible = true;
    /**
     * False when the entry cannot be used any more; the long-press menu then offers only details.
     */
    public boolean available = true;
    public boolean renamable = true;
    /**
     * Set on the entries found in the recycle bin folder.
     */
    public boolean mounted;

    public void setMounted(boolean mounted) {
        this.mounted = mounted;
    }
}
