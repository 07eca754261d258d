/*
 * Holds one entry's display name, name, path and two int codes, directory and type, each with a
 * plain getter or setter and no checks. Until set, the strings are null and the ints are zero.
 */
package com.lornelia.tv.dlfileexplorer;

public class FileEntry2 {
    private String displayName;
    private int directory;
    private String name;
    private String path;
    private int type;

    public String getPath() {
        return this.path;
    }

    public void setDirectory(int directory) {
        this.directory = directory;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDirectory() {
        return this.directory;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public int getType() {
        return this.type;
    }
}
