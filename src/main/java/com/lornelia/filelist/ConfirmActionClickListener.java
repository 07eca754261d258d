/*
 * Confirm-button handler for a dialog in front of a download or playback: it closes the dialog,
 * then runs the action that mode selects, using the stored row position, holder and video flag.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.view.View;

class ConfirmActionClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final Dialog dialog;
    private final int mode;
    private final int position;
    private final FileItemHolder holder;
    private final boolean enabled;

    ConfirmActionClickListener(FileContentAdapter outer, Dialog dialog, int mode, int position, FileItemHolder holder, boolean enabled) {
        this.outer = outer;
        this.dialog = dialog;
        this.mode = mode;
        this.position = position;
        this.holder = holder;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Mode 0 starts the download and mode 1 plays the video; any other mode only closes the
        // dialog.
        if (mode == 0) {
            outer.startDownload(position, holder, enabled);
        } else if (mode == 1) {
            outer.playVideo(position, enabled);
        }
    }
}
