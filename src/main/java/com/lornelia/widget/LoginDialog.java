/*
 * Drives an account login flow built from a chain of Android dialogs: password login, QR-code
 * login with a key from DialogUtils, registration, password reset by phone code, account
 * activation and phone binding. Network steps run on new Threads started here, and the on...Result
 * methods take the raw server string, usually parse it as JSON, show a toast or dialog and write
 * account data through PrefsStore. A successful login stores the user fields, updates the saved
 * user list, sends broadcast intents, starts a head-portrait fetch and then picks the next dialog
 * from the stored activation state and phone. Dialogs and input views live in shared fields, so
 * showLoginDialog must build them before the handlers that read them run.
 */
package com.lornelia.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.analytics.sdk.AnalyticsAgent;
import com.lornelia.cloudtv.R;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for four controls of the main login dialog wired in showLoginDialog;
 * the other controls get their own listener objects, each built with this instance.
 */
@SuppressLint("InflateParams")
public class LoginDialog implements View.OnClickListener{
	/**
	 * Used for inflating views, reading resources, prefs and sending broadcasts;
	 * showWeixinQrDialog also casts it to Activity.
	 */
	Context context;
	/**
	 * Created anew by each showLoginDialog call, so it always refers to the latest login dialog.
	 */
	Dialog loginDialog;
	Dialog activateDialog; //激活界面
	Dialog loadingDialog; //载入对话框
	Dialog bindPhoneDialog; //绑定手机窗口
	Dialog registerDialog; //注册窗口
	/**
	 * Gets a message with what 38 from saveUserInfo when the source is one of the two switch-user
	 * values; it is null with the one-argument constructor, so no message is sent then.
	 */
	private Handler callbackHandler;

	/**
	 * Compared with the literals SwitchUserActivity and SwitchUserActivityAdd to choose prefill
	 * and callback behaviour.
	 */
	private String sourceActivity;
	/**
	 * Prefill values for the login form; when set it must hold username and remberpwd entries, and
	 * password when remberpwd is 1, because showLoginDialog calls toString on each value it reads.
	 */
	private Map<String,Object> loginParams;

	@SuppressLint("HandlerLeak")
	Handler uiHandler = new LoginUiHandler(this);

	private Dialog weixinDialog;
	Bitmap qrBitmap;
	ImageView qrImage;
	/**
	 * Set by startWeixinLogin before the two QR threads start, then passed to pollWeixinLogin once
	 * the QR dialog is up.
	 */
	String weixinKey;

	private EditText userNameInput;
	EditText passwordInput;
	private CheckBox rememberPwdCheckBox;
	TextView forgetPwdView;

	private ImageView closeView;
	private Button loginButton;
	private Button weixinLoginButton;
	private Button registerEntryButton;

	EditText registerUserNameInput;
	EditText registerPhoneInput;
	EditText registerVerifyCodeInput;
	TextView registerSendVerifyView;
	EditText registerPwdInput;
	Button registerButton;

	Dialog resetPwdDialog;
	private TextView forgetSendVerifyView;
	private Button resetConfirmButton;

	/**
	 * Lowered by onCountdownTick; isCountingDown decides whether the remaining seconds are written
	 * to the reset dialog's send link.
	 */
	int countdownSeconds;
	boolean isCountingDown;
	String unusedText1;
	String unusedText2;
	String unusedText3;
	String unusedText4;
	/** What the reset-password dialog holds when it is sent. */
	String inputPhone;
	String inputCode;
	String inputPassword;
	String inputConfirmPassword;

	/**
	 * Starts true and is cleared only when a QR login poll reports success.
	 */
	boolean loginPending = true;//是否登录
	/**
	 * When a code send fails, the result handlers reset these flags and restore the send link
	 * text.
	 */
	boolean isSendingVerify = false;
	boolean canSendVerify = true;
	boolean isForgetCounting = false;


	/**
	 * Full form, used when the form is prefilled from a saved user entry.
	 */
	public LoginDialog(Context mContext,String source,Map<String,Object> params,Handler handler){
		context = mContext;
		sourceActivity = source;
		loginParams = params;
		callbackHandler = handler;
	}

	/**
	 * No prefill map, so showLoginDialog falls back to stored preferences unless the source is
	 * SwitchUserActivityAdd.
	 */
	public LoginDialog(Context mContext,String source,Handler handler){
		context = mContext;
		sourceActivity = source;
		callbackHandler = handler;
	}

	/**
	 * With no source and no handler, a successful login sends no callback message.
	 */
	public LoginDialog(Context mContext){
		context = mContext;
	}

