/*
 * Lists stored user accounts and lets the user pick one. onCreate loads the list from PrefsStore,
 * and initTitleBar builds one item_user row per account through refreshUserList and bindUserItem.
 * Each row's portrait gets a SwitchUserLoginListener. showUserActionDialog and updateDateTime
 * build login/remove and logout/cancel dialogs from the same dlg_update_apk layout, with the click
 * handling left to listener classes. The users field must be filled before initTitleBar runs, and
 * onCreate's call order ensures this.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.utils.AppConfig;
import com.lornelia.utils.DebugLog;
import com.lornelia.utils.PrefsStore;

import java.io.File;
import java.util.List;
import java.util.Map;

/*切换账号*/
public class SwitchUserActivity extends BaseActivity {
	/*添加账号*/
	RelativeLayout addAccountLayout;
	/*用户列表*/
	LinearLayout userListLayout;
	List<Map<String, Object>> users;
	String currentUser;
	Handler messageHandler = new SwitchUserHandler(this);
	/**
	 * Fills one row from users at position. The portrait is read from the files directory as
	 * username plus ".jpg". A missing file, a null decode or an exception all fall back to the
	 * default not-logged-in drawable. The login-state label is set only when the username equals
	 * the stored user_name and AppConfig.isLoggedIn is true; otherwise it is cleared, which
	 * matters because rows are rebound on every refresh.
	 */
	private void bindUserItem(View itemView, final int position) {
		ImageView portraitView = (ImageView)itemView.findViewById(R.id.itemuser_screen_id_portrait);
		TextView usernameView = (TextView)itemView.findViewById(R.id.itemuser_screen_id_username);
		TextView loginStateView = (TextView)itemView.findViewById(R.id.itemuser_screen_id_login_state);
		final Map<String, Object> userInfo = users.get(position);
		final String username = (String)userInfo.get("username");
		Bitmap bm =null;
		try{
			String photoSrc = getFilesDir().getAbsolutePath()+File.separator+username+".jpg";
			if(new File(photoSrc).exists()){
				bm = BitmapFactory.decodeFile(photoSrc);
			}
		}catch (Exception e) {
			e.printStackTrace();
			DebugLog.log("", "SwitchUserActivity-->setHeadProtrait exception...");
		}
		if(null==bm){//加载默认
			bm = BitmapFactory.decodeResource(getResources(), R.drawable.menu_head_portrait_not_login);
		}
		portraitView.setImageBitmap(bm);
		usernameView.setText(username);
		if (username.equals(PrefsStore.getDesk("user_name",this)) && AppConfig.isLoggedIn ) {
			loginStateView.setText(getString(R.string.switch_user_screen_login_already));
		} else {
			loginStateView.setText("");
		}
		portraitView.setOnClickListener(new SwitchUserLoginListener(this,username ,userInfo));

	}
	/**
	 * Inflates item_user rows when there are fewer rows than entries, then rebinds rows 0 to
	 * usersList.size() - 1. The insert branch ensures getChildAt finds a view for each of those
	 * indexes.
	 */
	void refreshUserList(List<Map<String, Object>> usersList) {
		int listSize = userListLayout.getChildCount();
		int dataSize = usersList.size();
		if (listSize > dataSize) { //delete
			for (int i = dataSize; i < listSize; ++i) {
				userListLayout.removeViewAt(i);
			}
		} else if (listSize < dataSize) { //insert
			for (int i = listSize; i < dataSize; ++i) {
				View item = LayoutInflater.from(this).inflate(R.layout.item_user, null);
				userListLayout.addView(item, i);
			}
		}
		//loop refresh
		for (int i = 0; i < dataSize; ++i) {
			View child = userListLayout.getChildAt(i);
			bindUserItem(child, i);
		}
	}
	/**
	 * A second handler, separate from messageHandler; onDestroy removes pending messages only from
	 * messageHandler.
	 */
	Handler userActionHandler = new SwitchUserRefreshHandler(this);
	/**
	 * 描述:用户操作弹出框
	 @return void
	 @param params 集合
	 */
	void showUserActionDialog(final Map<String, Object> params) {
		Dialog userActionDialog = new Dialog(this, R.style.style_dlg_fillet);
		View dlg_accountCenter = LayoutInflater.from(this).inflate(
				R.layout.dlg_update_apk, null);
		Button btn_removeUserDialog = (Button) dlg_accountCenter
				.findViewById(R.id.dlg_btn_update);
		Button btn_cancelDialog = (Button) dlg_accountCenter
				.findViewById(R.id.dlg_btn_cancel);
		TextView text = (TextView) dlg_accountCenter
				.findViewById(R.id.dlg_message);
		ImageView btClose = (ImageView) dlg_accountCenter.findViewById(R.id.loginscreen_id_close);
		btn_removeUserDialog.setText(getString(R.string.switch_user_screen_login));
		btn_cancelDialog.setText(getString(R.string.switch_user_screen_remove));
		text.setText(getString(R.string.switch_user_screen_logout_msg));
		btn_removeUserDialog.setOnClickListener(new LoginUserClickListener(this, userActionDialog, params));
		btn_cancelDialog.setOnClickListener(new RemoveUserClickListener(this, userActionDialog, params));
		btClose.setOnClickListener(new SwitchUserDismissListener(this, userActionDialog));
		btn_removeUserDialog.requestFocus();
		userActionDialog.setContentView(dlg_accountCenter);
		userActionDialog.setCanceledOnTouchOutside(false);
		userActionDialog.setCancelable(false);
		userActionDialog.show();
	}

