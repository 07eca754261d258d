/*
 * Focus listener for a download row's play bar. Focus shows the action, delete-button and
 * download-button layouts and refreshes progress through the adapter. Blur returns visibility to
 * the adapter. The play bar text takes the adapter's focused or unfocused colour string, parsed on
 * every change.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.entities.DownloadTask;

class DownloadPlayFocusListener implements View.OnFocusChangeListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    DownloadPlayFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        if (isFocused) {
            holder.actionLayout.setVisibility(View.VISIBLE);
            holder.deleteButtonLayout.setVisibility(View.VISIBLE);
            holder.downloadButtonLayout.setVisibility(View.VISIBLE);

            // Progress is refreshed on every focus gain, not only when the row is first shown.
            adapter.updateDownloadProgress(task, holder);
            holder.playBarText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            // The adapter decides which layouts stay visible after focus leaves, using the task's
            // state.
            adapter.updateFocusVisibility(task, holder);
            holder.playBarText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
