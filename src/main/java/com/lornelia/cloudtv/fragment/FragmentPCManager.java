/*
 * Screen fragment offering two actions, system optimization and system reset, each gated by login,
 * network availability and a non-empty rdp_server setting. Connection settings are read from
 * PrefsStore into userName, server and webPort, which the worker runnables read when they contact
 * the server. Replies come back through PCManagerHandler as codes 25 (remaining reset count), 23
 * (optimization) and 24 (reset), and code 22 carries a server message. Building the view starts
 * the remaining-count request and a login call that is handed the handler. onDestroy clears
 * pending messages and nulls the handler, so late worker results are dropped.
 */
package com.lornelia.cloudtv.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;
import com.lornelia.widget.LoginDialog;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 本页面实现的功能：
 * 1、"系统优化"
 * 2、"重置系统"
 */

public class FragmentPCManager extends Fragment implements
		View.OnClickListener {

	/**
	 * Set to the hosting activity in onCreate. Every dialog, toast and preference read here uses
	 * it, so it is null before onCreate.
	 */
	Context context;
	@SuppressLint("HandlerLeak")
	Handler handler = new PCManagerHandler(this);
	private RelativeLayout optimizationLayout;
	private RelativeLayout resetLayout;// 重置系统layout
	/**
	 * Assigned by OptimizeConfirmClickListener when the request starts and dismissed here when the
	 * result arrives.
	 */
	Dialog optimizationDialog;// 系统优化进度条
	/**
	 * Assigned by ResetConfirmClickListener and dismissed in handleResetResult.
	 */
	Dialog resetDialog;// 重置系统进度条
	/**
	 * Remaining-reset count as text, null until message 25 arrives. The handler stores any value
	 * containing "-" as "0".
	 */
	String surplusNum;// 剩余次数
	/**
	 * Connection settings, refreshed from PrefsStore on view creation and on every click, and read
	 * by the worker threads.
	 */
	String userName;
	String server;
	String webPort;

	/**
	 * Starts SurplusNumRunnable only when the network is up and all three settings are non-null.
	 * Otherwise it shows a toast or writes a log line, and surplusNum keeps its previous value.
	 */
	private void requestSurplusNum() {
		boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(context);
		if (!isNetworkAvailable) {// 如果当前网络无法连接
			DialogUtils.showErrorToast(context, getResources().getString(
					R.string.dlg_error_bad_network));
		} else if (userName != null && server != null && webPort != null) {
			Thread requestSurplusThread = new Thread(new SurplusNumRunnable(
					this));
			requestSurplusThread.start();
		} else {
			DebugLog.log("BY", "strUserName or strServer or strPort is null");
		}
	}

	/**
	 * 处理服务器返回的系统优化结果
	 * 
	 * @param strResult
	 *            服务器返回值
	 */
	final void handleOptimizationResult(String strResult) {
		// Called from message 23 with the trimmed server text.
		DebugLog.log("BY", "optimization result : " + strResult);
		// 取消dialog
		if (optimizationDialog != null && optimizationDialog.isShowing()) {
			optimizationDialog.dismiss();
		}
		// 判断服务器返回值是否有错
		if (strResult != null && !strResult.equals("")
				|| NetworkUtils.isNetworkAvailable(context)) {
			// The reply is parsed as JSON with a string "success". The value "true" shows a
			// success dialog, and anything else shows the "msg" field. Unparsable text or a
			// missing key is caught as JSONException and shown as server busy.
			try {
				JSONObject jsonSystem = new JSONObject(strResult);
				String strSuccess = jsonSystem.getString("success");
				if (strSuccess.equals("true")) {// 返回值正确，显示优化成功
					final Dialog successDialog = new Dialog(context,
							R.style.style_dlg_fillet);
					View itemView = LayoutInflater.from(context).inflate(
							R.layout.dlg_text_button_close, null);
					TextView dlgMessage = (TextView) itemView
							.findViewById(R.id.dlg_message);
					dlgMessage
							.setText(getResources()
									.getString(
											R.string.menuscreen_system_optimization_success));
					ImageView closeImg = (ImageView) itemView
							.findViewById(R.id.loginscreen_id_close);
					// 定时5秒后执行关闭Dialog
					final Timer timer = new Timer();
					// The timer closes the dialog after 5 * 1000 = 5000 ms. The close icon can
					// dismiss it sooner and cancels the same timer, so the task does not fire
					// later.
					TimerTask task = new OptimizeDismissTask(this,
							successDialog, timer);
					timer.schedule(task, 5 * 1000);
					closeImg.setOnClickListener(new OptimizeCloseClickListener(
							this, successDialog, timer));
					successDialog.setContentView(itemView);
					successDialog.setCanceledOnTouchOutside(false);
					// With cancel and outside touch disabled, the icon or the timer is the only
					// way to close this dialog.
					successDialog.setCancelable(false);
					successDialog.show();
				} else {// 服务器返回失败
					String strMsg = jsonSystem.getString("msg");
					DialogUtils.showErrorDialog(context, strMsg);
				}
			} catch (JSONException e) {
				e.printStackTrace();
				DialogUtils.showErrorDialog(context, getResources().getString(
						R.string.dlg_error_server_busy));
			}
		} else {// 提示当前网络不可用
			DialogUtils.showErrorToast(context, getResources().getString(
					R.string.dlg_error_bad_network));
		}
	}

	/**
	 * 显示系统优化dialog(内涵自定义文字)
	 */
	private void showOptimizationDialog() {
		// Builds the confirm dialog from the update layout with relabeled buttons. Confirm starts
		// the request, while cancel and the close icon only dismiss the dialog.
		Dialog dialog = new Dialog(context, R.style.style_dlg_fillet);
		View itemView = LayoutInflater.from(context).inflate(
				R.layout.dlg_update_apk, null);
		Button btnConfirm = (Button) itemView.findViewById(R.id.dlg_btn_update);
		Button btnCancle = (Button) itemView.findViewById(R.id.dlg_btn_cancel);
		ImageView closeImg = (ImageView) itemView
				.findViewById(R.id.loginscreen_id_close);
		TextView dlgMessage = (TextView) itemView
				.findViewById(R.id.dlg_message);
		// 设置按键文字
		btnConfirm.setText(getResources().getString(
				R.string.menuscreen_system_optimization_btn));
		btnCancle.setText(getResources().getString(
				R.string.menuscreen_system_cancle_btn));
		dlgMessage.setText(getResources().getString(
				R.string.menuscreen_system_optimization));
		// 设置各按键点击监听事件
		btnConfirm.setOnClickListener(new OptimizeConfirmClickListener(this,
				dialog));
		btnCancle
				.setOnClickListener(new OptimizeCancelClickListener(this, dialog));
		closeImg.setOnClickListener(new OptimizeDialogCloseClickListener(this,
				dialog));
		btnConfirm.requestFocus();
		dialog.setContentView(itemView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	/**
	 * Mirrors handleOptimizationResult for message 24. It dismisses the progress dialog, then
	 * shows a self-closing success dialog when "success" is "true", the server's "msg" otherwise,
	 * or server busy on bad JSON.
	 */
	final void handleResetResult(String strResult) {
		DebugLog.log("BY", "PCManagerActivity-->Reset result : " + strResult);
		// 取消dialog
		if (resetDialog != null && resetDialog.isShowing()) {
			resetDialog.dismiss();
		}
		// 判断服务器返回值是否有错
		if (strResult != null && !strResult.equals("")
				|| NetworkUtils.isNetworkAvailable(context)) {
			try {
				JSONObject jsonSystem = new JSONObject(strResult);
				String strSuccess = jsonSystem.getString("success");
				DebugLog.log("BY", "PCManagerActivity-->reset result success: "
						+ strSuccess);
				if (strSuccess.equals("true")) {
					// success....
					final Dialog successDialog = new Dialog(context,
							R.style.style_dlg_fillet);
					View itemView = LayoutInflater.from(context).inflate(
							R.layout.dlg_text_button_close, null);
					TextView dlgMessage = (TextView) itemView
							.findViewById(R.id.dlg_message);
					dlgMessage
							.setText(getResources().getString(
									R.string.menuscreen_system_reset_success));
					ImageView closeImg = (ImageView) itemView
							.findViewById(R.id.loginscreen_id_close);
					// 定时5秒后关闭Dialog
					final Timer timer = new Timer();
					TimerTask task = new ResetDismissTask(this, successDialog,
							timer);
					timer.schedule(task, 5 * 1000);
					closeImg.setOnClickListener(new ResetCloseTimerClickListener(
							this, successDialog, timer));
					successDialog.setContentView(itemView);
					successDialog.setCanceledOnTouchOutside(false);
					successDialog.setCancelable(false);
					successDialog.show();
				} else {// 提示错误信息
					String strMsg = jsonSystem.getString("msg");
					DialogUtils.showErrorDialog(context, strMsg);
				}
			} catch (JSONException e) {
				DialogUtils.showErrorDialog(context, getResources().getString(
						R.string.dlg_error_server_busy));
				e.printStackTrace();
			}
		} else {// 提示当前网络不可用
			DialogUtils.showErrorToast(context, getResources().getString(
					R.string.dlg_error_bad_network));
		}
	}

	/**
	 * 显示确定重置系统的Dialog(内涵自定义的文字)
	 */
	private void showResetDialog() {
		// Same layout and flow as the optimization confirm dialog, wired to the reset listeners.
		Dialog dialog = new Dialog(context, R.style.style_dlg_fillet);
		View itemView = LayoutInflater.from(context).inflate(
				R.layout.dlg_update_apk, null);
		// 按键控件
		Button btnConfirm = (Button) itemView.findViewById(R.id.dlg_btn_update);
		Button btnCancle = (Button) itemView.findViewById(R.id.dlg_btn_cancel);
		TextView dlgMessage = (TextView) itemView
				.findViewById(R.id.dlg_message);
		ImageView closeImg = (ImageView) itemView
				.findViewById(R.id.loginscreen_id_close);
		// 设置按键文字
		btnConfirm.setText(getResources().getString(
				R.string.menuscreen_system_reset_btn));
		btnCancle.setText(getResources().getString(
				R.string.menuscreen_system_cancle_btn));
		dlgMessage
				.setText(getResources().getString(R.string.menuscreen_system_reset));
		// 设置各按键点击监听事件
		btnConfirm.setOnClickListener(new ResetConfirmClickListener(this,
				dialog));
		btnCancle.setOnClickListener(new ResetCancelClickListener(this, dialog));
		closeImg.setOnClickListener(new ResetCloseClickListener(this, dialog));
		btnConfirm.requestFocus();
		dialog.setContentView(itemView);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Settings are reread on each click, so values saved since the view was built are used.
		userName = PrefsStore.getDesk("user_name", context);
		server = PrefsStore.getDesk("rdp_server", context);
		webPort = PrefsStore.getDesk("web_port", context);
		switch (v.getId()) {
		case R.id.menuscreen_id_system_optimization_layout:// 系统优化layout点击事件

			// Login comes first: if not logged in, the login dialog opens with loginSource
			// "account_info". Next comes the network check. Last, a null or empty server gets the
			// not-service dialog.
			if (!AppConfig.isLoggedIn) {
				AppConfig.loginSource = "account_info";
				LoginDialog longD = new LoginDialog(getActivity());
				longD.showLoginDialog();
			} else if (!NetworkUtils.isNetworkAvailable(context)) {
				DialogUtils.showErrorToast(context,
						getString(R.string.dlg_error_bad_network));
			} else if (server != null && !server.equals("")) {// 系统优化按键被点击
				showOptimizationDialog();
			} else {// 服务器为空，意味着用户没买服务
				DialogUtils.showErrorDialog(context, getResources().getString(
						R.string.menuscreen_system_not_service));
			}
			break;
		case R.id.menuscreen_id_system_reset_layout: // 重置系统layout点击事件
			if (!AppConfig.isLoggedIn) {
				AppConfig.loginSource = "account_info";
				LoginDialog longD = new LoginDialog(getActivity());
				longD.showLoginDialog();
			} else if ((server != null) && (!server.equals(""))) {
				if (!NetworkUtils.isNetworkAvailable(context)) {
					DialogUtils.showErrorToast(context,
							getString(R.string.dlg_error_bad_network));
				} else if (surplusNum != null && !surplusNum.equals("0")) {// 用户有剩余重置次数
					showResetDialog();
				} else if (surplusNum != null && surplusNum.equals("0")) {
					DialogUtils.showErrorDialog(context, getResources()
							.getString(
									R.string.menuscreen_system_cannot_reset));
				} else {// surplusNum为空或者网络拥堵
					DialogUtils.showErrorToast(context, getResources()
							.getString(R.string.menuscreen_system_server_busy));
				}
			} else {// 服务器为空，意味着用户没买服务
				DialogUtils.showErrorDialog(context, getResources().getString(
						R.string.menuscreen_system_not_service));
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before onCreateView, which reads preferences through this context.
		context = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_pc_manager,
				container, false);
		optimizationLayout = (RelativeLayout) view
				.findViewById(R.id.menuscreen_id_system_optimization_layout);
		resetLayout = (RelativeLayout) view
				.findViewById(R.id.menuscreen_id_system_reset_layout);
		optimizationLayout.setOnClickListener(this);
		resetLayout.setOnClickListener(this);

		optimizationLayout.requestFocus();
		optimizationLayout.requestFocusFromTouch();
		// 请求当前用户剩余的重置次数:
		userName = PrefsStore.getDesk("user_name", context);
		server = PrefsStore.getDesk("rdp_server", context);
		webPort = PrefsStore.getDesk("web_port", context);
		// Fetched once per view creation; until it arrives, the reset entry reports server busy.
		requestSurplusNum();
		// 发送登录请求:
		DialogUtils
				.login(PrefsStore.getDesk("user_name", context),
						PrefsStore.getDesk("password", context),
						PrefsStore.getDesk("channel_id", context), handler,
						context);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// 移除handler中的messag
		handler.removeMessages(23);
		handler.removeMessages(24);
		handler.removeMessages(25);
		handler.removeMessages(22);
		// Removing the four codes drops anything already queued. Nulling the handler makes workers
		// still running drop their results instead of reaching this fragment.
		handler = null;
	}

}
