/*
 * Serves fragments to a view pager straight from a caller-supplied list, by index.
 */
package com.lornelia.dlgame.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GamePagerAdapter extends FragmentPagerAdapter {
	
	private java.util.ArrayList<Fragment>
	 pages;
	
	public GamePagerAdapter(FragmentManager fm, java.util.ArrayList<Fragment> pages) {
		super(fm);
		// The caller's list is kept by reference, not copied, so later changes to it show through
		// getItem and getCount.
		this.pages = pages;
	}

	@Override
	public Fragment getItem(int position) {
		return pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

}
