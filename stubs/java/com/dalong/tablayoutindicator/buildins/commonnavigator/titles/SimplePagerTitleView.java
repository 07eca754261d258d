// Stand-in for a tab-indicator library (not on a public registry): a text tab in one colour when
// selected and another when not.
package com.dalong.tablayoutindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import com.dalong.tablayoutindicator.buildins.commonnavigator.base.PagerTitleView;

public class SimplePagerTitleView extends TextView implements PagerTitleView {
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setFocusable(true);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        setTextColor(color);
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
    }

    @Override
    public void onSelected(int index) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index) {
        setTextColor(normalColor);
    }
}
