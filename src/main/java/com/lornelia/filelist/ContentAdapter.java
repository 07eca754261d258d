/*
 * Binds a list of DownloadTask objects to grid cells, showing each file's base name, extension,
 * formatted size, type icon and status-dependent controls with a progress bar. The constructor
 * gives every task the shared Handler. getView inflates or reuses a cell, keeps its views in a
 * FileDownloadViewHolder stored as the view tag, and attaches fresh listeners that carry this
 * adapter, the holder and the task. refreshItemState later reaches a task's on-screen cell through
 * the GridView and that tag to update progress or switch it to the finished layout. Video files
 * use the three-icon bar, and other files use the two-button row.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.entities.DownloadManager;
import com.lornelia.entities.DownloadService;
import com.lornelia.entities.DownloadTask;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

import java.util.List;

public class ContentAdapter extends BaseAdapter {
    /**
     * Backing list read by position in getCount, getItem, getView and refreshItemState; the
     * caller's list itself is kept, not a copy, so changes to it show once the grid binds again.
     */
    List<DownloadTask> items;
    Context context;
    GridView gridView;
    Handler handler;
    String unfocusedColor = "#7Fffffff";
    String focusedColor = "#ffffff";

    public ContentAdapter(List<DownloadTask> items, Handler handler, GridView gridView, Context context) {
        this.items = items;
        this.context = context;

        this.handler = handler;
        this.gridView = gridView;
        // Runs once at construction, so only tasks present now receive the shared Handler from
        // here.
        for (int i = 0; i < items.size(); i++) {
            DownloadTask item = items.get(i);
            item.setHandler(handler);
        }
    }

    /**
     * Switches a task back to downloading. Status 0 is set first, any current worker thread is
     * told to stop and the task's thread reference is cleared, then DownloadService is started by
     * Intent. The pause label goes on the control set that enabled selects: the three-icon bar for
     * video files, the two-button row otherwise.
     */
    final void resumeDownload(DownloadTask task, FileDownloadViewHolder holder, boolean enabled) {
        task.setStatus(0);
        if (task.getThread() != null) {
            task.getThread().setRunning(false);
        }
        task.setThread(null);
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);

        if (enabled) {
            holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_pause);
            holder.deleteBarText.setText(R.string.file_list_screen_action_download_pause);
        } else {
            holder.pauseImage.setImageResource(R.drawable.selector_file_download_pause);
            holder.actionText.setText(R.string.file_list_screen_action_download_pause);
        }
    }

    /**
     * Builds a confirmation dialog from dlg_update_apk whose confirm button hands task, holder and
     * enabled to ConfirmDownloadClickListener, while cancel and close get their own listeners. The
     * dialog is not cancelable and ignores outside touches, so the back key and taps outside leave
     * it open.
     */
    final void showDownloadDialog(DownloadTask task, FileDownloadViewHolder holder, boolean enabled, Context context) {
        Dialog awesomeDialog = new Dialog(context, R.style.style_dlg_fillet);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
        Button confirmButton = (Button) contentView.findViewById(R.id.dlg_btn_update);
        Button cancelButton = (Button) contentView.findViewById(R.id.dlg_btn_cancel);
        TextView messageText = (TextView) contentView.findViewById(R.id.dlg_message);
        ImageView closeButton = (ImageView) contentView.findViewById(R.id.loginscreen_id_close);

        confirmButton.setText(context.getResources().getString(R.string.file_list_screen_play));
        confirmButton.setText(context.getResources().getString(R.string.file_list_screen_download));
        messageText.setText(context.getResources().getString(R.string.dlg_network_is_mobile_download));

        confirmButton.setOnClickListener(new ConfirmDownloadClickListener(this, awesomeDialog, task, holder, enabled));
        cancelButton.setOnClickListener(new DialogDismissClickListener(this, awesomeDialog));

        closeButton.setOnClickListener(new DismissDialogListener(this, awesomeDialog));

        awesomeDialog.setContentView(contentView);
        awesomeDialog.setCanceledOnTouchOutside(false);
        awesomeDialog.setCancelable(false);
        awesomeDialog.show();
    }

    /**
     * Writes "downloaded/total" as formatted sizes and scales both byte counts into int range for
     * the ProgressBar.
     */
    final void updateDownloadProgress(DownloadTask task, FileDownloadViewHolder holder) {
        long downloadedBytes = task.getDownloadedBytes();
        long totalBytes = task.getTotalLength();

        String downloadedSize = DialogUtils.formatSize(downloadedBytes);
        String totalSize = DialogUtils.formatSize(totalBytes);

        holder.statusText.setText(downloadedSize + "/" + totalSize);
        // Right-shifts the total until it fits in an int and shifts the downloaded count by the
        // same amount, which keeps the ratio. Example: a total of 5,000,000,000 needs shift 2
        // (1,250,000,000), so 3,000,000,000 downloaded becomes progress 750,000,000 of max
        // 1,250,000,000. Totals up to Integer.MAX_VALUE use shift 0, and a total of 0 gives max 0.
        int shift = 0;
        while ((totalBytes >> shift) > Integer.MAX_VALUE) {
            shift++;
        }
        holder.progressBar.setMax((int) (totalBytes >> shift));
        holder.progressBar.setProgress((int) (downloadedBytes >> shift));
    }

    /**
     * Updates the on-screen cell of one task; cells scrolled out of view are skipped here and get
     * the current state when getView binds them again.
     */
    public void refreshItemState(int itemIndex) {
        int visiblePos = gridView.getFirstVisiblePosition();
        DebugLog.log("BY", "itemIndex = " + itemIndex + ", size = " + DownloadManager.getInstance().getTasks().size());
        // The index is checked against DownloadManager's task count but read from items, so both
        // lists must have the same length.
        if(itemIndex <= DownloadManager.getInstance().getTasks().size() - 1) {
            DownloadTask task = items.get(itemIndex);
            int progress = task.getProgress();
            // Grid children are numbered from the first visible row: with first visible position
            // 4, item 6 is child 2.
            int offset = itemIndex - visiblePos;
            // only rows currently shown in the grid have a view to update
            if (offset >= 0 && offset < gridView.getChildCount()) {
                View view = gridView.getChildAt(offset);
                FileDownloadViewHolder holder = (FileDownloadViewHolder) view.getTag();
                // Only a task with status 0 refreshes its size text and bar here.
                if (task.getStatus() == 0) {
                    updateDownloadProgress(task, holder);
                }
                // Checked whatever the status: a task at 100 is marked finished (status 2), the
                // three-icon row and download bar are hidden, and the two-button row is shown as
                // play or open plus delete.
                if (progress == 100) {
                    task.setStatus(2);
                    holder.deleteButtonLayout.setVisibility(View.INVISIBLE);
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.downloadButtonLayout.setVisibility(View.INVISIBLE);
                    holder.pauseImage.setImageResource(R.drawable.selector_file_content_play);
                    // The label follows isVideoFile: play for video files, open for the rest.
                    boolean enabled = DialogUtils.isVideoFile(task.getFileName());
                    if (enabled) {
                        holder.actionText.setText(R.string.file_list_screen_action_play);
                    } else {
                        holder.actionText.setText(R.string.file_list_screen_action_open);
                    }
                    holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                    holder.deleteText.setText(R.string.file_list_screen_action_delete);
                }
            }
        }
    }

    /**
     * Hides the action layer for finished tasks (status 2) and shows it for any other status.
     */
    void updateFocusVisibility(DownloadTask task, FileDownloadViewHolder holder) {
        if (task.getStatus() == 2) {
            holder.actionLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.actionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final FileDownloadViewHolder holder;
        // A null view means no cell to reuse, so the layout is inflated and its views are looked
        // up once into a new holder kept as the tag; recycled cells reuse that holder.
        if (view == null) {
            holder = new FileDownloadViewHolder(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_file_content, null);

            holder.icon = (ImageView) view.findViewById(R.id.item_filecontent_id_icon);
            holder.fileName = (TextView) view.findViewById(R.id.item_filecontent_id_file_name);
            holder.fileFormat = (TextView) view.findViewById(R.id.item_filecontent_id_file_format);
            holder.fileSize = (TextView) view.findViewById(R.id.item_filecontent_id_file_size);
            holder.actionText = (TextView) view.findViewById(R.id.item_filecontent_id_play_text);
            holder.deleteText = (TextView) view.findViewById(R.id.item_filecontent_id_download_delete_text);
            holder.actionLayout = (FrameLayout) view.findViewById(R.id.item_filecontent_id_file_focus);
            holder.fileLayout = (FrameLayout) view.findViewById(R.id.item_filecontent_id_filelayout);
            holder.deleteLayout = (LinearLayout) view.findViewById(R.id.item_filecontent_id_download_delete_lnrlyt);
            holder.focusLayout = (RelativeLayout) view.findViewById(R.id.item_filecontent_id_download_only_rltlyt);
            holder.pauseImage = (ImageView) view.findViewById(R.id.item_filecontent_id_play);
            holder.playImage = (ImageView) view.findViewById(R.id.item_filecontent_id_download);
            holder.deleteButtonLayout = (RelativeLayout) view.findViewById(R.id.item_filecontent_id_play_download_delete_rltlyt);
            holder.downloadButtonLayout = (RelativeLayout) view.findViewById(R.id.item_filecontent_id_download_bar);
            holder.playDownloadIcon = (ImageView) view.findViewById(R.id.item_filecontent_id_threeicon_play);
            holder.downloadBarIcon = (ImageView) view.findViewById(R.id.item_filecontent_id_threeicon_pause);
            holder.deleteBarIcon = (ImageView) view.findViewById(R.id.item_filecontent_id_threeicon_delete);
            holder.downloadBarText = (TextView) view.findViewById(R.id.item_filecontent_id_threeicon_play_text);
            holder.deleteBarText = (TextView) view.findViewById(R.id.item_filecontent_id_threeicon_pause_text);
            holder.playBarText = (TextView) view.findViewById(R.id.item_filecontent_id_threeicon_delete_text);
            holder.statusText = (TextView) view.findViewById(R.id.item_filecontent_id_download_percent);
            holder.progressBar = (ProgressBar) view.findViewById(R.id.item_filecontent_id_progress_bar);
            view.setTag(holder);
        } else {
            holder = (FileDownloadViewHolder) view.getTag();
        }

        // Every call rewrites the cell from the task at this position, since a recycled view still
        // shows whatever task it held before.
        final DownloadTask task = items.get(position);
        int state = task.getStatus();
        String fileName = task.getFileName();
        DebugLog.log("BY", "downloadItem-->strFileName = " + fileName + ", STATE = " + task.getStatus() + ", PROGRESS = " + task.getProgress());

        String fileFormat = "";
        String baseName = fileName;
        // Splits at the last dot: "movie.final.mp4" gives name "movie.final" and format "mp4",
        // "README" keeps the whole name with an empty format, and "notes." gives an empty format.
        int dotIndex = fileName.lastIndexOf(".");
        if (dotIndex < 0) {
            fileFormat = "";
        } else {
            fileFormat = fileName.substring(dotIndex + 1, fileName.length());
            baseName = fileName.substring(0, dotIndex);
        }
        holder.fileName.setText(baseName);
        holder.fileFormat.setText(fileFormat);

        String fileSize = DialogUtils.formatSize(task.getTotalLength());
        holder.fileSize.setText(fileSize);

        // getName() carries the type code here. Only "7", "8", "10" and "11" set an icon, and
        // others clear it.
        String contentType = task.getName();
        if (contentType.equals("7")) {
            holder.icon.setImageResource(R.drawable.file_content_music);
        } else if (contentType.equals("11")) {
            holder.icon.setImageResource(R.drawable.file_content_document);
        } else if (contentType.equals("8")) {
            holder.icon.setImageResource(R.drawable.file_content_video);
        } else if (contentType.equals("10")) {
            holder.icon.setImageResource(R.drawable.file_content_zip);
        } else {
            // Clearing matters for recycled cells, which would otherwise keep the icon of an
            // earlier task.
            holder.icon.setImageDrawable(null);
        }

        // Chooses the control layout: true for video files, which use the three-icon bar, false
        // for the two-button row.
        final boolean enabled = DialogUtils.isVideoFile(fileName);
        // A task at 100 percent counts as finished even if its status says otherwise, and its
        // status is set to 2 so later checks agree; finished cells hide the whole action layer.
        if (state == 2 || task.getProgress() == 100) {
            task.setStatus(2);
            holder.actionLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            // These groups are hidden first so a recycled cell shows only the group chosen below;
            // for statuses other than 0 and 1 they stay hidden.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
            holder.focusLayout.setVisibility(View.INVISIBLE);
            holder.deleteButtonLayout.setVisibility(View.INVISIBLE);

            // Status 0 shows the pause control together with live progress.
            if (task.getStatus() == 0) {
                if (enabled) {
                    holder.deleteButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_pause);
                    holder.deleteBarText.setText(R.string.file_list_screen_action_download_pause);

                    updateDownloadProgress(task, holder);
                    holder.playBarText.setText(R.string.file_list_screen_action_delete);
                } else {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                    holder.pauseImage.setImageResource(R.drawable.selector_file_download_pause);
                    holder.actionText.setText(R.string.file_list_screen_action_download_pause);
                    holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                    holder.deleteText.setText(R.string.file_list_screen_action_delete);
                }

                updateDownloadProgress(task, holder);
            } else if (task.getStatus() == 1) {
                if (enabled) {
                    holder.deleteButtonLayout.setVisibility(View.VISIBLE);
                    holder.downloadBarIcon.setImageResource(R.drawable.selector_file_download_continue);
                    holder.deleteBarText.setText(R.string.file_list_screen_action_download_continue);

                    holder.playBarText.setText(R.string.file_list_screen_action_delete);
                } else {
                    holder.deleteLayout.setVisibility(View.VISIBLE);
                    holder.pauseImage.setImageResource(R.drawable.selector_file_download_continue);
                    holder.actionText.setText(R.string.file_list_screen_action_download_continue);
                    holder.playImage.setImageResource(R.drawable.selector_file_content_delete);
                    holder.deleteText.setText(R.string.file_list_screen_action_delete);
                }

                holder.downloadButtonLayout.setVisibility(View.VISIBLE);
                updateDownloadProgress(task, holder);
            }
        }

        // Listeners are created on every bind so that a reused cell's controls act on the task now
        // at this position, not the one it showed before.
        holder.fileLayout.setOnFocusChangeListener(new FileItemFocusListener(this, holder, task, enabled));
        holder.fileLayout.setOnClickListener(new LogClickListener(this));
        holder.pauseImage.setOnFocusChangeListener(new DownloadPauseFocusListener(this, holder, task));
        holder.playImage.setOnFocusChangeListener(new DownloadNameFocusListener(this, holder, task));
        holder.playDownloadIcon.setOnFocusChangeListener(new DownloadBarFocusListener(this, holder, task));
        holder.downloadBarIcon.setOnFocusChangeListener(new DownloadRemoveFocusListener(this,holder, task));
        holder.deleteBarIcon.setOnFocusChangeListener(new DownloadPlayFocusListener(this, holder, task));
        holder.pauseImage.setOnClickListener(new DownloadActionClickListener(this, holder, task, enabled));
        holder.playImage.setOnClickListener(new DownloadDeleteClickListener(this,task));
        holder.playDownloadIcon.setOnClickListener(new PlayOpenClickListener(this, holder, task));
        holder.downloadBarIcon.setOnClickListener(new DownloadToggleClickListener(this, holder, task, enabled));
        holder.deleteBarIcon.setOnClickListener(new DeleteClickListener(this,task));
        return view;
    }
}
