/*
 * Two-button dialog callback that starts a game download with the stored info and listener on
 * confirm. Cancel does nothing.
 */
package com.lornelia.dlgame.manager;

import com.lornelia.dlgame.dialog.TwoButtonCallback;
import com.lornelia.dlgame.entity.GameInfo;

class NetworkConfirmCallback implements TwoButtonCallback {


    final GameDownloadManager manager;
    private final GameInfo info;
    private final DownloadProgressListener listener;

    NetworkConfirmCallback(GameDownloadManager manager, GameInfo info, DownloadProgressListener listener) {

        this.manager = manager;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        manager.startDownload(info, listener);
    }

    /**
     * Cancel starts nothing and leaves no state behind.
     */
    @Override
    public void onCancel() {

    }
}
