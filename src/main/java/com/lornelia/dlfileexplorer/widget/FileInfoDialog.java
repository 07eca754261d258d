/*
 * Shows the properties of one FileItem: icon, name, size, location, modified time, and the read,
 * write and hidden flags. showInfo stores the item, inflates the layout, shows the dialog, sizes
 * the window and fills in the fields. For a directory it also starts a SizeCalcTask, which walks
 * the tree on a background thread and posts running totals through sendSizeMessage.
 * SizeUpdateHandler receives these as message 100 and rewrites the size field with formatSize.
 * onStop cancels the task and drops queued size messages, so nothing updates the view after the
 * dialog stops.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.FileIconLoader;
import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.FileUtils;

/**
 * 文件属性对话框
 *
 */
public class FileInfoDialog extends AlertDialog {

    /**
     * Set by showInfo and read by populateInfo and startSizeCalculation, so showInfo has to be the
     * entry point.
     */
    private FileItem fileInfo;

    private FileIconLoader fileBrowser;

    /**
     * SizeUpdateHandler uses the implicit no-argument Handler constructor while the dialog is
     * built, so it binds to the constructing thread's Looper and size updates run there.
     */
    private Handler handler = new SizeUpdateHandler(this);

    private Context context;
    /**
     * Read by SizeUpdateHandler to find the size TextView.
     */
    View contentView;

    //计算文件大小任务
    AsyncTask sizeTask;

    public FileInfoDialog(Context context) {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
    }

    /**
     * For a directory the initial size is fileInfo.size, later replaced by the counting task's
     * running totals.
     */
    private void populateInfo() {
        ImageView resIconImageView = (ImageView) contentView.findViewById(R.id.fileexp_info_dlg_icon);
        TextView title = (TextView) contentView.findViewById(R.id.fileexp_dialog_title);
        // Only directories get a background count; for a plain file the size shown is
        // fileInfo.size and it never changes.
        if (fileInfo.isDirectory) {
            resIconImageView.setImageResource(R.drawable.fileexp_icon_folder);
            startSizeCalculation();
        } else {
            resIconImageView.setImageResource(R.drawable.file_icon_default);
        }
        title.setText(fileInfo.name);
        Button okBtn = (Button) contentView.findViewById(R.id.fileexp_dialog_ok);
        ((TextView) contentView.findViewById(R.id.information_size)).setText(formatSize(fileInfo.size));
        ((TextView) contentView.findViewById(R.id.information_location)).setText(fileInfo.path);
        ((TextView) contentView.findViewById(R.id.information_modified)).setText(FileUtils.formatDateTime(context, fileInfo.modified));
        ((TextView) contentView.findViewById(R.id.information_canread)).setText(fileInfo.canRead ? R.string.fileexp_yes : R.string.fileexp_no);
        ((TextView) contentView.findViewById(R.id.information_canwrite)).setText(fileInfo.canWrite ? R.string.fileexp_yes : R.string.fileexp_no);
        ((TextView) contentView.findViewById(R.id.information_ishidden)).setText(fileInfo.isHidden ? R.string.fileexp_yes : R.string.fileexp_no);
        setView(contentView);
        okBtn.setText(context.getString(R.string.fileexp_confirm_know));
        // The OK button only dismisses; dismissing leads to onStop, which stops any count still
        // running.
        okBtn.setOnClickListener(new DismissClickListener(FileInfoDialog.this));
    }

    /**
     * Called from SizeCalcTask's worker thread; the message hands the running total to the
     * handler's thread. The what code 100 and the key SIZE must match SizeUpdateHandler, and 100
     * is also the code onStop removes.
     */
    void sendSizeMessage(long size) {
        Message msg = new Message();
        msg.what = 100;
        Bundle bundle = new Bundle();
        bundle.putLong("SIZE", size);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * 初始化窗口
     */
    private void initWindow(View v)
    {
        Window dialogWindow = this.getWindow();

        dialogWindow.setContentView(v);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width comes from a dimension resource; the height keeps the window's current value.
        lp.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        dialogWindow.setAttributes(lp);
        //键盘遮罩，
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // As in ChangeLanPwdDialog, the focus flags are cleared so the window can take focus and
        // input-method focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    /**
     * Example: 500 gives only the file-size string resource formatted with 500, while 2048 gives
     * FileUtils.formatFileSize(2048) followed by that same resource for 2048 in parentheses. A
     * size of exactly 1024 already takes the long form. SizeUpdateHandler also calls this.
     */
    final String formatSize(long size) {
        String sizeStr;
        if (size >= 1024) {
            sizeStr = FileUtils.formatFileSize(size);
            sizeStr += " (" + context.getResources().getString(R.string.fileexp_file_size, size) + ")";
        } else {
            sizeStr = context.getResources().getString(R.string.fileexp_file_size, size);
        }
        return sizeStr;
    }

    private void startSizeCalculation() {
        // execute passes the item's path as the task's only parameter; the returned task is kept
        // so onStop can cancel it.
        sizeTask = new SizeCalcTask(FileInfoDialog.this).execute(fileInfo.path);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This is null when no count was started or when the task has already finished, since
        // SizeCalcTask clears it at the end of doInBackground.
        if (sizeTask != null) {
            // cancel(true) may interrupt the worker; SizeCalcTask also polls isCancelled between
            // entries so the walk stops.
            sizeTask.cancel(true);
            sizeTask = null;
        }
        // Messages posted before cancellation may still be queued; removing them keeps stale
        // totals from touching the view after stop.
        handler.removeMessages(100);
    }

    public void showInfo(FileItem info, FileIconLoader browser) {
        this.fileInfo = info;
        this.fileBrowser = browser;
        // The view has to exist before show(), initWindow and populateInfo use it, and before any
        // size message can arrive.
        this.contentView = getLayoutInflater().inflate(R.layout.fileexp_information_dialog, null);
        show();

        // Window setup follows show() so that the AlertDialog's own layout is already installed
        // and gets replaced.
        initWindow(contentView);
        populateInfo();
    }
}
