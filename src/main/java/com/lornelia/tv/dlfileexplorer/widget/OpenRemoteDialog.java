/*
 * Shows a progress dialog for a file operation. Its title and name line depend on the operation
 * string given to the constructor, and it has a percentage text, a progress bar and a cancel
 * button. The cancel button closes the dialog and notifies a CancelCallback. Callers construct it,
 * call showWithCallback to inflate, show and bind the views, and then call updateProgress as the
 * work advances.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;

public class OpenRemoteDialog extends AlertDialog{
	private Context context;
	private View contentView;
	private TextView nameView;
	private TextView percentView;
	private ProgressBar progressBar;
	private String fileName;
	/**
	 * Matched against "copy", "send" and "move". Any other value leaves the title and name views
	 * with the text from the layout.
	 */
	private String operation;
	
	public OpenRemoteDialog(Context context, String fileName, String which) {
		super(context, R.style.fileexp_loading_dialog);
		this.context = context;
		this.fileName = fileName;
		this.operation = which;
	}

	private void configureWindow(View contentView) {
		getWindow().setContentView(contentView);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = context.getResources()
				.getDimensionPixelSize(R.dimen.fileexp_dialog_width);
		getWindow().setAttributes(lp);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(15);
		// A touch outside the dialog does not close it. The back key still dismisses it, but
		// without calling the CancelCallback, which only the cancel button reaches.
		setCanceledOnTouchOutside(false);
	}
	
	private void bindViews(CancelCallback cancelCallback) {
		TextView title = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
		nameView = (TextView)contentView.findViewById(R.id.fileexp_dialog_open_name);
		percentView = (TextView)contentView.findViewById(R.id.fileexp_dialog_percent);
		progressBar = (ProgressBar)contentView.findViewById(R.id.fileexp_open_id_progressbar);
		Button  cancle = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);

		if("copy".equals(operation))
		{
			title.setText("复制文件");
			nameView.setText("正在复制: " + fileName);
		}
		else if("send".equals(operation))
		{
			title.setText("缓存文件");
			nameView.setText("正在将 " + fileName + " 缓存到本地");
		}
		else if("move".equals(operation))
		{
			title.setText(context.getString(R.string.fileexp_open_remote_opening));
			// Only the "move" branch uses string resources: the name resource is passed to
			// String.format with fileName as its argument.
			nameView.setText(String.format(context.getString(R.string.fileexp_open_remote_file_name), fileName));
		}
		cancle.setText(context.getString(R.string.fileexp_open_remote_cancle));
		cancle.setOnClickListener(new OpenRemoteCancelListener(this, cancelCallback));
	}
	
	/**
	 * Before showWithCallback the views are null and this call does nothing. The percent gets "%"
	 * appended, so 42 becomes "42%", and is then formatted into the percent resource. The progress
	 * bar takes the raw value and reads it against its own maximum.
	 */
	public void updateProgress(int percent){
		if(percentView != null){
			percentView.setText(String.format(context.getString(R.string.fileexp_open_remote_percent), new StringBuilder(String.valueOf(percent)).append("%").toString()));
		}
		if(progressBar != null){
			progressBar.setProgress(percent);
		}
		  
	}
	
	/**
	 * show() comes before configureWindow so that the inflated view replaces the window content.
	 * Each call inflates a new view and binds it again.
	 */
	public void showWithCallback(CancelCallback cancelCallback) {
		contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_open_remote, null);
	    show();
		configureWindow(contentView);
		bindViews(cancelCallback);
	}

	/**
	 * Unlike updateProgress, this has no null check, so showWithCallback must have run first. It
	 * replaces the whole name line, not only the file name.
	 */
	public void setFileName(String name) {
		nameView.setText(name);
	}
}
