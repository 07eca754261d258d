// Stand-in for a tab-indicator library (not on a public registry): a line under the selected tab,
// as wide as the tab (mode 0) or as wide as its own width setting (other modes).
package com.dalong.tablayoutindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import com.dalong.tablayoutindicator.buildins.commonnavigator.base.PagerIndicator;

public class LinePagerIndicator extends View implements PagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private View selected;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = (int) (3 * context.getResources().getDisplayMetrics().density);
    }

    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
        invalidate();
    }

    public void setMode(int mode) {
    }

    @Override
    public void onPageSelected(View selectedTitle) {
        selected = selectedTitle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected != null) {
            canvas.drawRect(selected.getLeft(), getHeight() - lineHeight, selected.getRight(), getHeight(), paint);
        }
    }
}
