/*
 * Popup that shows a LongClickMenuView for an app, or for no app, at a point taken from
 * coordinates, a target view or a dragged view. Each show method sets the menu's AppInfo and works
 * out a point. Four of them move the popup left by its width or up by its height when it would
 * cross the screen's right or bottom edge, keeping arrowOffset clear at the bottom. getWidth and
 * getHeight measure the content on demand, so the placement checks can run before the popup is
 * first shown.
 */
package com.lornelia.boxpc.widget.notificationbox;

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
import com.lornelia.boxpc.widget.AppMenuListener;
import com.lornelia.boxpc.widget.LongClickMenuView;

public class DragLongPressHelper extends PopupWindow
{
  private View contentView;
  private LongClickMenuView menuView;
  /**
   * arrowOffset is the bottom margin kept clear in the flip checks; edgeOffset raises the point
   * further in showAtView only.
   */
  private int arrowOffset;
  private int edgeOffset;

  public DragLongPressHelper(final Context context, int menuType)
  {
    this.contentView = LayoutInflater.from(context).inflate(R.layout.custom_long_click_pop, null);
    this.menuView = ((LongClickMenuView)this.contentView.findViewById(R.id.lmv_long_click_menu));
    this.menuView.setMenuType(menuType);
    this.menuView.setLongClickMenuPop(this);
    initWindow(context);
    readDimensions(context);
  }

  private void readDimensions(Context context) {
    Resources resources = context.getResources();
    this.arrowOffset = resources.getDimensionPixelSize(R.dimen.bottom_offset);
    this.edgeOffset = ((int)resources.getDimension(R.dimen.popup_edge_offset));
  }

  private void initWindow(Context context) {
    setContentView(this.contentView);
    setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setBackgroundDrawable(new ColorDrawable());
  }

  /**
   * x and y are the desired top-left corner, and no AppInfo is set. For example, with screen width
   * 1920, menu width 300 and x 1700, 2000 >= 1920, so the popup opens at x 1400.
   */
  public void showAtPosition(View rootView, int x, int y) {
    this.menuView.setAppInfo(null);
    int desiredPopupY = y;
    int desiredPopupX = x;
    if (desiredPopupX + getWidth() >= AppConfig.screenWidth) {
      desiredPopupX -= getWidth();
    }
    if (desiredPopupY + getHeight() + this.arrowOffset >= AppConfig.screenHeight) {
      desiredPopupY -= getHeight();
    }
    showAtLocation(rootView, Gravity.NO_GRAVITY, desiredPopupX, desiredPopupY);
  }

  public void showAtView(View rootView, View target, AppInfo appInfo) {
    this.menuView.setAppInfo(appInfo);
    Rect windowLocation = new Rect();
    target.getGlobalVisibleRect(windowLocation);
    // The point is the target's horizontal center in window coordinates.
    windowLocation.left += target.getMeasuredWidth() / 2;
    int desiredPopupX = windowLocation.left;
    // Equal to top + height/2 - arrowOffset - edgeOffset, before the flip checks
    // below.
    int desiredPopupY = windowLocation.top + target.getMeasuredHeight() / 2 - this.arrowOffset - this.edgeOffset;
    if (desiredPopupX + getWidth() >= AppConfig.screenWidth) {
      desiredPopupX -= getWidth();
    }
    if (desiredPopupY + getHeight() + this.arrowOffset >= AppConfig.screenHeight) {
      desiredPopupY -= getHeight();
    }
    showAtLocation(rootView, Gravity.NO_GRAVITY, desiredPopupX, desiredPopupY);
  }

  /**
   * Uses the dragged view's position within its parent (getX/getY) plus half its size, moved left
   * by appTileOffset.
   */
  public void showAtPoint(View rootView, AppInfo appInfo, int appTileOffset) {
    this.menuView.setAppInfo(appInfo);
    float dropX = rootView.getX();
    float dropY = rootView.getY();
    int popX = (int)(dropX - appTileOffset + rootView.getMeasuredWidth() / 2);
    int popY = (int)(dropY + rootView.getMeasuredHeight() / 2);
    int desiredPopupX = popX;
    int desiredPopupY = popY;
    if (desiredPopupX + getWidth() >= AppConfig.screenWidth) {
      desiredPopupX -= getWidth();
    }
    if (desiredPopupY + getHeight() + this.arrowOffset >= AppConfig.screenHeight) {
      desiredPopupY -= getHeight();
    }
    showAtLocation(rootView, Gravity.NO_GRAVITY, desiredPopupX, desiredPopupY);
  }

  public void showForItem(AppInfo appInfo, View target) {
    this.menuView.setAppInfo(appInfo);
    Rect globalRect = new Rect();
    target.getGlobalVisibleRect(globalRect);
    globalRect.left += target.getMeasuredWidth() / 2;
    globalRect.top += target.getMeasuredHeight() / 2;
    int desiredPopupX = globalRect.left;
    int desiredPopupY = globalRect.top;
    if (desiredPopupX + getWidth() >= AppConfig.screenWidth) {
      desiredPopupX -= getWidth();
    }
    // The same bottom test as the other methods, written against screen height minus arrowOffset;
    // the popup is shown relative to target rather than a root view.
    if (desiredPopupY + getHeight() >= AppConfig.screenHeight - this.arrowOffset) {
      desiredPopupY -= getHeight();
    }
    showAtLocation(target, Gravity.NO_GRAVITY, desiredPopupX, desiredPopupY);
  }

  /**
   * Puts the popup's top-left corner at the target's on-screen center, with no edge flipping.
   */
  public void showAtCenter(AppInfo appInfo, View rootView, View target) {
    this.menuView.setAppInfo(appInfo);
    int[] location = new int[2];
    target.getLocationOnScreen(location);
    int viewCenterX = location[0] + target.getWidth() / 2;
    int viewCenterY = location[1] + target.getHeight() / 2;

    showAtLocation(rootView, Gravity.NO_GRAVITY, viewCenterX, viewCenterY);
  }

  public void setOnMenuItemListener(AppMenuListener listener) {
    this.menuView.setOnMenuItemListener(listener);
  }

  /**
   * Measures the content unconstrained only while the menu view reports a height of 0, then
   * returns the menu view's reported height rather than the WRAP_CONTENT value set on the popup.
   */
  public int getHeight()
  {
    if (this.menuView.getViewHeight() == 0) {
      getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
    return this.menuView.getViewHeight();
  }

  public int getWidth()
  {
    if (this.menuView.getViewWidth() == 0) {
      getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }
    return this.menuView.getViewWidth();
  }
}
