/*
 * Lets the user choose how to open a file. Four text entries share TypeClickListener, which maps
 * each one to a MIME type, calls openFileWithType to start an ACTION_VIEW intent for the stored
 * path, and then dismisses the dialog. Callers construct the dialog and call showForFile, which
 * records the path before inflating, showing and binding.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;

import java.io.File;

public class SelectTypeDialog extends AlertDialog {
	private View contentView;
	private Context context;
	private String filePath;

	public SelectTypeDialog(Context context) {
		super(context, R.style.fileexp_loading_dialog);
		this.context = context;
	}

	private void bindViews() {
		TextView title = (TextView) contentView
				.findViewById(R.id.fileexp_dialog_title);
		TextView textType = (TextView) contentView.findViewById(R.id.fileexp_select_type_text);
		TextView audioType = (TextView) contentView.findViewById(R.id.fileexp_select_type_audio);
		TextView videoType = (TextView) contentView.findViewById(R.id.fileexp_select_type_video);
		TextView imageType = (TextView) contentView.findViewById(R.id.fileexp_select_type_image);

		title.setText(context.getString(R.string.fileexp_dlg_select_open_type));
		textType.setOnClickListener(typeClickListener);
		audioType.setOnClickListener(typeClickListener);
		videoType.setOnClickListener(typeClickListener);
		imageType.setOnClickListener(typeClickListener);
	}

	private void configureWindow(View contentView) {
		getWindow().setContentView(contentView);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
		getWindow().setAttributes(lp);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(15);
	}

	/**
	 * Created with a reference to this dialog when the dialog is constructed. All four entries
	 * share it, and TypeClickListener tells them apart by view id.
	 */
	View.OnClickListener typeClickListener = new TypeClickListener(this);
	
	/**
	 * Builds a file Uri from filePath, so showForFile must have set the path first.
	 * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-activity context. If no app
	 * handles the type, startActivity throws ActivityNotFoundException, and nothing here catches
	 * it.
	 */
	final void openFileWithType(String type){
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(android.content.Intent.ACTION_VIEW);
		Uri uri = Uri.fromFile(new File(filePath));
		intent.setDataAndType(uri, type);
		context.startActivity(intent);
	}
	
	public void showForFile(String path) {
		filePath = path;
		contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_select_filetype, null);
		show();
		configureWindow(contentView);
		bindViews();
	}
}
