/*
 * Focus listener for a download row's delete bar. It behaves like the play-bar and download-bar
 * listeners except for the text it recolours. Focus shows three layouts and refreshes progress
 * through the adapter; blur hands visibility to the adapter.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.entities.DownloadTask;

class DownloadRemoveFocusListener implements View.OnFocusChangeListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    DownloadRemoveFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task) {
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
            adapter.updateDownloadProgress(task, holder);
            // Color.parseColor runs on each focus change and throws IllegalArgumentException if
            // the adapter's string is not a colour it recognises.
            holder.deleteBarText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            adapter.updateFocusVisibility(task, holder);
            // The unfocused colour string is parsed the same way as the focused one when focus
            // leaves.
            holder.deleteBarText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
