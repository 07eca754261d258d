/*
 * Tooltip popup that shows a line of text centred above an anchor. Its size comes from measuring
 * the content once with unspecified specs. showTip clears that cache whenever it gets new text, so
 * the next getWidth and getHeight measure again.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lornelia.boxpc.R;

public class TextTipPopup extends PopupWindow {
    private TextView messageView;

    private View contentView;
    private int cachedHeight;
    private int cachedWidth;

    public TextTipPopup (Context context) {
        initView (context);
    }

    private void initPopup () {
        setContentView(contentView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
    }

    private void initView (Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.text_hint_popup_view, null);
        messageView = (TextView) contentView.findViewById(R.id.text_tip_text);
        initPopup();
    }

    public void showTip (View anchor, String text) {
        // Null text keeps the previous text and the cached size.
        if ( text != null ) {
            messageView.setText(text);
            cachedHeight = 0;
            cachedWidth = 0;
        }
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Centres the tip over the anchor. Left 100, right 200 and tip width 160 give x = 100 -
        // (80 - 50) = 70, so the tip spans 70 to 230 around the anchor's centre at 150.
        int x = rect.left - (getWidth() / 2 - (rect.right - rect.left) / 2);
        // The tip's bottom edge touches the anchor's top.
        int y = rect.top - getHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Measured once with unspecified specs and cached; 0 triggers a new measure. New text set
     * through showTip clears the cached size.
     */
    @Override
    public int getHeight() {
        if ( cachedHeight == 0 ) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            cachedHeight = contentView.getMeasuredHeight();
        }
        return cachedHeight;
    }

    /**
     * Cached separately from the height, so after new text each getter runs its own measure.
     */
    @Override
    public int getWidth() {
        if ( cachedWidth == 0 ) {
            getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            cachedWidth = contentView.getMeasuredWidth();
        }
        return cachedWidth;
    }

}
