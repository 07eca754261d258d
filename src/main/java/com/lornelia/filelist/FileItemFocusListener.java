/*
 * Rebuilds a row's action area each time the row gains focus. It picks which button groups are
 * visible, which icons and labels they carry, and which control takes focus, based on the task
 * status and whether the item is a video. Video rows use the bar controls (deleteButtonLayout,
 * downloadBarIcon, deleteBarText, playBarText). Other rows use deleteLayout with pauseImage,
 * actionText, playImage and deleteText. The pause or continue label written to deleteBarText is
 * the text DownloadToggleClickListener later reads, so the two must use the same strings. Losing
 * focus changes nothing.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadTask;

/**
 * Focus listener that toggles action buttons visibility based on download status.
 */
class FileItemFocusListener implements View.OnFocusChangeListener {

    final ContentAdapter adapter;

    private final FileDownloadViewHolder holder;
    private final DownloadTask item;
    private final boolean isVideo;

    FileItemFocusListener(ContentAdapter adapter, FileDownloadViewHolder holder,
                           DownloadTask item, boolean isVideo) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.isVideo = isVideo;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            // Everything starts from a base state: the action layout is shown and the delete,
            // focus and bar-button groups are hidden. Each branch then turns on only what its
            // status needs, so nothing lingers from the previous status.
            holder.actionLayout.setVisibility(View.VISIBLE);

            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.focusLayout.setVisibility(View.INVISIBLE);

            holder.deleteButtonLayout.setVisibility(View.INVISIBLE);

            // status 0: downloading, 1: paused, 2: finished
            if (item.getStatus() == 0) {
                // A video that is downloading gets pause and delete on the bar. Focus moves to
                // playDownloadIcon, and requestFocusFromTouch also takes focus in touch mode.
                if (isVideo) {
                    holder.deleteButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_pause);
                    holder.deleteBarText.setText(R.string.file_list_screen_action_download_pause);
                    holder.playBarText.setText(R.string.file_list_screen_action_delete);
                    holder.playDownloadIcon.requestFocus();
                    holder.playDownloadIcon.requestFocusFromTouch();
                } else {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.pauseImage.setImageResource(R.drawable.selector_file_download_pause);
                    holder.actionText.setText(R.string.file_list_screen_action_download_pause);
                    holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                    holder.deleteText.setText(R.string.file_list_screen_action_delete);
                    holder.pauseImage.requestFocus();
                    holder.pauseImage.requestFocusFromTouch();
                }
                // The download buttons are shown for both kinds of row while downloading, and
                // progress is refreshed from the task.
                holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                adapter.updateDownloadProgress(item, holder);
            } else if (item.getStatus() == 1) {
                // A paused task mirrors the downloading case, but shows continue in place of
                // pause, so the toggle listener will resume it.
                if (isVideo) {
                    holder.deleteButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_continue);
                    holder.deleteBarText.setText(R.string.file_list_screen_action_download_continue);
                    holder.playBarText.setText(R.string.file_list_screen_action_delete);
                    holder.playDownloadIcon.requestFocus();
                    holder.playDownloadIcon.requestFocusFromTouch();
                } else {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                    holder.pauseImage.setImageResource(R.drawable.selector_file_download_continue);
                    holder.actionText.setText(R.string.file_list_screen_action_download_continue);
                    holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                    holder.deleteText.setText(R.string.file_list_screen_action_delete);
                    holder.pauseImage.requestFocus();
                    holder.pauseImage.requestFocusFromTouch();
                }
                adapter.updateDownloadProgress(item, holder);
            } else if (item.getStatus() == 2) {
                holder.deleteLayout.setVisibility(View.VISIBLE);
                holder.downloadButtonLayout.setVisibility(View.INVISIBLE);
                holder.pauseImage.setImageResource(R.drawable.selector_file_content_play);
                if (isVideo) {
                    holder.actionText.setText(R.string.file_list_screen_action_play);
                } else {
                    holder.actionText.setText(R.string.file_list_screen_action_open);
                }
                holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                holder.deleteText.setText(R.string.file_list_screen_action_delete);
                holder.pauseImage.requestFocus();
                holder.pauseImage.requestFocusFromTouch();
            }
        }
    }
}
