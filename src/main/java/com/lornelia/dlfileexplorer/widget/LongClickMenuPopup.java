/*
 * Popup that hosts a LongClickMenuView for a file item and places it near a view or a screen
 * point. The constructor inflates the menu layout and gives the menu view its type, the file item
 * and a reference back to this popup. Each show method refreshes the menu items, then adjusts x
 * and y against Constants.pendingMode and Constants.currentMode, which serve as the horizontal and
 * vertical limits. getWidth and getHeight are overridden to return the menu view's size, measuring
 * the content first while that size is still 0, so placement can be computed before the popup has
 * ever been shown.
 */
package com.lornelia.dlfileexplorer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.FileItem;
import com.lornelia.dlfileexplorer.util.Constants;

/**
 * Item长按弹出框
 *
 */
public class LongClickMenuPopup extends PopupWindow {

    private View contentView;

    private LongClickMenuView menuView;

    public LongClickMenuPopup(Context context, int fileTypeId, FileItem fileInfo) {
        // Inflated with a null parent; the popup size comes from initPopup and the overridden
        // getters, not from the layout root.
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_pop_longclick_menu, null);
        menuView = (LongClickMenuView) contentView.findViewById(R.id.fileexp_longclick_menu_view);
        menuView.setMenuType(fileTypeId);
        menuView.setLongClickMenuPop(this);
        menuView.setFileInfo(fileInfo);
        initPopup();
    }

    private void initPopup() {
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        // Giving the focusable popup an empty ColorDrawable as its background lets touches outside
        // it and the back key dismiss it.
        this.setBackgroundDrawable(new ColorDrawable());
    }

    @SuppressLint("NewApi")
    public void showAtAnchor(View v) {
        // Items are refreshed before the position is computed.
        menuView.updateItems();
        // x starts at the anchor's right edge and y at 1.8 anchor heights below its top; getX and
        // getY are relative to the anchor's parent. Example: an anchor at (100, 40) sized 200 by
        // 50 gives x 300 and y 130.
        int x = (int) (v.getX() + v.getMeasuredWidth());
        int y = (int) (v.getY() + v.getMeasuredHeight() * 1.8);
        //调整位置，以防popup超出屏幕边界
        if ((x + this.getWidth()) >= Constants.pendingMode) {
            x = x - this.getWidth();
        }
        // The same rule applies vertically against Constants.currentMode, moving the popup up by
        // its height.
        if ((y + this.getHeight()) >= Constants.currentMode) {
            y = y - this.getHeight();
        }
        this.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }

    public void showAtPoint(View v, int x, int y) {
        menuView.updateItems();
        //在屏幕范围内时，偏移一个popup的宽高显示
        int tempX = x + this.getWidth();
        int tempY = y + this.getHeight();
        // Unlike showAtAnchor, the point shifts by the popup's width or height only when that
        // fits; past a limit the raw point is used. Example: x 100, width 200 and limit 1080 give
        // 300 < 1080, so x becomes 300; with x 900 the sum is 1100, so x stays 900.
        if ((x + this.getWidth()) < Constants.pendingMode) {
            x = tempX;
        }
        if ((y + this.getHeight()) < Constants.currentMode) {
            y = tempY;
        }
        this.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }

    public void showAtPointWithOffset(View v, int x, int y, int h) {
        // Uses the same limit checks as showAtAnchor, but starts from the given point itself.
        menuView.updateItems();
        //调整位置，以防popup超出屏幕边界
        if ((x + this.getWidth()) >= Constants.pendingMode) {
            x = x - this.getWidth();
        }
        if ((y + this.getHeight()) >= Constants.currentMode) {
            y = y - this.getHeight();
        }
        this.showAtLocation(v, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Forwards the listener to the menu view, which reports item clicks to it.
     */
    public void setOnMenuItemListener(OnMenuItemListener onMenuItemListener) {
        menuView.setOnMenuItemListener(onMenuItemListener);
    }

    public void setShareEnabled(boolean canBeShared) {
        menuView.setCanBeShared(canBeShared);
    }

    public void setPasteEnabled(boolean canBePast) {
        menuView.setCanBePast(canBePast);
    }

    /**
     * 重写PopupWindow中的getHeight方法,高度为0时先测量内容视图
     */
    @Override
    public int getHeight() {
        //解决getmenuView.getViewHeight()，返回0的问题
        if (menuView.getViewHeight() == 0) {
            // measure(0, 0) passes UNSPECIFIED specs, so the content takes its natural size and
            // the menu view can then report a non-zero value.
            this.getContentView().measure(0, 0);
        }
        return menuView.getViewHeight();
    }

    /**
     * 重写PopupWindow中的getWidth方法,宽度为0时先测量内容视图
     */
    @Override
    public int getWidth() {
        //解决getmenuView.getViewWidth()，返回0的问题
        if (menuView.getViewWidth() == 0) {
            // Same measuring step as in getHeight, done here for the width.
            this.getContentView().measure(0, 0);
        }
        // The show methods rely on this override because the PopupWindow's own width stays
        // WRAP_CONTENT (-2), as set in initPopup.
        return menuView.getViewWidth();
    }

}
