/*
 * Pager adapter whose pages are lists of AppInfo; each page becomes a GridView built by the
 * SubMenuView, which the adapter adds to or removes from the pager's container.
 */
package com.lornelia.boxpc.widget;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

class SubMenuPagerAdapter extends PagerAdapter {
    final SubMenuView subMenu;
    private ArrayList<ArrayList<AppInfo>> pages;

    /**
     * The raw list is stored unchecked, so each element must be an ArrayList of AppInfo.
     */
    public SubMenuPagerAdapter(SubMenuView subMenu, ArrayList pages) {
        super();
        this.subMenu = subMenu;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GridView v;

        // Both values of pendingPage lead to the same createGridView call.
        if (subMenu.pendingPage == 0) {
            v = subMenu.createGridView(pages.get(position));
        }else{
            v = subMenu.createGridView(pages.get(position));
        }
        container.addView(v);
        // The GridView itself serves as the page key, which is why isViewFromObject compares
        // identity.
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
