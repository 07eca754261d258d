// Stand-in for a tab-indicator library (not on a public registry): a tab title that shows whether it
// is selected.
package com.dalong.tablayoutindicator.buildins.commonnavigator.base;

public interface PagerTitleView {
    void onSelected(int index);

    void onDeselected(int index);
}
