package com.lornelia.tv.dlfileexplorer.widget;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

/**
 * Told of a device added without user name and password.
 */
public interface AddLanListener {
    void onAddLan(FileItem device);
}
