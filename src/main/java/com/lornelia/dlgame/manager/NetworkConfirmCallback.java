package com.lornelia.dlgame.manager;

import com.lornelia.dlgame.dialog.TwoButtonCallback;
import com.lornelia.dlgame.entity.GameInfo;

class NetworkConfirmCallback implements TwoButtonCallback {


    final GameDownloadManager manager;
    private final GameInfo info;
    private final DownloadProgressListener listener;

    NetworkConfirmCallback(GameDownloadManager manager2, GameInfo gameinfo, DownloadProgressListener downloadprogresslistener) {

        manager = manager2;
        info = gameinfo;
        listener = downloadprogresslistener;
    }

    @Override
    public void onConfirm() {
        manager.startDownload(info, listener);
    }

    @Override
    public void onCancel() {

    }
}
