/*
 * Popup menu with login, logout and exit entries, shown below an anchor. The constructor inflates
 * and wires the items, then sizes the window. Each click first dismisses the popup and closes the
 * host menu, then acts on the item clicked. The shared user-type value in AppConfig decides
 * whether the first item logs in or logs out, and showAsDropDown relabels the items from it every
 * time the menu opens.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.callback.MenuCallback;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

/**
 * 电源菜单弹出窗口
 * 
 * <p>提供登录、注销、退出功能。
 * 根据应用配置显示不同的菜单项。
 * 
 */
public class PowerMenuPopup extends PopupWindow implements View.OnClickListener{

    private View contentView;

    private TextView loginButton;

    private TextView logoutButton;

    private TextView exitButton;

    /**
     * Zero means not computed yet; see getMenuWidth.
     */
    private int cachedWidth;

    private Context context;

    private MenuCallback listener;

    public PowerMenuPopup(Context context, MenuCallback listener){
        this.context = context;
        this.listener = listener;

        initViews(context);
        initWindow(context);
    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_menu_list, null);

        loginButton = (TextView) contentView.findViewById(R.id.tv_menu_item_login);
        logoutButton = (TextView) contentView.findViewById(R.id.tv_menu_item_logout);
        exitButton = (TextView) contentView.findViewById(R.id.tv_menu_item_exit);

        // On one device model, or when shutdown is disabled by config, the exit item is greyed out
        // and gets no click listener, so the exit case in onClick cannot be reached.
        if(Build.MODEL.equals("DL YUNPC-TV") || AppConfig.shutdownDisabled) {

            exitButton.setClickable(false);
            exitButton.setEnabled(false);
            exitButton.setFocusable(false);
            exitButton.setTextColor(this.context.getResources().getColor(R.color.menu_text_grey));

        }else {

            exitButton.setOnClickListener(this);

        }

        loginButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);

    }

    private void sendPowerOffBroadcast(){

        Intent intent = new Intent("com.lornelia.poweroff");
        context.sendBroadcast(intent);

    }

    private void initWindow(Context context) {
        setContentView(contentView);

        // Width is 40% of view_width minus the menu width: a view_width of 1000 px gives 400, and
        // menu_width 100 with menu_extra 10 gives 400 - 120 = 280.
        int screenWidth = (int) (context.getResources().getDimensionPixelSize(R.dimen.view_width) * 0.4);
        setWidth(screenWidth-getMenuWidth());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());

        setAnimationStyle(R.style.MenuPopupAnimation);
    }

	/**
	 * Clears the stored account fields, resets the user type to the signed-out value, persists it
	 * and broadcasts the account change.
	 */
	private void logout() {
		AppConfig.userName = null;
		AppConfig.userPassword = null;
        AppConfig.avatarUrl = null;
        AppConfig.userType = "0hhhh";

		// 更新缓存信息
        SharedPrefsUtil.putValue(context, "PersonType", AppConfig.userType);

		Intent intent = new Intent();
		intent.setAction("account.change.action");
		context.sendBroadcast(intent);

	}

    /**
     * Caches menu_width plus twice menu_extra; if that sum is 0, it is recomputed on every call.
     */
    public int getMenuWidth() {
        if (cachedWidth == 0) {
            cachedWidth = context.getResources().getDimensionPixelSize(
                    R.dimen.menu_width)
                    + context.getResources()
                    .getDimensionPixelSize(R.dimen.menu_extra) * 2;
        }
        return cachedWidth;
    }

	@Override
	public void onClick(View v) {
        // Runs before the switch, so the popup closes and the listener is notified for any view,
        // including unknown ids.
        dismiss();
        listener.closeMenu();

		switch (v.getId()) {
            case R.id.tv_menu_item_login:

                // This is the same value that logout() stores, so after a logout this branch opens
                // the login screen.
                if (AppConfig.userType.equals("0hhhh")){

                    Intent login = new Intent();
                    login.setClass(context, LoginActivity.class);
                    context.startActivity(login);

                } else {

					logout();// 点击注销登录按钮时做的动作

                    com.a.a.b_2.a();
                }

                break;
            case R.id.tv_menu_item_logout:

                Intent logout = new Intent();
                logout.setClass(context, LoginActivity.class);
                context.startActivity(logout);

                com.a.a.b_2.a();
                break;
            case R.id.tv_menu_item_exit:

                com.a.a.b_2.a();
                sendPowerOffBroadcast();
                // The broadcast is sent first because nothing after System.exit runs.
                System.exit(0);
                break;
            default:
                break;
		}
	}

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);

        Resources resources = context.getResources();

        // Reapplied on every show so the labels track logins and logouts made while the menu was
        // closed.
        if (AppConfig.userType.equals("0hhhh")) {

            loginButton.setText("登录");

            logoutButton.setClickable(false);
            logoutButton.setFocusable(false);
            logoutButton.setTextColor(resources.getColor(R.color.menu_text_grey));

        } else {

            loginButton.setText("注销");

            logoutButton.setClickable(true);
            logoutButton.setFocusable(true);
            logoutButton.setTextColor(resources.getColor(R.color.menu_text_white));
        }
    }

}
