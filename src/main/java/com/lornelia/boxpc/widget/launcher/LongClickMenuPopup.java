/*
 * Context menu for an app or for a bare screen position, drawn by LongClickMenuView and sized by
 * measuring it on demand. Each show method first sets the menu's AppInfo (null for a bare
 * position), then finds a point from the anchor or the given coordinates. Every show method except
 * showAtCenterOf moves that point one menu width left when the menu would reach the right screen
 * edge. It also moves the point one height up when the menu would come within edgeMargin of the
 * bottom.
 */
package com.lornelia.boxpc.widget.launcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.widget.LongClickMenuView;
import com.lornelia.boxpc.widget.AppMenuListener;

/**
 *
 * Shortcut menu (long click)
 */
public class LongClickMenuPopup extends PopupWindow {

    private LongClickMenuView menuView;
    /**
     * Bottom clearance, from the help_text_size dimension.
     */
    private int edgeMargin;
    /**
     * Amount by which showNearView raises its point above the anchor's centre.
     */
    private int anchorOffset;
    private View contentView;

    @SuppressLint("InflateParams")
    public LongClickMenuPopup(Context context, int menuType) {
        contentView = LayoutInflater.from(context).inflate(R.layout.long_click_menu_popup, null);
        menuView = (LongClickMenuView) contentView.findViewById(R.id.menu);
        menuView.setMenuType(menuType);
        menuView.setLongClickMenuPop(this);
        initWindow(context);
        initDimens(context);
    }

    private void initDimens(Context context) {
        Resources res = context.getResources();
        edgeMargin = res.getDimensionPixelSize(R.dimen.help_text_size);
        anchorOffset = (int)res.getDimension(R.dimen.pop_grid_last_padding);
    }

    private void initWindow(Context context) {
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    public void showAtPosition(View parent, int x, int y) {
        menuView.setAppInfo(null);

        // For example, screen width 1920, menu width 300 and x 1700 give 2000, which reaches the
        // edge. x becomes 1400, so the menu's right side sits at the tap point.
        if ( x + getWidth() >= AppConfig.screenWidth ) // move one width left
            x -= getWidth();

        // For example, screen height 1080, height 200, margin 20 and y 900 give 1120 ≥ 1080. y
        // becomes 700, so the menu ends at the tap point.
        if ( y + getHeight() + edgeMargin >= AppConfig.screenHeight ) // move upward
            y -= getHeight();

        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * 在指定View附近显示操作菜单
     */
    public void showNearView(View parent, View anchor,AppInfo appInfo) {
        menuView.setAppInfo(appInfo);
        Rect rect = new Rect();
        // rect.left and rect.top come from the anchor's visible area in global coordinates.
        anchor.getGlobalVisibleRect(rect);

        //目标View的中点的坐标
        int centerX = rect.left + anchor.getMeasuredWidth() / 2;
        // This equals rect.top + half the anchor height - anchorOffset.
        int centerY = rect.top + anchor.getMeasuredHeight() / 2 - anchorOffset;

        if ( centerX + getWidth() >= AppConfig.screenWidth ) // move one width left
            centerX -= getWidth();

        if ( centerY + getHeight() + edgeMargin >= AppConfig.screenHeight ) { // move upward
            centerY -= getHeight();
        }

        showAtLocation(parent, Gravity.NO_GRAVITY, centerX, centerY);
    }

    /**
     * The position comes from getX and getY, the anchor's offsets within its parent, with offset
     * subtracted from x. It is passed straight to showAtLocation.
     */
    public void showAtOffset(View anchorView, AppInfo appInfo, int offset) {
        menuView.setAppInfo(appInfo);
        //目标anchor在父View中点位置的x
        int centerX = (int)(anchorView.getX() - offset + anchorView.getMeasuredWidth() / 2);
        //目标anchor中点在y的位置
        int centerY = (int)(anchorView.getY() + anchorView.getMeasuredHeight() / 2);
        //屏幕是y是从上往下排布，因为我们要往上移动，仅需要减去高度即可

        if ( centerX + getWidth() >= AppConfig.screenWidth ) // move one width left
            centerX -= getWidth();

        if ( centerY + getHeight() + edgeMargin >= AppConfig.screenHeight ) { // move upward
            centerY -= getHeight();
        }

        showAtLocation(anchorView, Gravity.NO_GRAVITY, centerX, centerY);
    }

    /**
     * 在anchor的中心点显示菜单
     */
    public void showAtView(AppInfo appInfo, View anchor) {
        menuView.setAppInfo(appInfo);
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int centerX = rect.left + anchor.getMeasuredWidth() / 2;
        int centerY = rect.top + anchor.getMeasuredHeight() / 2;
        if ( centerX + getWidth() >= AppConfig.screenWidth ) // move one width left
            centerX -= getWidth();

        // Same bottom test as the other methods, written with edgeMargin on the right-hand side.
        if ( centerY + getHeight() >= AppConfig.screenHeight - edgeMargin ) { // move upward
            centerY -= getHeight();
        }

        showAtLocation(anchor, Gravity.NO_GRAVITY, centerX, centerY);
    }

    /**
     * Uses the centre of the anchor in screen coordinates with no edge correction, so the menu can
     * extend past the right or bottom edge.
     */
    public void showAtCenterOf(AppInfo appInfo, View parent, View anchor) {
        menuView.setAppInfo(appInfo);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int x = location[0] + anchor.getWidth() / 2;
        int y = location[1] + anchor.getHeight() / 2;
        showAtLocation(parent, Gravity.NO_GRAVITY, x, y);
    }

    public void setMenuListener(AppMenuListener listener) {
        menuView.setOnMenuItemListener(listener);
    }

    /**
     * When menuView still reports 0, the content is measured first. The result is whatever
     * menuView reports afterwards, not the content view's measured height.
     */
    @Override
    public int getHeight() {
        if ( menuView.getViewHeight() == 0 )
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return menuView.getViewHeight();
    }

    /**
     * Same lazy measure as getHeight, using menuView's width.
     */
    @Override
    public int getWidth() {
        if ( menuView.getViewWidth() == 0 )
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return menuView.getViewWidth();
    }
}
