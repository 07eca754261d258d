/*
 * Tracks the selected page in the popup and moves the blue dot to it, greying the rest.
 */
package com.lornelia.boxpc.utils;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;

import com.lornelia.boxpc.R;

class SubmenuPageListener implements ViewPager.OnPageChangeListener {

	final AppSubmenuPopup popup;

	SubmenuPageListener(AppSubmenuPopup appSubmenuPopup) {
		popup = appSubmenuPopup;
	}

	/**
	 * Scroll states and offsets are not used.
	 */
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}
	
	@Override
	public void onPageSelected(int position) {
		popup.currentPage = position;
		Log.i("sub", "ViewPagerIndex="+popup.currentPage);
		// Relies on showPages having added one dot per page; with one page no dots exist and none
		// are touched.
		for(int i =0; i < popup.pageCount; i++){
			if(popup.pageCount > 1){
				if( i == position ){
					((ImageView)popup.indicatorLayout.getChildAt(i)).setBackgroundResource(R.drawable.dot_blue);
				}else{
					((ImageView)popup.indicatorLayout.getChildAt(i)).setBackgroundResource(R.drawable.dot_grey);
				}	
			}
		}
	}
}
