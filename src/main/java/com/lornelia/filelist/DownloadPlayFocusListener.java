package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.entities.DownloadTask;

/**
 * Same rules as DownloadBarFocusListener but tints playBarText.
 */
class DownloadPlayFocusListener implements View.OnFocusChangeListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    DownloadPlayFocusListener(ContentAdapter adapter1, FileDownloadViewHolder holder1, DownloadTask task1) {
        adapter = adapter1;
        holder = holder1;
        task = task1;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.deleteButtonLayout.setVisibility(View.VISIBLE);
            holder.downloadButtonLayout.setVisibility(View.VISIBLE);

            adapter.updateDownloadProgress(task, holder);
            holder.playBarText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            adapter.updateFocusVisibility(task, holder);
            holder.playBarText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
