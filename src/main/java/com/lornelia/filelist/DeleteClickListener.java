/*
 * Removes a download completely: it deletes the file on disk, drops the task from the shared
 * DownloadManager list and saves that list to preferences. It then asks the task's worker thread
 * to stop and sends a message to the adapter's handler.
 */
package com.lornelia.filelist;

import android.os.Message;
import android.view.View;

import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.PrefsStore;

import java.io.File;

/**
 * Click listener: delete downloaded file and stop its thread.
 */
class DeleteClickListener implements View.OnClickListener {

    final ContentAdapter adapter;

    private final DownloadTask item;

    DeleteClickListener(ContentAdapter adapter, DownloadTask item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The path is the task's directory plus file name; if nothing exists there, the file step
        // is skipped and the rest still runs.
        File file = new File(item.getDirectory() + File.separator + item.getFileName());
        if (file.exists()) {
            file.delete();
        }
        DownloadManager.getInstance().getTasks().remove(item);
        // The list is saved right after the removal, so the stored copy no longer holds this task.
        PrefsStore.saveDownloadTasks(
                DownloadManager.getInstance().getTasks(), adapter.context);

        // setRunning(false) is the stop request for the thread; the reference is then cleared so
        // the task keeps no thread.
        if (item.getThread() != null) {
            item.getThread().setRunning(false);
        }
        item.setThread(null);

        // The message carries only what code 11 and is skipped when the adapter has no handler.
        if (adapter.handler != null) {
            Message message = adapter.handler.obtainMessage();
            message.what = 11;
            adapter.handler.sendMessage(message);
        }
    }
}
