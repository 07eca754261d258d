/*
 * Receives a File each time one is selected or deselected.
 */
package com.lornelia.tv.dlfileexplorer.download;

import java.io.File;

public interface FileSelectionListener {
    void onSelected(File file);
    void onDeselected(File file);
}
