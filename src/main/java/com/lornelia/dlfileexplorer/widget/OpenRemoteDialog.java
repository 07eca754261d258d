/*
 * Progress dialog shown while a remote file is opened. showDialog inflates the layout, shows the
 * dialog, sizes its window and binds the title, file name, percent label, progress bar and cancel
 * button. setPercent then updates the label and bar. Taps outside the window are ignored, and the
 * cancel button closes it and fires the callback.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;

public class OpenRemoteDialog extends AlertDialog
{

    private TextView percentText;
    private Context context;
    private View contentView;
    private String fileName;
    private ProgressBar progressBar;

    public OpenRemoteDialog(Context context, String fileName)
    {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
        this.fileName = fileName;
    }

    private void setupWindow(View view)
    {
        getWindow().setContentView(view);
        android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        layoutparams.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(layoutparams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(15);
        setCanceledOnTouchOutside(false);
    }

    private void bindButtons(OpenRemoteCallback callback)
    {
        TextView textview = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
        TextView open_target = (TextView)contentView.findViewById(R.id.fileexp_dialog_open_name);
        // percentText and progressBar are kept in fields because setPercent updates them after
        // binding.
        percentText = (TextView) contentView.findViewById(R.id.fileexp_dialog_percent);
        progressBar = (ProgressBar) contentView.findViewById(R.id.fileexp_open_id_progressbar);
        Button cancelButton = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);
        textview.setText(context.getString(R.string.fileexp_open_remote_opening));
        // The file name is inserted into a format string resource rather than shown bare.
        open_target.setText(String.format(context.getString(R.string.fileexp_open_remote_file_name), fileName));

        cancelButton.setText(context.getString(R.string.fileexp_open_remote_cancle));
        cancelButton.setOnClickListener(new OpenRemoteCancelListener(this, callback));
    }

    /**
     * Calls made before showDialog change nothing, since both views stay null until bindButtons
     * runs. For 42, the label's format gets "42%" and the bar's progress is set to 42.
     */
    public void setPercent(int percent)
    {
        if(percentText != null)
            percentText.setText(String.format(context.getString(R.string.fileexp_open_remote_percent), (new StringBuilder(String.valueOf(percent))).append("%").toString()));
        if(progressBar != null)
            progressBar.setProgress(percent);
    }

    public void showDialog(OpenRemoteCallback callback)
    {
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_open_remote, null);
        show();
        setupWindow(contentView);
        bindButtons(callback);
    }
}
