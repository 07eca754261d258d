/*
 * Focus listener for a download row's bar control. Gaining focus shows the action, delete-button
 * and download-button layouts and refreshes progress through the adapter. Losing focus lets the
 * adapter decide visibility again. The bar text switches between the adapter's focused and
 * unfocused colour strings.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.entities.DownloadTask;

class DownloadBarFocusListener implements View.OnFocusChangeListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    DownloadBarFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task) {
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
            // Progress is refreshed on every focus gain, so the layouts just revealed show the
            // task's current state.
            adapter.updateDownloadProgress(task, holder);
            holder.downloadBarText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            // Visibility on blur is handed to the adapter together with the task instead of being
            // hidden here.
            adapter.updateFocusVisibility(task, holder);
            holder.downloadBarText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
