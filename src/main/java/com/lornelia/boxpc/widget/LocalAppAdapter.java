/*
 * List adapter for the local-app grid that binds each AppInfo's name and icon into a cell and
 * wires that cell's input. bindView stores the AppInfo as the tag of the name TextView, and the
 * click, key, long-click and generic-motion handlers read it back from there. A click opens the
 * app after a debounce check and a report. A lone secondary or back mouse button, a released menu
 * key, or a long press shows the grid's popup menu for that app instead.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.boxpc.utils.OpenAppUtil;

import java.util.ArrayList;

class LocalAppAdapter extends CommonListAdapter<AppInfo>
		implements View.OnClickListener, View.OnGenericMotionListener,
		View.OnKeyListener, View.OnLongClickListener {
	/**
	 * Cached pixel size of a cell; 0 means it has not been read yet.
	 */
	private int iconSize;
	final LocalAppGridView localAppGridView;

	public LocalAppAdapter(LocalAppGridView localAppGridView, Context
			context, ArrayList<AppInfo> list, int resId) {
		super(context, list, resId);
		this.localAppGridView = localAppGridView;
	}

	/**
	 * Reads local_app_item_width on first use and then reuses it; a dimension that resolves to 0
	 * is read again on each call.
	 */
	private int getIconSize() {
		if (this.iconSize == 0) {
			this.iconSize = this.localAppGridView.getResources().getDimensionPixelSize(R.dimen.local_app_item_width);
		}
		return this.iconSize;
	}

	@Override
	public void bindView(ViewHolder item, AppInfo info, int pos) {
		// With an empty item list nothing is bound, and the recycled cell keeps its old content.
		if (this.localAppGridView.items.size() != 0) {
			item.getTextView(R.id.tv_gridview_name).setText(info.getName());
			// The handlers below find this tag by id from the cell root, so the name view carries
			// the app for every input path.
			item.getTextView(R.id.tv_gridview_name).setTag(info);
			item.getImageView(R.id.iv_gridview_image).setImageDrawable(
					AppUtils.getAppIcon(this.localAppGridView.getContext(), info.getStart_name()));
			View view = item.getView(R.id.itemRoot);
			view.setOnKeyListener(this);
			view.setOnClickListener(this);
			view.setOnClickListener(this);
			view.setOnLongClickListener(this);
			view.setOnGenericMotionListener(this);
			
			// Width and height use the same dimension, so every cell is square.
			view.setLayoutParams(new RelativeLayout.LayoutParams(getIconSize(), getIconSize()));
		}
	}

	@Override
	public void onClick(View view) {
		// Clicks that ClickDebounce judges too close to the previous one are dropped.
		if (!ClickDebounce.isFastClick()) {
			View tv = view.findViewById(R.id.tv_gridview_name);
			AppInfo info = (AppInfo) tv.getTag();
			LauncherUtils.reportAppClick(this.localAppGridView.getContext(), info, "1");
			OpenAppUtil.openApp(this.localAppGridView.getContext(), info, null, null);
		}
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		int buttonState = event.getButtonState();
		// The button state is compared for equality, so a secondary or back button held together
		// with another button does not open the menu.
		if (buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == MotionEvent.BUTTON_BACK) {
			View tv = v.findViewById(R.id.tv_gridview_name);
			AppInfo info = (AppInfo) tv.getTag();
			// With a header view the menu is centred against that header; otherwise it is anchored
			// to the cell itself.
			if (this.localAppGridView.headerView != null) {
				this.localAppGridView.popupMenu.showAtCenterOf(info, this.localAppGridView.headerView, v);
			} else {
				this.localAppGridView.popupMenu.showAtView(info, v);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Acts only on key release; the down event returns false and passes on.
		if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
			View tv = v.findViewById(R.id.tv_gridview_name);
			AppInfo info = (AppInfo) tv.getTag();
			if (this.localAppGridView.headerView != null) {
				this.localAppGridView.popupMenu.showAtCenterOf(info, this.localAppGridView.headerView, v);
			} else {
				this.localAppGridView.popupMenu.showAtView(info, v);
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean onLongClick(View v) {
		// Returning true consumes the long press, so no click follows it.
		View tv = v.findViewById(R.id.tv_gridview_name);
		AppInfo info = (AppInfo) tv.getTag();
		if (this.localAppGridView.headerView != null) {
			this.localAppGridView.popupMenu.showAtCenterOf(info, this.localAppGridView.headerView, v);
		} else {
			this.localAppGridView.popupMenu.showAtView(info, v);
		}
		return true;
	}
}
