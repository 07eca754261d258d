/*
 * Runs the main screen: three fragment tabs plus a top-left account area whose text, focus and
 * visibility follow the global AppConfig.isLoggedIn flag. onCreate builds the tabs, starts a
 * repeating one-second timer task, registers accountReceiver for four account actions and wires
 * the click listeners. It then either logs in with stored credentials, when the stored remember
 * flag is exactly "1", or opens the login dialog. messageHandler and accountReceiver both hold
 * this activity. onDestroy unregisters the receiver, cancels the timer and clears the handler's
 * pending messages. Back must be pressed twice within two seconds to exit.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.statistics.analytics.AnalyticsAgent;
import com.lornelia.cloudtv.fragment.FragmentCenter;
import com.lornelia.cloudtv.fragment.FragmentMain;
import com.lornelia.cloudtv.fragment.FragmentPCManager;
import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.FileLogger;
import com.lornelia.utils.HeadPortraitLoader;
import com.lornelia.utils.PrefsStore;
import com.lornelia.widget.LoginDialog;

import java.io.IOException;
import java.util.Timer;

import reco.frame.tv.view.TvTabHost;

/**
 * @ClassName: MainActivity 
 * @Description: 壳程序主页面，含主页/个人中心/设置中心
 *
 */
public class MainActivity extends BaseActivity implements View.OnClickListener{

	/** “帮助”布局*/
	private RelativeLayout helpLayout;
	/** 壳程序主页面的底部操作栏。含主页/个人中心/设置中心*/
	TvTabHost tabHost;
	Dialog loginDialog;
	ProgressBar progressBar;
	/**
	 * Shows the stored user name when logged in; when logged out it shows the login prompt,
	 * becomes focusable and opens the login dialog on click.
	 */
	TextView userNameView;
	private TextView loginStateView;
	ImageView headPortrait;
	TextView serverAddrView;
	/** 每秒执行一次的定时器*/
	Timer timer;
	
	/** 账户相关广播过滤器*/
	IntentFilter accountFilter;
	/** 账户相关广播接收器*/
	BroadcastReceiver accountReceiver = new MainActivityReceiver(this);
	/** 本壳程序中的Hander*/
	@SuppressLint("HandlerLeak")
	private Handler messageHandler = new MainActivityHandler(this);

	/** 两次点击返回键，本activity退出标志位*/
	long mExitTime = 0;

	
	/**
	 * @Title: setMenuAccountView
	 * @Description: 页面左上方个人信息的Textview赋上专属信息
	 * @param 无
	 * @return void 无
	 */
	final void setMenuAccountView()
	{
		// setOnFocusChangeListener replaces any earlier listener, so repeated calls still leave
		// exactly one focus listener.
		userNameView.setOnFocusChangeListener(new LoginTextFocusListener(this));
		DebugLog.log("BY", "setMenuAccountView-->AppConfig.isLoggedIn = " + AppConfig.isLoggedIn);
		// AppConfig.isLoggedIn is a global flag. Every view below is set in both branches, so repeated
		// calls leave no leftover state.
		if(AppConfig.isLoggedIn){
			userNameView.setFocusable(false);
			userNameView.setFocusableInTouchMode(false);
			userNameView.setTextColor(getResources().getColor(R.color.white));
			userNameView.setText(PrefsStore.getDesk("user_name", this));
			serverAddrView.setVisibility(View.VISIBLE);
			// The server text is only overwritten when a stored value exists; otherwise the view
			// keeps whatever text it already had.
			if(PrefsStore.getDesk("rdp_server", this) != null)
			serverAddrView.setText(PrefsStore.getDesk("rdp_server", this));
			loginStateView.setVisibility(View.VISIBLE);
			String strState = PrefsStore.getDesk("intivating_state", this);
			// State codes "2" and "4" show the time-expired text and "0" shows the inactive text;
			// any other code, for example "3", clears the label.
			if(strState.equals("2") || strState.equals("4"))
				loginStateView.setText(getResources().getString(R.string.menuscreen_pass_time));
			else if(strState.equals("0"))
				loginStateView.setText(getResources().getString(R.string.account_info_screen_inactive));
			else loginStateView.setText("");
		}else {
			userNameView.setFocusable(true);
			userNameView.setFocusableInTouchMode(true);
			// Focus lands on the login prompt, so a remote's select key reaches the login click at
			// once.
			userNameView.requestFocus();
			userNameView.setTextColor(getResources().getColor(R.color.gray_inactive));
			userNameView.setText(getResources().getString(R.string.menuscreen_login_please));
			// INVISIBLE rather than GONE keeps the views' layout space, so the header does not
			// shift when login state changes.
			serverAddrView.setVisibility(View.INVISIBLE);
			loginStateView.setVisibility(View.INVISIBLE);
			
		}
		// The head portrait is refreshed in both branches.
		HeadPortraitLoader.setHeadPortrait(this, headPortrait);
		
	}

