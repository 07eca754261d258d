// Stand-in for a tab-indicator library (not on a public registry): a view that marks the selected tab.
package com.dalong.tablayoutindicator.buildins.commonnavigator.base;

import android.view.View;

public interface PagerIndicator {
    void onPageSelected(View selectedTitle);
}
