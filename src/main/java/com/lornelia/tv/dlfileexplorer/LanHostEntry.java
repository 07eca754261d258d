package com.lornelia.tv.dlfileexplorer;

/**
 * One step of the share browsing history: a folder path and the grid position shown in it.
 */
class LanHostEntry {
    final FileLanActivity owner;
    String path;
    int position;

    LanHostEntry(FileLanActivity owner, String path, int position) {
        this.owner = owner;
        this.path = path;
        this.position = position;
    }
}