	/**
	 * @Title: initTabs
	 * @Description: 初始化底部导航栏
	 * @param 无
	 * @return void 无
	 */
	private void initTabs() {
		tabHost = (TvTabHost) findViewById(R.id.tth_container);
		tabHost.a(getSupportFragmentManager(), new FragmentMain(), getString(R.string.main_screen_main));
		tabHost.a(getSupportFragmentManager(), new FragmentCenter(), getString(R.string.main_screen_center));
		tabHost.a(getSupportFragmentManager(), new FragmentPCManager(), getString(R.string.main_screen_setting));
		tabHost.a();

		// 设置默认选择第一个
		tabHost.a(0);

		// 添加 OnClick监听
		tabHost.getChildAt(0).setOnClickListener(new TabZeroClickListener(this));
		// Child indices 0, 1 and 2 follow the order of the fragments registered above: main,
		// center, then settings.
		tabHost.getChildAt(1).setOnClickListener(new TabOneClickListener(this));
		tabHost.getChildAt(2).setOnClickListener(new TabTwoClickListener(this));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.menuscreen_id_help_rltlyt)// 点击“帮助”
		{
			Intent intent = new Intent(this, WebViewActivity.class);
			// The help page opens in WebViewActivity, with the action and the target address
			// passed as extras.
			intent.putExtra("action", "post");
			intent.putExtra("url", "http://www.forum.example/forum.php?mod=viewthread&tid=9402&fromuid=2360");
			startActivity(intent);
		}else if(id == R.id.menuscreen_id_user_name){
			if(!AppConfig.isLoggedIn)
			{
				// loginSource records which entry point opened the dialog and is set before the
				// dialog is shown; the head portrait path below uses "system_info" instead.
				AppConfig.loginSource = "login_please";
				new LoginDialog(this).showLoginDialog();
			}else    	
			{
				Intent intent = new Intent(this, InformationActivity.class);
				startActivity(intent);
			}
		}else if(id == R.id.menuscreen_id_head_portrait){
			if(!AppConfig.isLoggedIn)
			{
				AppConfig.loginSource = "system_info";
				new LoginDialog(this).showLoginDialog();
			}
			else{
				Intent intent = new Intent(this, InformationActivity.class);
				startActivity(intent);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main_cloudpc_tv);
		
		initTitleBar();
		
		initTabs();
		
		timer = new Timer();
		// The first run comes after 1000 ms and then every 1000 ms on the Timer's own background
		// thread, not the UI thread.
		timer.schedule(new NetworkCheckTask(this), 1000, 1000);
		
		/* 操作提示 */
		helpLayout = (RelativeLayout) findViewById(R.id.menuscreen_id_help_rltlyt);
		helpLayout.setOnClickListener(this);

		accountFilter = new IntentFilter("com.lornelia.tvpc.changeaccount");
		accountFilter.addAction("com.lornelia.tvpc.handlerdifferent");
		accountFilter.addAction("com.lornelia.tvpc.loginsuccess");
		accountFilter.addAction("com.lornelia.tvpc.getheadportrait");
		
		// Paired with unregisterReceiver in onDestroy; each registration needs exactly one
		// unregister.
		registerReceiver(accountReceiver, accountFilter);

		// All four views must be assigned before setMenuAccountView runs, since it dereferences
		// each of them.
		headPortrait = (ImageView) findViewById(R.id.menuscreen_id_head_portrait);
		userNameView = (TextView) findViewById(R.id.menuscreen_id_user_name);
		loginStateView = (TextView) findViewById(R.id.menuscreen_id_login_state);
		serverAddrView = (TextView) findViewById(R.id.menuscreen_id_server_addr);
		userNameView.setOnClickListener(this);
		headPortrait.setOnClickListener(this);

		PrefsStore.getDesk("password", MainActivity.this);
		String strRem = PrefsStore.getDesk("rem_password", MainActivity.this);

		// Only the exact value "1" triggers an automatic login; null or any other value opens the
		// login dialog with an empty loginSource.
		if(strRem != null && strRem.equals("1")){
			DialogUtils.login(PrefsStore.getDesk("user_name", MainActivity.this), 
					PrefsStore.getDesk("password", MainActivity.this), 
					PrefsStore.getDesk("channel_id", MainActivity.this), messageHandler, MainActivity.this);
		}else{
				AppConfig.loginSource = "";
				new LoginDialog(this).showLoginDialog();
		}
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
		unregisterReceiver(accountReceiver);
		timer.cancel();
		String str = PrefsStore.getDesk("rem_password", MainActivity.this);
		// With a remembered password the global flag stays true after this activity is destroyed.
		if(!str.equals("1"))
			AppConfig.isLoggedIn = false;
		// Pending messages 7, 9, 10 and 22 are removed before the handler reference is dropped.
		messageHandler.removeMessages(7);
		messageHandler.removeMessages(9);
		messageHandler.removeMessages(10);
		messageHandler.removeMessages(22);
		messageHandler = null;
		AnalyticsAgent.onExit();
	}

	@Override    
	public boolean onKeyDown(int keyCode, KeyEvent event) {     

		if (keyCode == KeyEvent.KEYCODE_BACK) { 
			
			// Example: with mExitTime 0, a press at 10000 ms shows the toast and stores 10000; a
			// second press at 11500 ms (1500 ms later) broadcasts the kill action, finishes and
			// closes the file logger.
			if(System.currentTimeMillis() - mExitTime > 2000){
				Toast.makeText(this, "再按一次返回退出应用", Toast.LENGTH_SHORT).show();
				mExitTime = System.currentTimeMillis();
				return true;
			}else {
				Intent exitIntent = new Intent("com.lornelia.kill");
				sendBroadcast(exitIntent);
				finish();
				try{
					if(FileLogger.instance != null)
					FileLogger.instance.close();
				}catch(IOException e){
					e.printStackTrace();
				}
				
			}
			// After finishing, the event still goes to the superclass handler.
			return super.onKeyDown(keyCode, event);     
		}     
		return super.onKeyDown(keyCode, event);     
	} 
	
	@Override
	protected void onPause() {
		AnalyticsAgent.onPause(this);
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		AnalyticsAgent.onResume(this);
		super.onResume();
	}
	
}
