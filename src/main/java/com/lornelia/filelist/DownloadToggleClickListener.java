/*
 * Pauses or resumes a download, using the label currently shown in the row's deleteBarText as the
 * state. A pause label cancels the task and switches the icon and label to continue. A continue
 * label resumes the task, either directly through the adapter or by first showing the adapter's
 * download dialog when the network type is 0.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.NetworkUtils;

/**
 * Click listener: pause or resume the download.
 */
class DownloadToggleClickListener implements View.OnClickListener {

    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;
    private final DownloadTask item;
    private final boolean isVideo;

    DownloadToggleClickListener(ContentAdapter adapter, FileDownloadViewHolder holder,
                                 DownloadTask item, boolean isVideo) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.isVideo = isVideo;
    }

    @Override
    public void onClick(View view) {
        // The label is compared with the localized strings. Text that is neither the pause nor the
        // continue string does nothing.
        String tag = holder.deleteBarText.getText().toString();
        if (tag.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))) {
            item.cancel();
            holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_continue);
            // Writing the continue label here means the next click on this row takes the resume
            // branch.
            holder.deleteBarText.setText(R.string.file_list_screen_action_download_continue);
        } else if (tag.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {
            // Network type 0 shows the download dialog instead of resuming; any other value
            // resumes at once.
            if (NetworkUtils.getNetworkType(adapter.context) == 0) {
                adapter.showDownloadDialog(item, holder, isVideo, adapter.context);
            } else {
                adapter.resumeDownload(item, holder, isVideo);
            }
        }
    }
}
