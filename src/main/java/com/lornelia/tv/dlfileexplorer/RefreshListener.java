/*
 * On completion, asks the hub to refresh its file list and does nothing else.
 */
package com.lornelia.tv.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.download.CompletionListener;

class RefreshListener implements CompletionListener {
    final FileViewInteractionHub hub;

    RefreshListener(FileViewInteractionHub fileViewInteractionHub) {
        this.hub = fileViewInteractionHub;
    }

    @Override
    public void onComplete() {
        this.hub.refreshFileList();
    }
}
