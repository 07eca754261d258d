package com.lornelia.tv.dlfileexplorer.widget;

import com.lornelia.tv.dlfileexplorer.model.FileItem;

/**
 * Told of a device added with a user name and password.
 */
public interface LanConnectionInfo {
    void onAddLan(FileItem device);
}
