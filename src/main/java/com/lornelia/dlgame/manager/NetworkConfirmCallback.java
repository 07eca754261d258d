package com.lornelia.dlgame.manager;

import com.lornelia.dlgame.dialog.TwoButtonCallback;
import com.lornelia.dlgame.entity.GameInfo;

class NetworkConfirmCallback implements TwoButtonCallback {


    final DownloadManager2 manager;
    private final GameInfo info;
    private final DownloadProgressListener listener;

    NetworkConfirmCallback(DownloadManager2 manager2, GameInfo gameinfo, DownloadProgressListener downloadprogresslistener) {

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
