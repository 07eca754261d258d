/*
 * Text tip shown centred above an anchor view. showTip sets the text and clears the cached size
 * when the text changes. It then positions the window using getWidth and getHeight, which measure
 * the content lazily and cache the results.
 */
package com.lornelia.boxpc.widget.popup;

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

public class TipPopup extends PopupWindow {
    private View tipView;
    private TextView textView;
    private int cachedWidth;
    private int cachedHeight;

    public TipPopup(Context context) {
        initView(context);
    }

    private void setupPopup() {
        setContentView(tipView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
    }

    private void initView(Context context) {
        tipView = LayoutInflater.from(context).inflate(R.layout.popup_revert_key, null);
        textView = (TextView) tipView.findViewById(R.id.pop_text_view);
        setupPopup();
    }

    /**
     * 根据文字显示提示弹窗
     */
    public void showTip(View anchor, String text) {
        // A null text keeps the previous text and its cached size.
        if (text != null) {
            textView.setText(text);
            cachedHeight = 0;
            cachedWidth = 0;
        }

        Rect anchorRect = new Rect();
        anchor.getGlobalVisibleRect(anchorRect);
        int posX;
        int posY;
        int anchorWidth = anchorRect.right - anchorRect.left;
        // Centres the tip over the anchor: an anchor spanning 100..300 (width 200) and a tip width
        // of 120 give 100 - (60 - 100) = 140, so the tip spans 140..260.
        posX = anchorRect.left - (getWidth() / 2 - anchorWidth / 2);
        // The tip's bottom edge sits on the anchor's top edge.
        posY = anchorRect.top - getHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, posX, posY);
    }


    /**
     * Measured once and cached, with 0 meaning not yet measured. New text set through showTip
     * clears the cached size.
     */
    @Override
    public int getHeight() {
        if (cachedHeight == 0) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            cachedHeight = tipView.getMeasuredHeight();
        }
        return cachedHeight;
    }

    @Override
    public int getWidth() {
        // Width is cached separately, so the first call measures again even if getHeight has
        // already measured.
        if (cachedWidth == 0) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            cachedWidth = tipView.getMeasuredWidth();
        }
        return cachedWidth;
    }

}
