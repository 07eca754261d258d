package com.lornelia.tv.dlfileexplorer.download;

/**
 * One image of the MediaStore: its row id, path, size in bytes and modified time in seconds.
 */
public class ImageItem {
    private final long id;
    private final String path;
    private final long size;
    private final long modified;

    public ImageItem(long id, String path, long size, long modified) {
        this.id = id;
        this.path = path;
        this.size = size;
        this.modified = modified;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
