/*
 * ViewPager listener that records the selected page on the SubMenuView and updates its row of
 * indicator dots to match.
 */
package com.lornelia.boxpc.widget;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.lornelia.boxpc.R;
import com.lornelia.utils.common.LogUtil;

/**
 * Only onPageSelected does work. onPageScrollStateChanged and onPageScrolled are empty.
 */
class SubMenuPageChangeListener implements ViewPager.OnPageChangeListener {

    final SubMenuView subMenu;

    SubMenuPageChangeListener(final SubMenuView subMenu) {
        this.subMenu = subMenu;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // marks the indicator dot of the shown page as active
    @Override
    public void onPageSelected(int position) {
        // The selected position is kept in the SubMenuView's shared initialPage field, not in this
        // listener.
        subMenu.initialPage = position;
        LogUtil.log("sub", "ViewPagerIndex="+subMenu.initialPage);
        for (int i = 0; i < subMenu.pageCount; i++) {
            // Dots change only when there are two or more pages, and indicatorContainer must then
            // hold at least pageCount ImageView children; with pageCount 3 and position 1, child 1
            // becomes active and children 0 and 2 inactive.
            if (subMenu.pageCount > 1) {
                if (i == position) {
                    ((ImageView) subMenu.indicatorContainer.getChildAt(i)).setBackgroundResource(R.mipmap.common_point_active);
                } else {
                    ((ImageView) subMenu.indicatorContainer.getChildAt(i)).setBackgroundResource(R.mipmap.common_point_inactive);
                }
            }
        }
    }
}
