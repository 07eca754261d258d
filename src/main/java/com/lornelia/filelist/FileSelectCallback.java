/*
 * Implemented by a context that wants the slash-terminated folder path built by
 * FileEntryClickListener.
 */
package com.lornelia.filelist;

public interface FileSelectCallback {
    /**
     * 点选路径通知
     */
    void onDirectoryChosen(String path);
}
