/*
 * Plays or opens a finished download. It picks the action by matching the row's downloadBarText
 * label against the localized play and open strings. Play sends an ACTION_VIEW intent with a file
 * URI and type video/mpeg through the adapter's context. Open passes the file to
 * DialogUtils.openFile. Any other label does nothing.
 */
package com.lornelia.filelist;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.DialogUtils;

import java.io.File;

/**
 * Click listener: play video or open the downloaded file.
 */
class PlayOpenClickListener implements View.OnClickListener {

    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;
    private final DownloadTask item;

    PlayOpenClickListener(ContentAdapter adapter, FileDownloadViewHolder holder,
                           DownloadTask item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String tag = holder.downloadBarText.getText().toString();

        if (tag.equals(adapter.context.getString(R.string.file_list_screen_action_play))) {
            // File.separator is "/" on Android, so this path matches the one built in the open
            // branch.
            String path = item.getDirectory() + "/" + item.getFileName();
            Intent videoIntent = new Intent(Intent.ACTION_VIEW);
            // Uri.fromFile gives a file: URI for the path, and the fixed type video/mpeg is sent
            // whatever the file's real format.
            videoIntent.setDataAndType(Uri.fromFile(new File(path)), "video/mpeg");
            adapter.context.startActivity(videoIntent);
        } else if (tag.equals(adapter.context.getString(R.string.file_list_screen_action_open))) {
            File file = new File(item.getDirectory() + File.separator + item.getFileName());
            DialogUtils.openFile(adapter.context, file);
        }
    }
}
