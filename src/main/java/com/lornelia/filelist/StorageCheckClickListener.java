/*
 * On click, plays the stored row's video when a network is available, asking first through the
 * mobile-network dialog when the network type is 0; with no network nothing happens.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

class StorageCheckClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final int position;
    private final FileItemHolder holder;
    private final String path;

    StorageCheckClickListener(FileContentAdapter outer, int position, FileItemHolder holder, String path) {
        this.outer = outer;
        this.position = position;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        if (NetworkUtils.isNetworkAvailable(outer.context)) {
            int networkType = NetworkUtils.getNetworkType(outer.context);
            if (networkType == 0) {
                // Mode 1 is the value ConfirmActionClickListener maps to playVideo once its dialog
                // is closed.
                outer.showMobileNetworkDialog(1, position, holder, DialogUtils.isVideoFile(path));
            } else {
                outer.playVideo(position, DialogUtils.isVideoFile(path));
            }
        }
    }
}
