/*
 * Runs the remote-PC management screen with two actions, optimization and reset, each behind a
 * confirmation dialog. onCreate wires both layouts and loads the user name, server and web port
 * from preferences. It then starts the remaining-time query on a background thread, when the
 * network is up and all three values exist, and logs in again with stored credentials through
 * messageHandler. showOptimizationResult and showResetResult take the server's raw JSON reply.
 * Each dismisses its pending dialog, then shows either a success dialog that closes itself after
 * five seconds or from its close icon, or the reply's msg text. resetStatus decides whether a
 * reset may be offered.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class PCManagerActivity extends BaseActivity implements View.OnClickListener{

	/** 系统优化布局*/
	private RelativeLayout optimizationLayout;
	/** 系统重置布局*/
	private RelativeLayout resetLayout;
	/** 为"0"时不能重置*/
	String resetStatus;
	/** 收到系统优化结果时关闭的对话框*/
	Dialog optimizationDialog; 
	/** 收到系统重置结果时关闭的对话框*/
	Dialog resetDialog;
	/**
	 * These three values are read once in onCreate; updateDateTime skips its query if any of them
	 * is null.
	 */
	String userName;
	String rdpServer;
	String webPort;
	
	/** 本壳程序中的Hander*/
	@SuppressLint("HandlerLeak")
	Handler messageHandler = new PCManagerHandler(this);
	
	/**
	 * @Title: showOptimizationResult
	 * @Description: 展示系统一键优化后的提示框
	 * @param result
	 *           系统一键优化后，返回的结果 
	 * @return void 无
	 */
	final void showOptimizationResult(String result)
	{	
		DebugLog.log("BY", "optimization result : " + result);
		// The waiting dialog is dismissed first, so it never stays above the result or warning
		// shown below.
		if(optimizationDialog != null && optimizationDialog.isShowing())
			optimizationDialog.dismiss();
		// The network warning needs both an empty reply and no network; an empty reply with the
		// network up goes on to parsing, where new JSONObject("") throws JSONException and the
		// server-busy message is shown.
		if((result == null || result.equals("")) && !NetworkUtils.isNetworkAvailable(this))
		{	
			DialogUtils.showWarning(this, getResources().getString(R.string.dlg_error_bad_network));
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			// getString converts non-string values, so {"success":true} yields "true"; a missing
			// key throws JSONException, which shows the server-busy message.
			String strSuccess = json.getString("success");
			if(strSuccess.equals("true")){

				final Dialog dialog = new Dialog(this, R.style.style_dlg_fillet);
				LayoutInflater inflater = LayoutInflater.from(PCManagerActivity.this);
				View v = inflater.inflate(R.layout.dlg_text_button_close, null);
				TextView message = (TextView)v.findViewById(R.id.dlg_message);
				message.setText(getResources().getString(R.string.menuscreen_system_optimization_success));

				ImageView closeView = (ImageView) v.findViewById(R.id.loginscreen_id_close);
				final Timer dismissTimer = new Timer();
				// One Timer per dialog fires once after 5000 ms; the timeout task and the
				// close-icon listener get the same dialog and timer.
				dismissTimer.schedule(new DialogTimeoutTask(PCManagerActivity.this, dialog, dismissTimer), 5000);

				closeView.setOnClickListener(new DialogCancelListener(PCManagerActivity.this, dialog, dismissTimer));

				dialog.setContentView(v);
				// With both flags false, neither an outside touch nor the back key dismisses the
				// dialog; only the close icon or the timeout path can.
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}else
			{
				// A failed reply must carry a "msg" key; without it JSONException is thrown and
				// the server-busy text is shown instead.
				String strMsg = json.getString("msg");
				DialogUtils.showMessage(this, strMsg);
			}
		} catch (JSONException e) {

			e.printStackTrace();
			DialogUtils.showMessage(this, getResources().getString(R.string.dlg_error_server_busy));
		}
	}

	
	/**
	 * @Title: showResetResult
	 * @Description: 展示系统重置后的提示框  
	 * @param result
	 *           系统重置后健返回的结果  
	 * @return void 无
	 */
	final void showResetResult(String result)
	{
		// Follows the same steps as showOptimizationResult, but dismisses resetDialog and shows
		// the reset success text.
		DebugLog.log("BY", "PCManagerActivity-->Reset result : " + result);
		if(resetDialog != null && resetDialog.isShowing())
			resetDialog.dismiss();
		if((result == null || result.equals("")) && !NetworkUtils.isNetworkAvailable(this))
		{	
			DialogUtils.showWarning(this, getResources().getString(R.string.dlg_error_bad_network));
			return;
		}
		try {
			JSONObject json = new JSONObject(result);
			String strSuccess = json.getString("success");
			DebugLog.log("BY", "PCManagerActivity-->reset result success: " + strSuccess);
			if(strSuccess.equals("true")){
				final Dialog dialog = new Dialog(this, R.style.style_dlg_fillet);
				LayoutInflater inflater = LayoutInflater.from(PCManagerActivity.this);
				View v = inflater.inflate(R.layout.dlg_text_button_close, null);
				TextView message = (TextView)v.findViewById(R.id.dlg_message);
				message.setText(getResources().getString(R.string.menuscreen_system_reset_success));

				ImageView closeView = (ImageView) v.findViewById(R.id.loginscreen_id_close);
				final Timer dismissTimer = new Timer();
				dismissTimer.schedule(new DialogTimeoutTask(PCManagerActivity.this, dialog, dismissTimer), 5000);

				closeView.setOnClickListener(new DialogCancelListener(PCManagerActivity.this, dialog, dismissTimer));

				dialog.setContentView(v);
				dialog.setCanceledOnTouchOutside(false);
				dialog.setCancelable(false);
				dialog.show();
			}else
			{
				String strMsg = json.getString("msg");
				DialogUtils.showMessage(this, strMsg);

			}
		} catch (JSONException e) {
			DialogUtils.showMessage(this, getResources().getString(R.string.dlg_error_server_busy));
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {

		int id = v.getId();
		if(id == R.id.menuscreen_id_system_optimization_layout)
		{
			// Connectivity is checked before any dialog opens, so neither confirmation is shown
			// offline.
			if(!NetworkUtils.isNetworkAvailable(this)){
				DialogUtils.showWarning(this, getString(R.string.dlg_error_bad_network));
				return;
			}
			showOptimizationDialog();
			
		}else if(id == R.id.menuscreen_id_system_reset_layout)
		{
			if(!NetworkUtils.isNetworkAvailable(this)){
				DialogUtils.showWarning(this, getString(R.string.dlg_error_bad_network));
				return;
			}
			// Three cases: a null resetStatus shows the server-busy warning, "0" shows the
			// cannot-reset message, and any other value, for example "1", opens the reset
			// confirmation.
			if(resetStatus != null && !resetStatus.equals("0"))
			{				
				showResetDialog();
			}else if(resetStatus != null && resetStatus.equals("0"))
			{
				DialogUtils.showMessage(this, getResources().getString(R.string.menuscreen_system_cannot_reset));
			}else
			{
				DialogUtils.showWarning(this, getResources().getString(R.string.menuscreen_system_server_busy));
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pc_manager);
		optimizationLayout = (RelativeLayout) findViewById(R.id.menuscreen_id_system_optimization_layout);
		resetLayout = (RelativeLayout) findViewById(R.id.menuscreen_id_system_reset_layout);
		
		optimizationLayout.setOnClickListener(this);
		resetLayout.setOnClickListener(this);
		// Initial focus goes to the optimization entry so remote navigation starts there.
		optimizationLayout.requestFocus();
		optimizationLayout.requestFocusFromTouch();
		userName = PrefsStore.getDesk("user_name", this);
		rdpServer = PrefsStore.getDesk("rdp_server", this);
		webPort = PrefsStore.getDesk("web_port", this);
		// Must run after the three preference reads above, since it checks those fields.
		updateDateTime();
		initTitleBar();
		// titleView is only usable after initTitleBar has run on the line above.
		titleView.setText(getString(R.string.pc_manager_screen_title));
		
		// Logs in again with the stored credentials; the result is delivered to messageHandler.
		DialogUtils.login(PrefsStore.getDesk("user_name", PCManagerActivity.this), 
				PrefsStore.getDesk("password", PCManagerActivity.this), 
				PrefsStore.getDesk("channel_id", PCManagerActivity.this), messageHandler, PCManagerActivity.this);
	}


	/**
	 * @Title: updateDateTime
	 * @Description: 获取剩余时长
	 * @param 无
	 * @return void 无
	 */
	private void updateDateTime() {

		// Offline, a warning is shown and no query thread is started.
		if(!NetworkUtils.isNetworkAvailable(this)){
			DialogUtils.showWarning(this, getResources().getString(R.string.dlg_error_bad_network));
			return;
		}
		if(userName == null || rdpServer == null || webPort == null)
		{
			DebugLog.log("BY", "strUserName or strServer or strPort is null");
			return;
		}
		// The query runs off the UI thread; SurplusNumRunnable is given this activity.
		new Thread(new SurplusNumRunnable(this)).start();
	}


	/**
	 * @Title: showOptimizationDialog
	 * @Description: 展示系统优化的提示框对话框
	 * @param 无
	 * @return void 无
	 */
	private void showOptimizationDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.style_dlg_fillet);	
		LayoutInflater inflater = LayoutInflater.from(PCManagerActivity.this);
		// The update-dialog layout is reused, and its button and message texts are replaced for
		// optimization.
		View v = inflater.inflate(R.layout.dlg_update_apk, null);

		Button confirmButton = (Button) v.findViewById(R.id.dlg_btn_update);
		Button cancelButton = (Button) v.findViewById(R.id.dlg_btn_cancel);
		ImageView closeView = (ImageView) v.findViewById(R.id.loginscreen_id_close);
		TextView messageView = (TextView) v.findViewById(R.id.dlg_message);
		confirmButton.setText(getResources().getString(R.string.menuscreen_system_optimization_btn));
		cancelButton.setText(getResources().getString(R.string.menuscreen_system_cancle_btn));
		messageView.setText(getResources().getString(R.string.menuscreen_system_optimization));

		confirmButton.setOnClickListener(new OptimizeClickListener(PCManagerActivity.this, dialog));
		// Cancel and the close icon get separate CloseDialogListener instances bound to the same
		// dialog.
		cancelButton.setOnClickListener(new CloseDialogListener(PCManagerActivity.this, dialog));
		closeView.setOnClickListener(new CloseDialogListener(PCManagerActivity.this, dialog));

		// Focus starts on the confirm button.
		confirmButton.requestFocus();
		dialog.setContentView(v);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * @Title: showResetDialog
	 * @Description: 展示系统重置的对话框
	 * @param 无
	 * @return void 无
	 */
	private void showResetDialog()
	{
		final Dialog dialog = new Dialog(this, R.style.style_dlg_fillet);	
		LayoutInflater inflater = LayoutInflater.from(PCManagerActivity.this);
		View v = inflater.inflate(R.layout.dlg_update_apk, null);

		Button confirmButton = (Button) v.findViewById(R.id.dlg_btn_update);
		Button cancelButton = (Button) v.findViewById(R.id.dlg_btn_cancel);
		TextView message = (TextView)v.findViewById(R.id.dlg_message);
		ImageView closeView = (ImageView) v.findViewById(R.id.loginscreen_id_close);
		confirmButton.setText(getResources().getString(R.string.menuscreen_system_reset_btn));
		cancelButton.setText(getResources().getString(R.string.menuscreen_system_cancle_btn));
		message.setText(getResources().getString(R.string.menuscreen_system_reset));
		
		// Only the confirm listener differs from showOptimizationDialog; the cancel and close
		// wiring is the same.
		confirmButton.setOnClickListener(new ResetConfirmListener(PCManagerActivity.this, dialog));
		cancelButton.setOnClickListener(new CloseDialogListener(PCManagerActivity.this, dialog));
		closeView.setOnClickListener(new CloseDialogListener(PCManagerActivity.this, dialog));

		confirmButton.requestFocus();
		dialog.setContentView(v);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending messages 23, 24, 25 and 22 are removed before the handler reference is dropped.
		messageHandler.removeMessages(23);
		messageHandler.removeMessages(24);
		messageHandler.removeMessages(25);
		messageHandler.removeMessages(22);
		messageHandler = null;
	}

}
