/*
 * Context-menu popup placed near a touch point or an app item. Each show method first sets the
 * menu's AppInfo, which is null for a bare touch point, and picks a starting point. It then flips
 * that point left by the menu width when the menu would cross the right screen edge, and up by the
 * menu height when it would come within edgeMargin of the bottom. Finally it shows the menu at
 * absolute coordinates. Width and height come from the inner LongClickMenuView and are measured on
 * demand.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.AppMenuListener;

/**
 * 长按菜单
 */
public class LongClickMenuPopup extends PopupWindow {
    /**
     * Gap to the bottom screen edge; if the menu would come closer than this, it flips upward.
     */
    private int edgeMargin;
    /**
     * Subtracted from the item's vertical centre in showNearView to lift the menu.
     */
    private int anchorOffset;
    private View contentView;
    private LongClickMenuView menuView;

    public LongClickMenuPopup(Context context, int menuType) {
        contentView = LayoutInflater.from(context
        ).inflate(R.layout.long_click_menu_popup_window, null);
        menuView = (LongClickMenuView) contentView.findViewById(R.id.lc_menu);
        menuView.setMenuType(menuType);
        // Gives the menu view a reference back to this popup.
        menuView.setLongClickMenuPop(this);
        setupPopup(context);
        loadDimens(context);
    }

    private void loadDimens(Context context) {
        Resources r = context.getResources();
        edgeMargin = r.getDimensionPixelSize(R.dimen.menu_edge_min);
        // Unlike edgeMargin, this float size is truncated by the int cast, so 12.7 px becomes 12.
        anchorOffset = (int) r.getDimension(R.dimen.menu_anchor_offset);
    }

    private void setupPopup(Context context) {
        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * 显示长按菜单的触摸点位置
     *
     * @param anchor
     * @param x
     * @param y
     */
    public void showAtPoint(View anchor, int x, int y) {
        menuView.setAppInfo(null);
        // Example: with screen width 1920 and menu width 300, x 1700 gives 2000, which is at or
        // past the edge, so the menu opens leftward from x 1400.
        if (x + getWidth() >= AppConfig.screenWidth) {
            x = x - getWidth();
        }
        if (y + getHeight() + edgeMargin >= AppConfig.screenHeight) {
            y = y - getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * 显示在View附近
     *
     * @param anchor
     * @param itemView
     * @param appInfo
     */
    public void showNearView(View anchor, View itemView, AppInfo appInfo) {
        menuView.setAppInfo(appInfo);
        Rect anchorRect = new Rect();
        itemView.getGlobalVisibleRect(anchorRect);
        int posX = anchorRect.left + itemView.getMeasuredWidth() / 2;
        // Equals top + half the item height - anchorOffset. Example:
        // 500 + 50 - 40 = 510.
        int posY = anchorRect.top + itemView.getMeasuredHeight() / 2 - anchorOffset;
        if (posX + getWidth() >= AppConfig.screenWidth) {
            posX -= getWidth();
        }
        if (posY + getHeight() + edgeMargin >= AppConfig.screenHeight) {
            posY -= getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, posX, posY);
    }

    /**
     * 在View的侧边显示
     *
     * @param anchor
     * @param appInfo
     */
    public void showBesideView(View anchor, AppInfo appInfo, int adjust) {
        menuView.setAppInfo(appInfo);
        // Starts from the anchor's centre in its parent's coordinates (getX/getY, not screen
        // coordinates), shifted left by adjust.
        int x = (int) (anchor.getX() - adjust + anchor.getMeasuredWidth() / 2), y = (int) (anchor.getY() + anchor.getMeasuredHeight() / 2);
        if (x + getWidth() >= AppConfig.screenWidth) {
            x = x - getWidth();
        }
        if (y + getHeight() + edgeMargin >= AppConfig.screenHeight) {
            y = y - getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * 显示在View的中心位置
     *
     * @param appInfo
     * @param anchor
     */
    public void showBelowView(AppInfo appInfo, View anchor) {
        menuView.setAppInfo(appInfo);
        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        int x = anchorRect.left + anchor.getMeasuredWidth() / 2, y = anchorRect.top + anchor.getMeasuredHeight() / 2;
        if (x + getWidth() >= AppConfig.screenWidth) {
            x = x - getWidth();
        }
        // Same test as in the other methods, written with edgeMargin moved to the right-hand side.
        if (y + getHeight() >= AppConfig.screenHeight - edgeMargin) {
            y = y - getHeight();
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void setOnMenuItemListener(AppMenuListener listener) {
        menuView.setOnMenuItemListener(listener);
    }

    @Override
    public int getHeight() {
        // A zero size means nothing has been measured yet, so the content view is measured
        // unconstrained before the menu view's height is read.
        if (menuView.getViewHeight() == 0) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        return menuView.getViewHeight();
    }

    @Override
    public int getWidth() {
        if (menuView.getViewWidth() == 0) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        }
        return menuView.getViewWidth();
    }
}
