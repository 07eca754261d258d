/*
 * Handles a click on a download row's action control. It decides what to do from the label
 * currently shown in the holder's action text, not from any stored state. Four labels are
 * recognised. Play opens the local file in a viewer as video. Open hands the file to a dialog
 * helper. Pause cancels the task and switches the label and icon to continue. Continue resumes the
 * task through the adapter after a network check, asking for confirmation first on mobile data.
 */
package com.lornelia.filelist;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

import java.io.File;

class DownloadActionClickListener implements View.OnClickListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    private final boolean isPlayMode;

    DownloadActionClickListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task, boolean isPlayMode) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
        this.isPlayMode = isPlayMode;
    }

    @Override
    public void onClick(final View v) {
        // The label text is the state: the pause branch rewrites it, so the next click on the same
        // view takes the continue branch. A label matching none of the four strings makes the
        // click do nothing.
        String text = holder.actionText.getText().toString();
        if (text.equals(adapter.context.getString(R.string.file_list_screen_action_play))) {
            // The URI is a file URI for the path "dir/name", and it is typed as video/mpeg
            // whatever the file's extension is.
            String location = new StringBuilder(String.valueOf(task.getDirectory())).append("/").append(task.getFileName()).toString();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(new File(location)), "video/mpeg");
            adapter.context.startActivity(i);
        } else if (text.equals(adapter.context.getString(R.string.file_list_screen_action_open))) {
            // Unlike the play branch, this path is joined with the platform separator rather than
            // a fixed slash.
            File file = new File(new StringBuilder(String.valueOf(task.getDirectory())).append(File.separator).append(task.getFileName()).toString());
            DialogUtils.openFile(adapter.context, file);
        } else if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))) {
            // 暂停下载
            task.cancel();
            // After cancelling, the icon and label switch to the continue state so the following
            // click reaches the resume branch below.
            holder.pauseImage.setImageResource(R.drawable.selector_file_download_continue);
            holder.actionText.setText(R.string.file_list_screen_action_download_continue);
        } else if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {
            // 继续下载
            if (NetworkUtils.isNetworkAvailable(adapter.context)) {
                // The network type is checked only once a network is known to be available. Mobile
                // data goes through the adapter's confirmation dialog; any other type resumes at
                // once.
                if (NetworkUtils.getNetworkType(adapter.context) == ConnectivityManager.TYPE_MOBILE) {
                    adapter.showDownloadDialog(task, holder, isPlayMode, adapter.context);
                } else {
                    adapter.resumeDownload(task, holder, isPlayMode);
                }
            } else {
                // With no network the task stays paused and only an error message is shown.
                DialogUtils.showMessage(adapter.context, adapter.context.getString(R.string.dlg_error_bad_network));
            }
        }
    }
}
