/*
 * Holds a path and an index together with the owning FileViewActivity; it has no behavior.
 */
package com.lornelia.tv.dlfileexplorer;

class PathPosition {
    final FileViewActivity activity;
    int index;
    String path;

    PathPosition(FileViewActivity fileViewActivity, String path, int index) {
        this.activity = fileViewActivity;
        this.path = path;
        this.index = index;
    }
}
