/*
 * Receives size messages (what 100, with a long under the key SIZE) from
 * FileInfoDialog.sendSizeMessage and writes the formatted total into the dialog's size field;
 * other message codes are ignored.
 */
package com.lornelia.dlfileexplorer.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;

class SizeUpdateHandler extends Handler {

    final FileInfoDialog dialog;

    SizeUpdateHandler(FileInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                // Requires dialog.contentView, which showInfo sets before any task starts.
                long size = msg.getData().getLong("SIZE");
                ((TextView) dialog.contentView.findViewById(R.id.information_size)).setText(dialog.formatSize(size));
                break;
        }
    }
}
