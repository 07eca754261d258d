/*
 * Navigable file list: get items, reload, open a path, or go up.
 */
package com.lornelia.tv.dlfileexplorer.download;

import java.util.ArrayList;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

public interface FileBrowser {
    ArrayList<FileItem> getItems();
    void refresh();
    void navigateTo(String path);
    void goUp();
}
