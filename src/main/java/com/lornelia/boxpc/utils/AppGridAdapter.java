/*
 * Feeds one page of apps to a GridView, building each cell through the popup's createAppItemView.
 */
package com.lornelia.boxpc.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

class AppGridAdapter extends BaseAdapter {

	final AppSubmenuPopup popup;
	private ArrayList<AppInfo> apps;
	AppSubmenuPopup owner;

	public AppGridAdapter(AppSubmenuPopup appSubmenuPopup, ArrayList<AppInfo> apps, AppSubmenuPopup owner) {
		super();
		popup = appSubmenuPopup;
		this.apps = apps;
		this.owner = owner;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Item ids are simply the positions within this page.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new view is built on every call; convertView is not reused.
		View appItemView = popup.createAppItemView(apps, position, owner);
		// The first cell takes focus, so key navigation starts at the top left of the page.
		if (position == 0)
			appItemView.requestFocus();
		return appItemView;
	}
}
