/*
 * Builds the launcher's account popup with three buttons: a login/logout toggle, a second button
 * that opens LoginActivity, and a power-off button. The constructor inflates and wires the views,
 * then sizes the window. Each showAsDropDown relabels the toggle and enables or greys out the
 * second button from AppConfig.userType, where "0hhhh" marks the logged-out state. Every click
 * first closes this popup and the owning BeginMenuView menu, then logs in, logs out, or powers
 * off.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornelia.boxpc.LoginActivity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.view.BeginMenuView;

/**
 * 账户切换的 popwindow
 */
public class AccountPopup extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private TextView actionButton;
    private TextView logoutButton;
    private TextView shutdownButton;
    /**
     * Zero means not yet computed; getPopupWidth fills it on its first call and returns the cached
     * value afterwards.
     */
    private int cachedWidth;

    private BeginMenuView callback;
    private Context context;

    /**
     * initViews must run before setupWindow, because setupWindow installs contentView, which
     * initViews creates.
     */
    public AccountPopup(Context context, BeginMenuView callback) {
        this.context = context;
        this.callback = callback;
        this.initViews(context);
        this.setupWindow(context);
    }

    private void initViews(Context context) {
        this.contentView = LayoutInflater.from(context).inflate(2130903251, null);
        this.actionButton = (TextView) this.contentView.findViewById(2131755924);
        this.logoutButton = (TextView) this.contentView.findViewById(2131755925);
        this.shutdownButton = (TextView) this.contentView.findViewById(2131755926);
        // On the "DL YUNPC-TV" model, or when AppConfig.shutdownDisabled is set, the shutdown
        // button gets no listener and is disabled and greyed. Otherwise its clicks reach onClick.
        if (!Build.MODEL.equals("DL YUNPC-TV") && !AppConfig.shutdownDisabled) {
            this.shutdownButton.setOnClickListener(this);
        } else {
            this.shutdownButton.setClickable(false);
            this.shutdownButton.setEnabled(false);
            this.shutdownButton.setFocusable(false);
            this.shutdownButton.setTextColor(this.context.getResources().getColor(2131230834));
        }

        this.actionButton.setOnClickListener(this);
        this.logoutButton.setOnClickListener(this);
    }

    private void sendPowerOffBroadcast() {
        Intent intent = new Intent("com.lornelia.poweroff");
        this.context.sendBroadcast(intent);
    }

    private void setupWindow(Context context) {
        this.setContentView(this.contentView);
        // Width is 40% of one dimension resource minus getPopupWidth(). For example, a 1000 px
        // dimension with a popup width of 120 px gives 400 − 120 = 280 px.
        int width = (int) ((double) context.getResources().getDimensionPixelSize(2131300400) * 0.4D) - this.getPopupWidth();
        this.setWidth(width);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
        this.setHeight(-2);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setAnimationStyle(2131427376);
    }

    /**
     * Clears the stored credentials and sets the logged-out "0hhhh" type. It saves that type under
     * "PersonType" and broadcasts "account.change.action" so receivers can react. The next
     * showAsDropDown then shows the login label.
     */
    private void logout() {
        AppConfig.userType = null;
        AppConfig.userName = null;
        AppConfig.userPassword = null;
        AppConfig.userType = "0hhhh";
        SharedPrefsUtil.putValue(this.context, "PersonType", AppConfig.userType);
        Intent intent = new Intent();
        intent.setAction("account.change.action");
        this.context.sendBroadcast(intent);
    }

    public int getPopupWidth() {
        if (this.cachedWidth == 0) {
            // One dimension plus twice another. For example, 100 + 2 × 10 = 120 px.
            this.cachedWidth = this.context.getResources().getDimensionPixelSize(2131300404) + this.context.getResources().getDimensionPixelSize(2131300411) * 2;
        }

        return this.cachedWidth;
    }

    @Override
    public void onClick(View view) {
        // Both popups close before any action, even for an unknown view id.
        this.dismiss();
        this.callback.dismissMenu();
        Intent intent;
        switch (view.getId()) {
            case 2131755924:
                // A logged-out user is sent to LoginActivity. Anyone else is logged out by the
                // same button.
                if (AppConfig.userType.equals("0hhhh")) {
                    intent = new Intent();
                    intent.setClass(this.context, LoginActivity.class);
                    this.context.startActivity(intent);
                } else {
                    this.logout();
                    com.a.a.b_2.a();
                }
                break;
            case 2131755925: {
                intent = new Intent();
                intent.setClass(this.context, LoginActivity.class);
                this.context.startActivity(intent);
                com.a.a.b_2.a();
                break;
            }
            case 2131755926: {
                com.a.a.b_2.a();
                // The power-off broadcast is sent first, because System.exit(0) then ends the
                // process.
                this.sendPowerOffBroadcast();
                System.exit(0);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Labels are set after super shows the window, so they reflect AppConfig.userType at each
        // opening rather than at construction.
        super.showAsDropDown(anchor, xoff, yoff);
        Resources resources = this.context.getResources();
        // Logged out, the toggle reads 登录 and the second button is made unclickable and greyed.
        // Logged in, it reads 注销 and the second button is made usable with the normal colour.
        if (AppConfig.userType.equals("0hhhh")) {
            this.actionButton.setText("登录");
            this.logoutButton.setClickable(false);
            this.logoutButton.setFocusable(false);
            this.logoutButton.setTextColor(resources.getColor(2131230834));
        } else {
            this.actionButton.setText("注销");
            this.logoutButton.setClickable(true);
            this.logoutButton.setFocusable(true);
            this.logoutButton.setTextColor(resources.getColor(2131230812));
        }

    }
}