	/**
	 * Handles a QR-login poll response; null or empty input is ignored. Only when the success
	 * field equals the literal success does it clear loginPending, close the QR dialog and log in
	 * with the returned uname and pwd through the same path as the password form. A missing key
	 * throws JSONException, which is only printed.
	 */
	final void onWeixinLoginResult(String result)
	{
		DebugLog.log("BY", "LoginDialog-->strInfoResult = "+result);

		if(result == null || result.equals(""))
			return;

		try {
			JSONObject obj = new JSONObject(result);
			if(obj.getString("success").equals("success"))
			{
				loginPending = false;
				weixinDialog.dismiss();
				doLogin(obj.getString("uname"), obj.getString("pwd"));//进入登录流程
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Checks in order: empty user name, empty password, then network, showing a toast for the
	 * first failure and stopping there. Only when all pass does it show the loading dialog, which
	 * onLoginResult later dismisses, and start the request with tag 22. Callers must pass non-null
	 * strings.
	 */
	private void doLogin(String uname,String upwd)//登录
	{
		if(uname.equals("")){
			DialogUtils.showToast(context,context.getString(R.string.login_screen_input_username));
		}else if(upwd.equals("")){
			DialogUtils.showToast(context,context.getString(R.string.login_screen_input_password));
		}else if(!NetworkUtils.isNetworkAvailable(context)){
			DialogUtils.showToast(context,context.getString(R.string.dlg_error_bad_network));
		}else{
			loadingDialog = DialogUtils.createLoadingDialog(context, context.getString(R.string.login_screen_dlg_loading));
			loadingDialog.show();
			requestLogin(uname, upwd,22);//发起登录请求
		}
	}
	/**
	 * Runs the login request off the UI thread; the tag is 22 from doLogin and 20 from autoLogin.
	 */
	private void requestLogin(String uName,String uPwd,int loginTag) {

		new Thread(new RegisterTask(this,uName,uPwd,loginTag)).start();
	}
	/**
	 * A non-empty response swaps the login dialog for the full-screen QR dialog, which is shown
	 * before the login dialog is dismissed.
	 */
	final void onWeixinKeyReceived(String result)
	{
		if(result != null && !result.equals("")){//得到返回的二维码结果，转化成二维码图片显示
			//开始轮询
			showWeixinQrDialog();//显示二维码
				loginDialog.dismiss();
		}
		else
		{
			DialogUtils.showMessageDialog(context,context.getString(R.string.loginbyweixin_screen_get_qr_error));
		}
	}



	/**
	 * Generates the key first, then starts two threads together: one whose result, per the inline
	 * note, reaches onWeixinKeyReceived, and one that polls. Without a network only a toast is
	 * shown and no key is made.
	 */
	private void startWeixinLogin() { //开始微信登录
		if(NetworkUtils.isNetworkAvailable(context))
		{
			weixinKey = DialogUtils.createWeixinKey(context);
			DebugLog.log("BY", "strWeixinKey = "+weixinKey);
			new Thread(new WeixinKeyTask(this)).start();//去得到二维码显示 onWeixinKeyReceived
			new Thread(new WeixinPollTask(this)).start();//去轮询结果
		}
		else{
			DialogUtils.showToast(context, context.getString(R.string.dlg_error_bad_network));
		}
	}
	/**
	 * A null or empty key ends with a server-busy dialog, closing the loading dialog if it is
	 * open; otherwise polling by key runs on a new thread.
	 */
	private void pollWeixinLogin(String key) { //微信轮询登录key
		if(key == null || key.equals("")){
			if(loadingDialog != null && loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
			DialogUtils.showMessageDialog(context,context.getString(R.string.dlg_error_server_busy));
			return;
		}
		new Thread(new WeixinPollByKeyTask(this,key)).start();//轮询获取微信登录信息
	}
	/**
	 * The back key goes to WeixinKeyListener, while touches outside the dialog cannot cancel it.
	 * The context must be an Activity here, or the cast below throws ClassCastException.
	 */
	private void showWeixinQrDialog() { //展示微信登录二维码
		weixinDialog = new Dialog(context,R.style.style_login_dlg);
		View qrView = LayoutInflater.from(context).inflate(R.layout.dlg_login_by_weixin, null);
		qrImage = (ImageView)qrView.findViewById(R.id.login_byweixin_screen_id_weixin_img);

		weixinDialog.setContentView(qrView);
		weixinDialog.setCanceledOnTouchOutside(false);
		weixinDialog.setCancelable(true);
		weixinDialog.setOnKeyListener(new WeixinKeyListener(this));

		weixinDialog.show();

		Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
		// Window size is set after show() to the full display width and height.
		WindowManager.LayoutParams lp = weixinDialog.getWindow().getAttributes();
		lp.width = display.getWidth(); // 设置宽度
		lp.height = display.getHeight();// 设置高度
		weixinDialog.getWindow().setAttributes(lp);

		// Polling starts only once the QR dialog is visible; with an empty weixinKey it ends at
		// the server-busy dialog.
		pollWeixinLogin(weixinKey);//接收微信登录轮询
	}

	/**
	 * Three outcomes, shared by most handlers: a non-empty response is handled; an empty one with
	 * the network up gives server busy; an empty one with no network gives bad network. Success is
	 * found by comparing the whole response with a string resource, not by parsing JSON; any other
	 * text is shown as it is in a message dialog.
	 */
	final void onRegisterResult(String strRgisterRes)
	{
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		if((strRgisterRes!=null && !strRgisterRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strRgisterRes!=null && !strRgisterRes.equals(""))
			{
				if(strRgisterRes.equals(context.getString(R.string.register_screen_mob_regist_ok)))
				{
					final Dialog dlg = new Dialog(context,R.style.style_dlg_fillet);
					View regMsgView = LayoutInflater.from(context).inflate(R.layout.dlg_text_button_close, null);
					TextView msgText = (TextView)regMsgView.findViewById(R.id.dlg_message);
					msgText.setText(context.getString(R.string.dlg_error_mob_register_ok));
					ImageView btnClose = (ImageView)regMsgView.findViewById(R.id.loginscreen_id_close);//关闭按钮
					//5s后自动关闭
					final Timer myTimer = new Timer();
					myTimer.schedule(new RegisterTimerTask(this,dlg,myTimer), 5000);

					btnClose.setOnClickListener(new RegisterCancelClickListener(this,dlg,myTimer));//点击关闭

					dlg.setContentView(regMsgView);
					dlg.setCanceledOnTouchOutside(false);
					dlg.setCancelable(false);

					dlg.show();
				}
				else
				{
					DialogUtils.showMessageDialog(context,strRgisterRes);
				}
			}
			else
			{
				DialogUtils.showMessageDialog(context,context.getString(R.string.dlg_error_server_busy));
			}
		}
		else{
			DialogUtils.showToast(context,context.getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Builds the register form and hands its button and send-code link to listener objects that
	 * read the register fields. Back can cancel it, outside touch cannot, and focus starts on the
	 * phone field.
	 */
	private void showRegisterDialog()
	{
		registerDialog = new Dialog(context,R.style.style_login_dlg);

		View regView = LayoutInflater.from(context).inflate(R.layout.dlg_register, null);

		ImageView btnClose = (ImageView)regView.findViewById(R.id.loginscreen_id_close);
		registerUserNameInput = (EditText)regView.findViewById(R.id.registerscreen_id_uname);
		registerPhoneInput = (EditText)regView.findViewById(R.id.registrscreen_id_phone_num);
		registerVerifyCodeInput = (EditText)regView.findViewById(R.id.registerscreen_input_verify_code);
		registerSendVerifyView = (TextView)regView.findViewById(R.id.registerscreen_id_send_verify);
		// Set back to 60 each time the register form opens.
		verifyCountdownSeconds = 60;
		registerPwdInput = (EditText)regView.findViewById(R.id.registerscreen_id_upwd);

		registerButton = (Button)regView.findViewById(R.id.registerscreen_id_register);
		registerButton.setOnClickListener(new RegisterButtonClickListener(this));
		registerSendVerifyView.setOnClickListener(new RegisterCodeClickListener(this));

		if(btnClose != null)//注册关闭
		{
			btnClose.setOnClickListener(new AccountDialogCancelListener(this));
		}

		registerPhoneInput.requestFocus();
		registerDialog.setContentView(regView);
		registerDialog.setCanceledOnTouchOutside(false);
		registerDialog.setCancelable(true);

		registerDialog.show();
	}

	/**
	 * Handles the register send-code response. A success of true shows a sent toast and leaves the
	 * flags alone. A false result shows the server msg, clears isSendingVerify and canSendVerify
	 * and restores the link text in blue. Bad JSON only clears isSendingVerify; an empty response
	 * acts like a false result but with a server-busy toast.
	 */
	final void onVerifyCodeResult(String strVerifyCodeRes)
	{
		DebugLog.log("BY","LoginDialog-->verifyCodeRes = "+strVerifyCodeRes);
		if(strVerifyCodeRes != null && !strVerifyCodeRes.equals(""))
		{
			try {
				JSONObject obj = new JSONObject(strVerifyCodeRes);
				if(obj.getString("success").equals("true"))
				{
					DialogUtils.showToast(context,context.getString(R.string.register_screen_send_verifyconde_to_phone));
				}
				else
				{
					DialogUtils.showMessageDialog(context,obj.getString("msg"));
					isSendingVerify = false;
					canSendVerify = false;
					registerSendVerifyView.setText(context.getString(R.string.register_screen_send_verify_mob));
					registerSendVerifyView.setTextColor(context.getResources().getColor(R.color.blue));
				}

			} catch (JSONException e) {
				e.printStackTrace();
				isSendingVerify = false;
				DialogUtils.showToast(context,context.getString(R.string.dlg_error_server_busy));
			}
		}
		else
		{
			DialogUtils.showToast(context,context.getString(R.string.dlg_error_server_busy));
			canSendVerify = false;
			isSendingVerify = false;
			registerSendVerifyView.setText(context.getResources().getString(R.string.register_screen_send_verify_mob));
			registerSendVerifyView.setTextColor(context.getResources().getColor(R.color.blue));
		}
	}

	/**
	 * The four inputs stay local and go straight to the listeners, so only the send link and
	 * confirm button are reachable through fields. onCountdownTick and onSendResetCodeResult write
	 * to forgetSendVerifyView, so this dialog must be built before they run.
	 */
	private void showResetPwdDialog() {//重置密码
		resetPwdDialog = new Dialog(context,R.style.style_login_dlg);
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_reset_pwd, null);
		final EditText phoneNumberInput = (EditText)view.findViewById(R.id.forgetpwdscreen_id_input_phonenum);
		final EditText verifyCodeInput = (EditText)view.findViewById(R.id.forgetpwdscreen_input_verify_code);
		forgetSendVerifyView = (TextView)view.findViewById(R.id.forgetpwdscreen_id_send_verify);
		final EditText newPasswordInput = (EditText)view.findViewById(R.id.resetpwdscreen_id_new_password);
		final EditText confirmPasswordInput = (EditText)view.findViewById(R.id.resetpwdscreen_id_confirm_password);
		resetConfirmButton = (Button)view.findViewById(R.id.reset_pwd_screen_confirm);

		forgetSendVerifyView.setOnClickListener(new ForgetCodeClickListener( this,phoneNumberInput));//发送获取验证码
		resetConfirmButton.setOnClickListener(new ResetPwdClickListener(this, verifyCodeInput, phoneNumberInput, newPasswordInput, confirmPasswordInput));

		ImageView btnClose = (ImageView)view.findViewById(R.id.loginscreen_id_close);//关闭
		if(btnClose != null)
		{
			btnClose.setOnClickListener(new ProgressDialogCancelListener(this));
		}

		phoneNumberInput.requestFocus();
		resetPwdDialog.setContentView(view);
		resetPwdDialog.setCanceledOnTouchOutside(false);
		resetPwdDialog.setCancelable(true);

		resetPwdDialog.show();
	}

	/**
	 * The loading dialog is dismissed on entry, and each later branch checks again before
	 * dismissing. When success is true, the msg value is passed as the code to a LoginTask on a
	 * new thread; when false, msg is shown.
	 */
	final void onForgetPwdVerifyResult(String strLoginRes)
	{
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		if((strLoginRes!=null && !strLoginRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strLoginRes!=null && !strLoginRes.equals(""))
			{
				try {
					JSONObject obj = new JSONObject(strLoginRes);
					if(obj.getString("success").equals("true"))
					{
						String strPhoneVerifyCode = obj.getString("msg");//取得返回验证码
						new Thread(new LoginTask(this,strPhoneVerifyCode)).start();
					}
					else
					{
						if(loadingDialog != null && loadingDialog.isShowing())
							loadingDialog.dismiss();
						DialogUtils.showMessageDialog(context,obj.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					if(loadingDialog != null && loadingDialog.isShowing())
						loadingDialog.dismiss();
					DialogUtils.showToast(context,context.getString(R.string.dlg_error_server_busy));
				}
			}
			else
			{
				if(loadingDialog != null && loadingDialog.isShowing())
					loadingDialog.dismiss();
				DialogUtils.showMessageDialog(context,context.getString(R.string.dlg_error_server_busy));
			}
		}
		else{
			if(loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Each call removes one second. With countdownSeconds at 3 it becomes 2 and, if
	 * isCountingDown, the link shows 2 plus the seconds suffix in gray; at 1 it becomes 0, both
	 * counting flags are cleared and the link returns to the send text in blue. Any value at or
	 * below zero after the decrement takes the reset branch.
	 */
	final void onCountdownTick()
	{
		countdownSeconds--;
		if(countdownSeconds > 0)
		{
			if(isCountingDown)
			{
				forgetSendVerifyView.setText(countdownSeconds
						+ context.getResources().getString(R.string.forget_pwd_screen_send_time));
				forgetSendVerifyView.setTextColor(context.getResources().getColor(R.color.gray_line));
			}
		}
		else
		{
			isForgetCounting = false;
			isCountingDown = false;
			forgetSendVerifyView.setText(context.getResources().getString(R.string.register_screen_send_verify_mob));
			forgetSendVerifyView.setTextColor(context.getResources().getColor(R.color.blue));
		}
	}

	/**
	 * A success of true shows a self-closing notice whose text is the reset string formatted with
	 * the server msg; false shows msg; bad JSON gives a server-busy dialog. An empty response with
	 * the network up gives a server-busy toast.
	 */
	final void onResetPwdResult(String strPesetPwdRes)
	{
		DebugLog.log("BY", "LoginDialog-->strPesetPwdRes = "+strPesetPwdRes);
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		if((strPesetPwdRes!=null && !strPesetPwdRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strPesetPwdRes!=null && !strPesetPwdRes.equals(""))
			{
				try {
					JSONObject obj = new JSONObject(strPesetPwdRes);
					if(obj.getString("success").equals("true"))
					{
						final Dialog dlg = new Dialog(context,R.style.style_dlg_fillet);
						View regMsgView = LayoutInflater.from(context).inflate(R.layout.dlg_text_button_close, null);
						TextView msgText = (TextView)regMsgView.findViewById(R.id.dlg_message);
						msgText.setText(context.getString(R.string.cloudtv_password_reset, obj.getString("msg")));
						ImageView btnClose = (ImageView)regMsgView.findViewById(R.id.loginscreen_id_close);

						//5s后自动关闭
						final Timer myTimer = new Timer();
						// Same 5000 ms auto-close as the register notice, with its own timer task
						// and close listener.
						myTimer.schedule(new DismissDialogTimerTask(this,dlg,myTimer), 5000);

						btnClose.setOnClickListener(new DismissDialogClickListener(this,dlg,myTimer));

						dlg.setContentView(regMsgView);
						dlg.setCanceledOnTouchOutside(false);
						dlg.setCancelable(false);

						dlg.show();
					}
					else
					{
						DialogUtils.showMessageDialog(context,obj.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_server_busy));
				}
			}
			else
			{
				DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_server_busy));
			}
		}
		else{
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Although declared here, it is set with the other field initializers, before any constructor
	 * body runs.
	 */
	int verifyCountdownSeconds = 60;
	/**
	 * Logs in with the stored user_name and password and tag 20. Only the network is checked:
	 * there are no empty checks and no loading dialog, unlike doLogin.
	 */
	final void autoLogin()
	{
		if(!NetworkUtils.isNetworkAvailable(context))
		{
			DialogUtils.showToast(context,context.getString(R.string.dlg_error_bad_network));
		}
		else
		{
			String uname = PrefsStore.getDesk("user_name",context);
			String upwd = PrefsStore.getDesk("password",context);

			requestLogin(uname,upwd,20);
		}
	}

	/**
	 * Reset-form counterpart of onVerifyCodeResult. On a false success it shows msg, clears both
	 * counting flags so later ticks stop writing seconds, and restores the send link. Bad JSON
	 * leaves the flags as they are.
	 */
	final void onSendResetCodeResult(String strSendResetCodeRes)
	{
		if((strSendResetCodeRes!=null && !strSendResetCodeRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strSendResetCodeRes!=null && !strSendResetCodeRes.equals(""))
			{
				try {
					JSONObject obj = new JSONObject(strSendResetCodeRes);

					if(obj.getString("success").equals("true"))//发送成功
					{
						DialogUtils.showToast(context,context.getResources().getString(R.string.forget_pwd_screen_send_verifyconde_to_phone));
					}
					else
					{
						DialogUtils.showMessageDialog(context,obj.getString("msg"));
						isForgetCounting = false;
						isCountingDown = false;
						forgetSendVerifyView.setText(context.getResources().getString(R.string.register_screen_send_verify_mob));
						forgetSendVerifyView.setTextColor(context.getResources().getColor(R.color.blue));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					DialogUtils.showToast(context,context.getString(R.string.dlg_error_server_busy));
				}
			}
			else
			{
				DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_server_busy));
			}
		}
		else{
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Both callers run it after saveUserInfo, so the analytics call gets the user name the server
	 * returned, not the typed one.
	 */
	private void sendLoginSuccessBroadcast() {//发送广播：登录成功
		Intent intent = new Intent();

		intent.setAction("com.lornelia.tvpc.loginsuccess");

		context.sendBroadcast(intent);

		AnalyticsAgent.onUserLogin(PrefsStore.getDesk("user_name",context));

	}

	/**
	 * Shared success path for password and QR logins. A response containing CO103 is treated as
	 * wrong credentials. Otherwise the typed values are stored, AppConfig.isLoggedIn is set true
	 * and saveUserInfo parses the response. On any parse failure saveUserInfo sets the flag back
	 * to false, which is why it is tested right after and the method stops there.
	 */
	final void onLoginResult(String strLoginRes)
	{
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();

		if((strLoginRes!=null && !strLoginRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strLoginRes!=null && !strLoginRes.equals("")){

				if(strLoginRes.contains("CO103")){
					DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_username_pwd));
				}else{

					if(rememberPwdCheckBox != null)//记住密码
					{
						DebugLog.log("JP", "cbRemeberPwd is checked:" + rememberPwdCheckBox.isChecked());
						if(rememberPwdCheckBox.isChecked())
							PrefsStore.saveDesk("rem_password", "1",context);
						else
							PrefsStore.saveDesk("rem_password", "0",context);
					}

					// These typed values are overwritten soon after by saveUserInfo, with the
					// server's uname and the password from DialogUtils.decryptPassword.
					if(userNameInput!=null)
						PrefsStore.saveDesk("user_name",userNameInput.getText().toString(),context);

					if(passwordInput!=null)
						PrefsStore.saveDesk("password", passwordInput.getText().toString(),context);

					AppConfig.isLoggedIn = true;

					saveUserInfo(strLoginRes);
					if(!AppConfig.isLoggedIn)
						return;

					if(loginDialog != null)
					{
						if(loginDialog.isShowing())
						{
							loginDialog.dismiss();
						}
					}

					// Runs only after a successful parse: the broadcast is sent, then the
					// head-portrait fetch starts with loginHandler as its reply target.
					sendLoginSuccessBroadcast();//广播：登录成功
					//初始化用户头像
					HeadPortraitLoader.fetchHeadPortrait(context, loginHandler);

					// State 0 opens the activation dialog; otherwise an empty stored reg_phone
					// opens the phone-binding dialog; otherwise the handlerdifferent broadcast is
					// sent. saveUserInfo stores 4 for a deleted account, which falls to the last
					// two branches like any state other than 0. Any exception here is shown as
					// server busy.
					String intivatingState = PrefsStore.getDesk("intivating_state", context);//得到激活状态
					try{
						if(intivatingState.equals("0")){//未激活
							showActivationDialog();
						}else if(PrefsStore.getDesk("reg_phone",context).trim().equals("")){//已激活，本地绑定的手机号为空
							showBindPhoneDialog();
						}else{//已激活，本地绑定手机号不为空
							sendHandlerDifferentBroadcast();
						}
					}catch (Exception e) {
						e.printStackTrace();
						DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_server_busy));
					}
				}
			}
			else
			{
				DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_server_busy));
			}
		}
		else{
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_bad_network));
		}
	}



	/**
	 * Sent by onLoginResult for an activated account with a stored phone, and by
	 * onWeixinBindResult when a phone is stored.
	 */
	final void sendHandlerDifferentBroadcast() {//发送广播：handlerdifferent
		Intent intent = new Intent();
		intent.setAction("com.lornelia.tvpc.handlerdifferent");
		context.sendBroadcast(intent);
	}

	/**
	 * The first eleven fields are required: a missing one throws JSONException, caught at the end,
	 * which sets AppConfig.isLoggedIn false and shows server busy before anything is stored. The
	 * eight later fields are optional and default to an empty string. The password arrives in
	 * upasswd and is stored only after DialogUtils.decryptPassword.
	 */
	private void saveUserInfo(String strLoginRes) {//保存用户信息
		try {
			JSONObject obj = new JSONObject(strLoginRes);
			String serip = obj.getString("serip");//ip地址
			String uemail = obj.getString("uemail");//邮箱
			String role = obj.getString("role");
			String regtime = obj.getString("regtime");
			String endtime = obj.getString("endtime");
			String regcloudtime = obj.getString("regcloudtime");
			String state = obj.getString("state");
			String rdpport = obj.getString("rdpport");
			String webport = obj.getString("webport");
			String uname = obj.getString("uname");
			String upwd = DialogUtils.decryptPassword(obj.getString("upasswd"));
			String vip;
			try{
				vip = obj.getString("vip");
			} catch (Exception e) {
				e.printStackTrace();
				vip = "";
			}
			String push_tag;
			try{
				push_tag = obj.getString("push_tag");
			} catch (Exception e) {
				e.printStackTrace();
				push_tag = "";
			}
			String usetime;
			try{
				usetime = obj.getString("usetime");
			} catch (Exception e) {
				e.printStackTrace();
				usetime = "";
			}
			String config;
			try{
				config = obj.getString("config");
			} catch (Exception e) {
				e.printStackTrace();
				config = "";
			}
			String phone;
			try{
				phone = obj.getString("phone");
			} catch (Exception e) {
				e.printStackTrace();
				phone = "";
			}
			String vipVersionName;
			try{
				vipVersionName = obj.getString("vipVersionName");
			} catch (Exception e) {
				e.printStackTrace();
				vipVersionName = "";
			}
			String region;
			try{
				region = obj.getString("region");
			} catch (Exception e) {
				e.printStackTrace();
				region = "";
			}
			String isDeleted;
			try{
				isDeleted = obj.getString("deleted");
			} catch (Exception e) {
				e.printStackTrace();
				isDeleted = "";
			}

			PrefsStore.saveDesk("rdp_server", serip,context);
			PrefsStore.saveDesk("reg_email", uemail,context);
			PrefsStore.saveDesk("role", role,context);
			PrefsStore.saveDesk("reg_time", regtime,context);
			PrefsStore.saveDesk("reg_cloud_time", regcloudtime,context);
			PrefsStore.saveDesk("end_time", endtime,context);
			// A deleted value of 1 replaces the server state with 4 in the stored activation
			// state.
			if(isDeleted.equals("1"))
				PrefsStore.saveDesk("intivating_state", "4",context);//已删除
			else
				PrefsStore.saveDesk("intivating_state", state,context);
			PrefsStore.saveDesk("rdp_port", rdpport,context);
			PrefsStore.saveDesk("rdp_config", config,context);
			PrefsStore.saveDesk("web_port", webport,context);
			PrefsStore.saveDesk("user_name", uname,context);
			PrefsStore.saveDesk("password", upwd,context);
			PrefsStore.saveDesk("reg_phone", phone,context);
			PrefsStore.saveDesk("version_name", vipVersionName,context);
			PrefsStore.saveDesk("use_time", usetime,context);
			PrefsStore.saveDesk("push_tag",push_tag,context);
			PrefsStore.saveDesk("vip",vip,context);
			PrefsStore.saveDesk("region",region,context);

			//保存登录用户列表
			List<Map<String, Object>> userInfoList = PrefsStore.loadUserList(context);
			// The entry holds name, password and the current remember flag; DialogUtils decides
			// whether it is already listed. A listed entry becomes the default, a new one is
			// added, and the list is saved either way.
			Map<String,Object> userInfo = new HashMap<String,Object>();

			userInfo.put("username", uname);
			userInfo.put("password", upwd);
			userInfo.put("remberpwd", PrefsStore.getDesk("rem_password",context));

			if(DialogUtils.containsUser(userInfo,userInfoList))
			{
				userInfoList = DialogUtils.setDefaultUser(userInfo,userInfoList);//设为默认用户
				PrefsStore.saveUserList(context, userInfoList);
			}
			else
			{
				userInfoList = DialogUtils.addUser(userInfo,userInfoList);//添加新用户
				PrefsStore.saveUserList(context, userInfoList);
			}

			//判断是否切换用户和增加用户
			if(sourceActivity!=null&&sourceActivity.equals("SwitchUserActivity"))
			{
				if(callbackHandler!=null)
				{
					Message msg = callbackHandler.obtainMessage();
					msg.what = 38;
					msg.obj = "SwitchUserActivity";
					callbackHandler.sendMessage(msg);
				}
			}else if(sourceActivity!=null&&sourceActivity.equals("SwitchUserActivityAdd"))
			{
				if(callbackHandler!=null)
				{
					Message msg = callbackHandler.obtainMessage();
					msg.what = 38;
					msg.obj = "SwitchUserActivityAdd";
					callbackHandler.sendMessage(msg);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			AppConfig.isLoggedIn = false;
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_server_busy));
		}
	}


	/**
	 * Passed to HeadPortraitLoader.fetchHeadPortrait in onLoginResult; as a field initializer it
	 * is set before any constructor body runs, despite its place in the file.
	 */
	@SuppressLint("HandlerLeak")
	private Handler loginHandler = new AccountDialogHandler(this);

	/**
	 * Broadcast with the getheadportrait action and no extras.
	 */
	final void sendHeadPortraitBroadcast() {//发送广播：获取用户头像
		Intent intent = new Intent();
		intent.setAction("com.lornelia.tvpc.getheadportrait");
		context.sendBroadcast(intent);
	}

	/**
	 * Closes activateDialog if it is showing, then applies the usual empty-or-network split. A
	 * success of true shows a confirm dialog that back and outside touch cannot close; its button
	 * and close icon each get the dialog. False shows the server msg.
	 */
	final void onActivateResult(String strActivateRes)
	{
		if(activateDialog!=null && activateDialog.isShowing())
		{
			activateDialog.dismiss();
		}

		if((strActivateRes!=null && !strActivateRes.equals("")) || NetworkUtils.isNetworkAvailable(context)){
			if(strActivateRes!=null && !strActivateRes.equals(""))
			{
				try {
					JSONObject obj = new JSONObject(strActivateRes);
					if(obj.getString("success").equals("true"))
					{
						final Dialog dlg = new Dialog(context,R.style.style_dlg_fillet);
						View v = LayoutInflater.from(context).inflate(R.layout.dlg_text_button, null);
						Button btnYes = (Button)v.findViewById(R.id.dlg_button);
						TextView text = (TextView)v.findViewById(R.id.dlg_message);
						ImageView btnCancel = (ImageView)v.findViewById(R.id.loginscreen_id_close);

						btnYes.setText(context.getResources().getString(R.string.dlg_confirm));
						text.setText(context.getString(R.string.login_screen_activate_finish));
						btnYes.setOnClickListener(new ActivateConfirmClickListener(this,dlg));
						btnCancel.setOnClickListener(new ActivateCloseClickListener(this,dlg));
						btnYes.requestFocus();
						dlg.setContentView(v);
						dlg.setCanceledOnTouchOutside(false);
						dlg.setCancelable(false);
						dlg.show();
					}
					else
					{
						DialogUtils.showMessageDialog(context,obj.getString("msg"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_server_busy));
				}
			}
			else
			{
				DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_server_busy));
			}
		}
		else
		{
			DialogUtils.showToast(context,context.getResources().getString(R.string.dlg_error_bad_network));
		}
	}

	/**
	 * Reuses the dlg_update_apk layout with the message and main button relabelled. Back and
	 * outside touch cannot close it, so its three buttons, each with its own listener, are the
	 * only way out.
	 */
	private void showBindPhoneDialog() {//绑定手机
		bindPhoneDialog = new Dialog(context,R.style.style_login_dlg);
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		Button btnBind = (Button)view.findViewById(R.id.dlg_btn_update);
		Button btnCancel = (Button)view.findViewById(R.id.dlg_btn_cancel);
		TextView text = (TextView)view.findViewById(R.id.dlg_message);
		text.setText(context.getString(R.string.dlg_tips_binding_phone));
		ImageView btnClose = (ImageView)view.findViewById(R.id.loginscreen_id_close);

		btnBind.setText(context.getString(R.string.dlg_bind_phone_button));
		btnBind.setOnClickListener(new BindPhoneClickListener(this));
		btnCancel.setOnClickListener(new BindPhoneCancelClickListener(this));
		btnClose.setOnClickListener(new BindPhoneCloseClickListener(this));
		btnBind.requestFocus();
		bindPhoneDialog.setContentView(view);
		bindPhoneDialog.setCanceledOnTouchOutside(false);
		bindPhoneDialog.setCancelable(false);

		bindPhoneDialog.show();
	}

	/**
	 * A non-empty response is taken as a full user record: saveUserInfo stores it and the
	 * login-success broadcast is sent. If reg_phone is still empty afterwards, the bind dialog
	 * opens again; otherwise handlerdifferent is sent. An empty response gives bad network or
	 * server busy, depending on connectivity.
	 */
	final void onWeixinBindResult(String strBindRes)
	{
		if(bindPhoneDialog!=null && bindPhoneDialog.isShowing())
		{
			bindPhoneDialog.dismiss();
		}

		if(strBindRes != null && !strBindRes.equals(""))
		{
			saveUserInfo(strBindRes);
			sendLoginSuccessBroadcast();
			if(PrefsStore.getDesk("reg_phone",context).trim().equals(""))
			{
				showBindPhoneDialog();
			}
			else
			{
				sendHandlerDifferentBroadcast();
			}

		}
		else
		{
			if(!NetworkUtils.isNetworkAvailable(context))
				DialogUtils.showToast(context,context.getString(R.string.dlg_error_bad_network));
			else
				DialogUtils.showMessageDialog(context,context.getString(R.string.dlg_error_server_busy));
		}
	}
	/**
	 * Entry point. Each call builds a new dialog and new views, replacing the fields other methods
	 * read. Prefill comes from loginParams when given (password and checkbox only when remberpwd
	 * is 1), is blank for SwitchUserActivityAdd, and otherwise comes from the stored user_name,
	 * rem_password and password.
	 */
	public void showLoginDialog(){


		loginDialog = new Dialog(context,R.style.style_login_dlg);
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_login, null);

		userNameInput = (EditText) view.findViewById(R.id.loginscreen_id_account);
		passwordInput = (EditText) view.findViewById(R.id.loginscreen_id_pwd);
		rememberPwdCheckBox = (CheckBox) view.findViewById(R.id.loginscreen_id_checkbox);
		forgetPwdView = (TextView) view.findViewById(R.id.loginscreen_id_forget_pwd);

		closeView = (ImageView) view.findViewById(R.id.loginscreen_id_close);
		loginButton = (Button) view.findViewById(R.id.loginscreen_id_login);
		weixinLoginButton = (Button) view.findViewById(R.id.loginscreen_id_login_weixin);//微信登录
		registerEntryButton = (Button) view.findViewById(R.id.loginscreen_id_register);

		// The close icon has its own listener object; the other four controls share this class's
		// onClick.
		closeView.setOnClickListener(new LoginCloseClickListener(this));
		forgetPwdView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		weixinLoginButton.setOnClickListener(this);
		registerEntryButton.setOnClickListener(this);

		if(loginParams != null)
		{
			userNameInput.setText(loginParams.get("username").toString());
			if(loginParams.get("remberpwd").toString().equals("1")){
				passwordInput.setText(loginParams.get("password").toString());
				rememberPwdCheckBox.setChecked(true);
			}
		}
		else
		{
			if(sourceActivity!=null && sourceActivity.equals("SwitchUserActivityAdd")){
				userNameInput.setText("");
				passwordInput.setText("");
				rememberPwdCheckBox.setChecked(false);
			}
			else{
				userNameInput.setText(PrefsStore.getDesk("user_name",context));
				if(PrefsStore.getDesk("rem_password",context).equals("1"))
				{
					passwordInput.setText(PrefsStore.getDesk("password",context));
					rememberPwdCheckBox.setChecked(true);
				}
			}
		}

		// Focus changes on the forgot-password link go to a separate listener.
		forgetPwdView.setOnFocusChangeListener(new LoginFocusChangeListener(this));

		userNameInput.requestFocus();

		loginDialog.setContentView(view);
		loginDialog.setCanceledOnTouchOutside(false);


		loginDialog.setCancelable(true); //可以点返回
		if(!loginDialog.isShowing())
		{
			loginDialog.show();
		}


	}

	/**
	 * Built like showBindPhoneDialog, with the same layout and the same bindPhoneDialog field but
	 * activation text and listeners, so while it is open bindPhoneDialog refers to the activation
	 * dialog.
	 */
	public void showActivationDialog(){
		bindPhoneDialog = new Dialog(context,R.style.style_login_dlg);
		View view = LayoutInflater.from(context).inflate(R.layout.dlg_update_apk, null);
		Button btnBind = (Button)view.findViewById(R.id.dlg_btn_update);
		Button btnCancel = (Button)view.findViewById(R.id.dlg_btn_cancel);
		TextView text = (TextView)view.findViewById(R.id.dlg_message);
		text.setText(context.getString(R.string.dlg_tips_activation));
		ImageView btnClose = (ImageView)view.findViewById(R.id.loginscreen_id_close);

		btnBind.setText(context.getString(R.string.account_info_screen_activating));
		btnBind.setOnClickListener(new ActivateClickListener(this));
		btnCancel.setOnClickListener(new ActivateCancelClickListener(this));
		btnClose.setOnClickListener(new ActivateDialogCloseClickListener(this));
		btnBind.requestFocus();
		bindPhoneDialog.setContentView(view);
		bindPhoneDialog.setCanceledOnTouchOutside(false);
		bindPhoneDialog.setCancelable(false);

		bindPhoneDialog.show();
	}
	/**
	 * Dispatches by view id. The login button reads the trimmed name and password and checks the
	 * network both here and in doLogin, showing a message dialog here instead of a toast. Both
	 * login routes set AppConfig.loginSource before starting.
	 */
	@Override
	public void onClick(View v) {

		int id = v.getId();

		if(id == R.id.loginscreen_id_close){
			loginDialog.dismiss();
		}else if(id == R.id.loginscreen_id_forget_pwd){
			showResetPwdDialog();
		}else if(id == R.id.loginscreen_id_login){
			if(NetworkUtils.isNetworkAvailable(context)){
				String username = userNameInput.getText().toString().trim();
				String password = passwordInput.getText().toString().trim();

				AppConfig.loginSource = "login_please";

				doLogin(username,password);
			}else{
				DialogUtils.showMessageDialog(context,context.getResources().getString(R.string.dlg_error_bad_network));
			}
		}else if(id == R.id.loginscreen_id_login_weixin){//微信登录
			AppConfig.loginSource = "login_please";
			startWeixinLogin();//开始微信登录
		}else if(id == R.id.loginscreen_id_register){
			showRegisterDialog();
		}
	}
}
