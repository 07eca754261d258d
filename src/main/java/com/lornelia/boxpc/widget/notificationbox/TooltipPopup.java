/*
 * Text tooltip shown centered above an anchor view. showTip sets new text, clears the cached size,
 * and places the window using the anchor's visible rectangle and the tooltip's measured size.
 * getWidth and getHeight measure the content once per text and cache the result. A null text keeps
 * the previous text and cached size.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornelia.boxpc.R;

public class TooltipPopup extends PopupWindow
{
  private View contentView;
  private TextView textView;
  /**
   * Measured content size; 0 means it is measured again on the next read.
   */
  private int cachedWidth;
  private int cachedHeight;

  public TooltipPopup(Context context)
  {
    initContent(context);
  }

  private void initWindow() {
    setContentView(this.contentView);
    setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setBackgroundDrawable(new ColorDrawable());
    // Together with the background drawable, a touch outside closes the tooltip.
    setOutsideTouchable(true);
  }

  private void initContent(Context context) {
    this.contentView = LayoutInflater.from(context).inflate(R.layout.tooltip_layout, null);
    this.textView = ((TextView)this.contentView.findViewById(R.id.tooltip_text));
    initWindow();
  }

  public void showTip(View anchor, String text) {
    if (text != null) {
      this.textView.setText(text);
      this.cachedHeight = 0;
      this.cachedWidth = 0;
    }
    Rect expectedWindowLocation = new Rect();
    anchor.getGlobalVisibleRect(expectedWindowLocation);
    // Centers the tooltip over the anchor. For a 100 px wide anchor at left 500 and a 160 px
    // tooltip, the offset is 80 - 50 = 30, so x is 470.
    int windowXOffset = getWidth() / 2 - (expectedWindowLocation.right - expectedWindowLocation.left) / 2;
    int windowX = expectedWindowLocation.left - windowXOffset;
    // The tooltip's bottom edge meets the anchor's top; it is not moved when this places it above
    // the screen.
    int windowY = expectedWindowLocation.top - getHeight();
    // No gravity, so x and y are taken as screen coordinates.
    showAtLocation(anchor, Gravity.NO_GRAVITY, windowX, windowY);
  }

  /**
   * Measured once with unspecified specs; 0 means not measured yet. New text set through showTip
   * clears the cached size.
   */
  public int getHeight()
  {
    if (this.cachedHeight == 0) {
      getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      this.cachedHeight = this.contentView.getMeasuredHeight();
    }
    return this.cachedHeight;
  }

  /**
   * Same caching as getHeight, applied to the width.
   */
  public int getWidth()
  {
    if (this.cachedWidth == 0) {
      getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
      this.cachedWidth = this.contentView.getMeasuredWidth();
    }
    return this.cachedWidth;
  }
}
