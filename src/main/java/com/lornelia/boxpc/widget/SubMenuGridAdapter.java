/*
 * Feeds one page of apps to a grid and builds every cell through its SubMenuView. The adapter
 * stores the list it is given, so later changes to that list show up in the grid.
 */
package com.lornelia.boxpc.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

/**
 * One page of the SubMenuView grid: each cell is built by SubMenuView.createAppItemView, and the
 * first cell takes the focus.
 */
class SubMenuGridAdapter extends BaseAdapter {
    final SubMenuView subMenu;
    private ArrayList<AppInfo> apps;

    SubMenuGridAdapter(SubMenuView subMenu, ArrayList<AppInfo> apps) {
        this.subMenu = subMenu;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call builds a fresh cell and no views are recycled.
        View itemView = subMenu.createAppItemView(apps, position);
        // The first cell asks for focus each time it is built, so a key-driven grid starts on it.
        if (position == 0) {
            itemView.requestFocus();
        }
        return itemView;
    }
}
