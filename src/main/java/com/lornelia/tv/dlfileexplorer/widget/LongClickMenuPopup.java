/*
 * Shows a file's long-press menu as a focusable popup whose size comes from the menu view it
 * inflates. The constructor gives the menu view its type, the file item and this popup. Each show
 * method then refreshes the item states and pulls the position back on screen before showing. The
 * clamping reads the overridden size getters, so it depends on them measuring the content first.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

public class LongClickMenuPopup extends PopupWindow {

    private View contentView;

    private LongClickMenuView menuView;

    public LongClickMenuPopup(Context mContext, int menuType, FileInfo fileItem) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.fileexp_tv_pop_longclick_menu, null);
        menuView = (LongClickMenuView) contentView.findViewById(R.id.fileexp_longclick_menu_view);
        menuView.setMenuType(menuType);
        menuView.setPopup(this);
        menuView.setFileItem(fileItem);
        initPopupWindow();
    }

    /**
     * Width and height stay WRAP_CONTENT here, but positioning uses the overridden getters
     * instead. Focus is enabled so that key events reach the menu.
     */
    private void initPopupWindow() {
        /* 设置PopupWindow显示的视图 */
        setContentView(contentView);
        /* 让PopupWindow具体宽 */
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        /* 让PopupWindow具体高 */
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        /* 让PopupWindow获取焦点 */
        setFocusable(true);
        /* 设置背景 */
        setBackgroundDrawable(new ColorDrawable());
    }

    @SuppressLint("NewApi")
    public void showAtAnchor(View anchorView) {
        menuView.refreshItemStates();
        // Starts at the anchor's right edge and 1.8 anchor heights below its top; e.g. an anchor
        // at (100, 200) sized 300 by 100 gives x 400 and y 380.
        int x = (int) (anchorView.getX() + anchorView.getMeasuredWidth());
        int y = (int) (anchorView.getY() + anchorView.getMeasuredHeight() * 1.8);
        // An axis moves back by the popup size only when it would reach the screen edge: a
        // 250-wide popup at x 1900 on a 1920-pixel screen gets x 1650.
        if (getWidth() + x >= anchorView.getResources().getDisplayMetrics().widthPixels) x -= getWidth();
        if (getHeight() + y >= anchorView.getResources().getDisplayMetrics().heightPixels) y -= getHeight();
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public void showAtPoint(View parent, int x, int y) {
        menuView.refreshItemStates();
        // Places the popup one popup size past the point, or at the point itself on an axis that
        // would reach the edge; e.g. width 200 and x 100 give mx 300, but x 1800 on a 1920 screen
        // gives mx 1800.
        int mx = getWidth() + x;
        int my = getHeight() + y;
        if (getWidth() + x >= parent.getResources().getDisplayMetrics().widthPixels) mx = x;
        if (getHeight() + y >= parent.getResources().getDisplayMetrics().heightPixels) my = y;
        showAtLocation(parent, Gravity.NO_GRAVITY, mx, my);
    }

    public void showAtOffset(View anchorView, int x, int y, int offset) {
        menuView.refreshItemStates();
        // Uses x and y as given, moving each back by the popup size only when it would reach the
        // screen edge.
        if (getWidth() + x >= anchorView.getResources().getDisplayMetrics().widthPixels) x -= getWidth();
        if (getHeight() + y >= anchorView.getResources().getDisplayMetrics().heightPixels) y -= getHeight();
        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public void setPositionListener(OnPositionChangeListener listener) {
        menuView.setItemClickListener(listener);
    }

    public void setShareEnabled(boolean enable) {
        menuView.setShareEnabled(enable);
    }

    public void setRenameEnabled(boolean enable) {
        menuView.setPasteEnabled(enable);
    }

    public void setDeleteEnabled(boolean enable) {
        menuView.setNewFolderEnabled(enable);
    }

    public void setDetailsEnabled(boolean enable) {
        menuView.setClearRecycleEnabled(enable);
    }

    @Override
    public int getHeight() {
        // A zero size means the menu has not been measured yet, so the content is measured with
        // unspecified specs (0) before reading it again.
        if (menuView.getMenuHeight() == 0) getContentView().measure(0, 0);
        return menuView.getMenuHeight();
    }

    @Override
    public int getWidth() {
        // Uses the same lazy measurement as getHeight; every show method relies on it for the
        // width clamp.
        if (menuView.getMenuWidth() == 0) getContentView().measure(0, 0);
        return menuView.getMenuWidth();
    }
}