	/**
	 * 描述:用户操作弹出框
	 @return void
	 */
	final void updateDateTime() {
		Dialog updateDialog = new Dialog(this, R.style.style_dlg_fillet);
		View dlg_updateApk = LayoutInflater.from(this).inflate(
				R.layout.dlg_update_apk, null);
		Button btn_updateBut = (Button) dlg_updateApk
				.findViewById(R.id.dlg_btn_update);
		Button btn_cancelBut = (Button) dlg_updateApk
				.findViewById(R.id.dlg_btn_cancel);
		TextView text = (TextView) dlg_updateApk.findViewById(R.id.dlg_message);
		ImageView btClose = (ImageView) dlg_updateApk.findViewById(R.id.loginscreen_id_close);
		btn_updateBut.setText(getString(R.string.switch_user_screen_logout));
		btn_cancelBut.setText(getString(R.string.switch_user_screen_cancle));
		text.setText(getString(R.string.switch_user_screen_login_msg));
		btn_updateBut.setOnClickListener(new LogoutClickListener(this, updateDialog));
		btn_cancelBut.setOnClickListener(new LogoutCancelClickListener(this, updateDialog));
		btClose.setOnClickListener(new LoginDialogCloseListener(this, updateDialog));
		btn_updateBut.requestFocus();
		updateDialog.setContentView(dlg_updateApk);
		updateDialog.setCanceledOnTouchOutside(false);
		updateDialog.setCancelable(false);
		updateDialog.show();
	}

	@Override
	public void initTitleBar() {
		super.initTitleBar();
		titleView.setText(getString(R.string.account_setting_screen_switch_user));
		userListLayout = (LinearLayout) findViewById(R.id.switchuser_screen_id_users);
		addAccountLayout = (RelativeLayout) findViewById(R.id.switchuser_screen_id_add_account);
		refreshUserList(users);
		// Focus goes to the add-account entry when the list is empty, otherwise to the user list.
		if (users.size() == 0) {
			addAccountLayout.requestFocus();
		} else {
			userListLayout.requestFocus();
		}
		addAccountLayout.setOnClickListener(new SwitchUserAddListener(this));
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_switch_account);
		// Loaded before initTitleBar, because that method binds the rows from this list and reads
		// its size.
		users = PrefsStore.loadUserList(this);
		DebugLog.log("", "SwitchUserActivity--->listUsers.size = "+users.size());
		initTitleBar();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes pending messages with what codes 38 and 9, then clears the handler field.
		messageHandler.removeMessages(38);
		messageHandler.removeMessages(9);
		messageHandler=null;
	}
}
