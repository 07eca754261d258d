/*
 * Supplies the popup's ViewPager with one GridView per page of apps, built by the popup's
 * createAppGrid.
 */
package com.lornelia.boxpc.utils;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

class SubmenuPagerAdapter extends PagerAdapter {

	final AppSubmenuPopup popup;
	private ArrayList<ArrayList<AppInfo>> pages;
	AppSubmenuPopup owner;

	public SubmenuPagerAdapter(AppSubmenuPopup appSubmenuPopup, ArrayList<ArrayList<AppInfo>> pages, AppSubmenuPopup owner) {
		super();
		popup = appSubmenuPopup;
		this.pages = pages;
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the grid view itself, so page keys are compared by identity.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container,
			int position) {
		GridView grid;
        // Both branches build the same grid.
        if (popup.startType == 0) {
            grid = popup.createAppGrid(pages.get(position), owner);
        } else {
            grid = popup.createAppGrid(pages.get(position), owner);
        }
		// The grid must be added to the container here, since the pager only shows views added to
		// it.
		container.addView(grid);
		return grid;
	}

	@Override
	public void destroyItem(ViewGroup container, int position,
                                Object object) {
		// Removes the same view that instantiateItem added.
		container.removeView((View) object);
	}

}
