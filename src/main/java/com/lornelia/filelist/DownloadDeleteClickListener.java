/*
 * Deletes a download in four steps. It removes the local file if present, then drops the task from
 * the shared download manager list and saves the shortened list. Next it stops any worker thread
 * bound to the task. Finally it posts a message to the adapter's handler.
 */
package com.lornelia.filelist;

import android.os.Message;
import android.view.View;

import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.PrefsStore;

import java.io.File;

class DownloadDeleteClickListener implements View.OnClickListener {
    final ContentAdapter adapter;

    private final DownloadTask task;

    DownloadDeleteClickListener(ContentAdapter adapter, DownloadTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public void onClick(final View v) {
        // 删除任务和任务文件
        File file = new File(new StringBuilder(String.valueOf(task.getDirectory())).append(File.separator).append(task.getFileName()).toString());

        if (file.exists()) {
            file.delete();
        }
        // The list is saved right after removal so the stored tasks match the in-memory list.
        DownloadManager.getInstance().getTasks().remove(task);
        PrefsStore.saveDownloadTasks(DownloadManager.getInstance().getTasks(), adapter.context);

        // The thread is told to stop before the reference is cleared; clearing the field alone
        // would not end the thread.
        if (task.getThread() != null) {
            task.getThread().setRunning(false);
        }

        task.setThread(null);

        // The handler may be null, in which case no message is posted.
        if (adapter.handler != null) {
            Message msg = adapter.handler.obtainMessage();
            msg.what = 11;
            adapter.handler.sendMessage(msg);
        }
    }
}
