package com.lornelia.tv.dlfileexplorer;

/**
 * One disk under "My PC": its label, mount path, icon, capacity text and used percent.
 */
public class DiskInfo {
    private String name;
    private String path;
    private int icon;
    private String capacity;
    private int usage;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    /** Used space in percent of the capacity. */
    public int getUsage() {
        return usage;
    }

    public void setUsage(int usage) {
        this.usage = usage;
    }
}
