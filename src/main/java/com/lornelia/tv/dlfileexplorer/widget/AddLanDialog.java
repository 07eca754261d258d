/*
 * Shows a dialog for entering an address, user and password, and hands the three fields, the
 * caller's listener and the connection info to AddLanConfirmListener, with AddLanCancelListener on
 * the cancel button. Callers construct it and then call showWithCallbacks, which inflates the
 * layout, shows the window, sizes it and wires the buttons, in that order.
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

public class AddLanDialog extends AlertDialog{
	private View contentView;
	Context context;
	
	public AddLanDialog(final Context context) {
		super(context, R.style.fileexp_loading_dialog);
		this.context = context;
	}
	
	/**
	 * The window content is set only after show(), so the inflated layout replaces whatever the
	 * dialog installs while showing. Each call inflates a fresh view and rebinds the buttons to
	 * it.
	 */
	public void showWithCallbacks(AddLanListener addListener, LanConnectionInfo connInfo){
		contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_add_lan, null);
		show();
		configureWindow(contentView);
		bindViews(addListener, connInfo);
	}
	
	private void configureWindow(View contentView) {
		getWindow().setContentView(contentView);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
		getWindow().setAttributes(lp);
		// Clearing these two flags lets the window take focus and the input method, so the
		// EditText fields can receive typing.
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		getWindow().setSoftInputMode(15);
	}
	
	private void bindViews(AddLanListener addListener, LanConnectionInfo connInfo) {
		TextView title = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
		EditText ip = (EditText)contentView.findViewById(R.id.fileexp_add_lan_ip);
		EditText user = (EditText)contentView.findViewById(R.id.fileexp_add_lan_user);
		EditText pwd = (EditText)contentView.findViewById(R.id.fileexp_add_lan_pwd);
		Button  confirm = (Button)contentView.findViewById(R.id.fileexp_dialog_ok);
		Button  cancle = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);

		title.setText(context.getString(R.string.fileexp_add_lan_dlg_title));
		confirm.setText(context.getString(R.string.fileexp_add_lan_dlg_confirm));
		cancle.setText(context.getString(R.string.fileexp_add_lan_dlg_cancle));
		
		// The confirm listener gets the EditText views themselves rather than their text, so it
		// reads whatever is typed when the button is clicked.
		confirm.setOnClickListener(new AddLanConfirmListener(this, ip, user, pwd, addListener, connInfo));
		cancle.setOnClickListener(new AddLanCancelListener(this));
	}
}
