/*
 * Focus listener for a download row's delete text. What the row shows depends on whether the
 * action label reads pause or continue. With those labels, focus reveals the action, delete and
 * download-button layouts and refreshes progress, and blur hands visibility back to the adapter.
 * With any other label, only the action layout is shown on focus and hidden on blur. The delete
 * text colour follows focus in both cases.
 */
package com.lornelia.filelist;

import android.graphics.Color;
import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;

class DownloadNameFocusListener implements View.OnFocusChangeListener {
    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;

    private final DownloadTask task;

    DownloadNameFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder, DownloadTask task) {
        this.adapter = adapter;
        this.holder = holder;
        this.task = task;
    }

    @Override
    public void onFocusChange(View view, boolean isFocused) {
        // The label is read once before branching, so focus and blur both classify the task by the
        // label shown at that moment.
        String text = holder.actionText.getText().toString();
        if (isFocused) {
            if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))
                    || text.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {

                holder.actionLayout.setVisibility(View.VISIBLE);
                holder.deleteLayout.setVisibility(View.VISIBLE);
                holder.downloadButtonLayout.setVisibility(View.VISIBLE);

                adapter.updateDownloadProgress(task, holder);
            } else {
                // Any other label, such as play or open, gets only the action layout; the delete
                // and download-button layouts are left as they are.
                holder.actionLayout.setVisibility(View.VISIBLE);
            }
            holder.deleteText.setTextColor(Color.parseColor(adapter.focusedColor));
        } else {
            if (text.equals(adapter.context.getString(R.string.file_list_screen_action_download_pause))
                    || text.equals(adapter.context.getString(R.string.file_list_screen_action_download_continue))) {
                adapter.updateFocusVisibility(task, holder);
            } else {
                // INVISIBLE keeps the layout's space, so the row does not change size when focus
                // leaves.
                holder.actionLayout.setVisibility(View.INVISIBLE);
            }
            holder.deleteText.setTextColor(Color.parseColor(adapter.unfocusedColor));
        }
    }
}
