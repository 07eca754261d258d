/*
 * Receives clipboard actions with a path, and onFinished once background work ends.
 */
package com.lornelia.tv.dlfileexplorer;

public interface FileOperationListener {
    void onClipboardAction(String action, String path);

    void onFinished();
}
