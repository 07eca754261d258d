/*
 * Shows a text-entry dialog with a title, a message and an input prefilled with a name, in one of
 * two modes. showWithCallback uses the rename strings and passes the confirmed text to an
 * InputCallback. showWithValidator takes the caller's title and message and closes only when an
 * InputValidator accepts the input. Each mode clears the other mode's field before showing, and
 * ConfirmClickListener and CancelClickListener read the package-private fields directly.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;

public class RenameDialog extends AlertDialog {

	Context context;
	private View contentView;
	private String title;
	private String message;
	/**
	 * These fields are package-private so the click listeners can read the input and write
	 * newName. newName holds the prefilled text until confirm, and the confirmed text afterwards.
	 */
	EditText inputView;
	InputCallback callback;
	InputValidator validator;
	String newName;

	public RenameDialog(final Context context) {
		super(context, R.style.fileexp_loading_dialog);
		this.context = context;
	}

	private void bindViews() {
		TextView title = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
		TextView details = (TextView)contentView.findViewById(R.id.fileexp_dialog_details);
		Button  confirm = (Button)contentView.findViewById(R.id.fileexp_dialog_ok);
		Button  cancle = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);
		inputView = (EditText)contentView.findViewById(R.id.fileexp_dialog_input);

		inputView.setText(newName);

		title.setText(this.title);
		details.setText(this.message);
		confirm.setText(context.getString(R.string.fileexp_confirm));
		cancle.setText(context.getString(R.string.fileexp_cancel));
		setView(contentView);

		//set onclick listeners
		confirm.setOnClickListener(new ConfirmClickListener(this));
		cancle.setOnClickListener(new CancelClickListener(this));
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
	 * Setting validator to null means ConfirmClickListener only passes the text to the callback
	 * and never dismisses the dialog in this mode.
	 */
	public void showWithCallback(Context context, String newName, InputCallback callback) {
		this.title = this.context.getString(R.string.fileexp_operation_rename);
		this.message = this.context.getString(R.string.fileexp_operation_rename_message);
		this.callback = callback;
		validator = null;
		this.newName = newName;
		contentView = LayoutInflater.from(this.context).inflate(R.layout.fileexp_dialog_rename, null);
		// Same order as the other dialogs: show, then size the window, then bind, so inputView
		// exists only after this call.
		show();
		configureWindow(contentView);
		bindViews();
	}

	/**
	 * Setting callback to null means confirm only runs the validator. A false result keeps the
	 * dialog open with the text as typed.
	 */
	public void showWithValidator(String title, String message, String newName, InputValidator validator) {
		this.title = title;
		this.message = message;
		this.callback = null;
		this.validator = validator;
		this.newName = newName;
		contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_rename, null);
		this.show();
		configureWindow(contentView);
		bindViews();
	}

}
