/*
 * Focus listener for a download row's action text. It makes the same layout decisions as the
 * delete-text listener but recolours the action text itself. A label of pause or continue reveals
 * the action, delete and download-button layouts on focus and refreshes progress through the
 * adapter. Any other label only switches the action layout between visible and invisible.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;

class DownloadPauseFocusListener implements View.OnFocusChangeListener {
    private final FileDownloadViewHolder holder;

    private final DownloadTask task;
    final ContentAdapter adapter;

    DownloadPauseFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused){
        // The label's wording is the only state consulted; recolouring it below does not change
        // which branch the next focus change takes.
        String text = holder.actionText.getText().toString();
        if (isFocused) {
            // Pause and continue both belong to a download that is not finished, so both get the
            // fuller set of layouts.
            if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))
                    || text.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {

                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.deleteLayout.setVisibility(View.VISIBLE);
                holder.downloadButtonLayout.setVisibility(View.VISIBLE);

                adapter.updateDownloadProgress(task, holder);
            } else {
                holder.actionLayout.setVisibility(View.VISIBLE);
            }
            holder.actionText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))
                    || text.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {
                // On blur with an unfinished task, the adapter receives the task and holder and
                // chooses visibility itself.
                adapter.updateFocusVisibility(task, holder);
            } else {
                // Other labels only hide the action layout; the delete and download-button layouts
                // are not touched here.
                holder.actionLayout.setVisibility(View.INVISIBLE);
            }
            holder.actionText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
