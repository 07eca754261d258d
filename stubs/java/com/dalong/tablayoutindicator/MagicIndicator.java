// Stand-in for a tab-indicator library (not on a public registry): the frame that shows a navigator
// and passes the pager's selected page on to it.
package com.dalong.tablayoutindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.dalong.tablayoutindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {
    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }
}
