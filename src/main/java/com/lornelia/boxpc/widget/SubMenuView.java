/*
 * Builds a paged launcher menu: app entries are sliced into pages, each page is a GridView of icon
 * tiles inside a ViewPager, with a row of indicator dots below. initSizes derives tile size,
 * column count and usable content height from resources and the display, and computeItemsPerPage
 * turns those into page capacity and row spacing, so initSizes must run before splitIntoPages or
 * createGridView. setData then rebuilds the pager and dots. On a configuration change, a pending
 * reload recomputes sizes and reloads apps for pendingPage.
 */
package com.lornelia.boxpc.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;

import org.xutils.common.util.DensityUtil;

public class SubMenuView extends LinearLayout {
	Context context;
	private ViewPager pager;
	LinearLayout indicatorContainer;
	int initialPage;
	int pageCount;
	boolean needsReload;
	ArrayList<AppInfo> appList;

	private Activity hostActivity;
	int pendingPage;

	private int itemHeight;
	private int itemWidth;
	String imageUrlPrefix;
	private int bottomBarHeight;
	private int rowSpacing;

	private int contentWidth;
	private int contentHeight;

	private int columnCount;
	int topOffset;// 挡板距离顶部距离

	/**
	 * Inflates a new tile on every call with no view reuse. Entries of type "200" take their icon
	 * from AppUtils by start_name, and all others load a remote image through ImageLoader;
	 * getApptype must not be null.
	 */
	View createAppItemView(ArrayList<AppInfo> list, int i) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.sub_menu_item, null);
		convertView.setFocusable(true);
		convertView
				.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
		ImageView icon = (ImageView) convertView
				.findViewById(R.id.launcher_app_icon);
		TextView name = (TextView) convertView.findViewById(R.id.launcher_app_name);
		AppInfo info = list.get(i);
		if(info.getApptype().equals("200")){
			Drawable d = AppUtils.getAppIcon(context, info.getStart_name());
			icon.setImageDrawable(d);
		}else{
			String imageUrl = "http://cdn.example"+list.get(i).getPngurl();// 获取图片路径
			ImageLoader.getInstance().displayImage(hostActivity, icon, imageUrl);
		}
		name.setText(list.get(i).getName());
		name.setShadowLayer(2, 0, 0, Color.BLACK);

		setClickListener(convertView, list.get(i));
		setLongClickListener(convertView, list.get(i));
		setHoverListeners(convertView, list.get(i));
		// A View keeps one OnKeyListener, so this replaces the SubMenuKeyListener set in
		// setHoverListeners; swapping these two calls changes which listener handles keys.
		setKeyListener(convertView, list.get(i));

		return convertView;
	}

	private void setHoverListeners(View convertView, AppInfo appInfo) {
		convertView.setOnGenericMotionListener(new SubMenuGenericMotionListener(this,appInfo));
		convertView.setOnKeyListener(new SubMenuKeyListener(this));
	}

	private void setLongClickListener(View convertView, final AppInfo appInfo) {
		convertView.setOnLongClickListener(new SubMenuLongClickListener(this, appInfo));
	}

	final GridView createGridView(final ArrayList<AppInfo> list) {

		GridView pageView = new GridView(context);

		// The grid itself takes no focus, so focus lands on the focusable tiles.
		pageView.setFocusable(false);
		pageView.setSelector(R.drawable.submenu_selector);

		SubMenuGridAdapter adapter = new SubMenuGridAdapter(this, list);

		pageView.setLayoutParams(new AbsListView.LayoutParams(
				AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));
		// columnCount comes from initSizes and rowSpacing from the last computeItemsPerPage call,
		// so both must have run before a page is built.
		pageView.setNumColumns(columnCount);
		pageView.setVerticalSpacing(rowSpacing);
		pageView.setAdapter(adapter);
		return pageView;
	}

	private void setKeyListener(View convertView, final AppInfo info) {
		convertView.setOnKeyListener(new SubMenuMenuKeyListener(this, info));
	}

	private void setClickListener(View convertView, final AppInfo info) {

		convertView.setOnClickListener(new SubMenuClickListener(this, info));
	}

	/**
	 * Example: width 1000 minus 20 px is 980, divided by 150 gives 6 columns; height 630 divided
	 * by 200 gives 3 rows; the 30 px left over gives rowSpacing 15; the result is 18. This also
	 * sets rowSpacing, which createGridView reads.
	 */
	public double computeItemsPerPage(){
		// Both operands are ints, so the division already truncates and floor changes nothing; an
		// itemWidth or itemHeight of zero throws ArithmeticException.
		double columns = (Math.floor((contentWidth-DensityUtil.dip2px(20))/itemWidth));
		double rows = Math.floor((contentHeight-DensityUtil.dip2px(70))/itemHeight);

		double spacing = (contentHeight-DensityUtil.dip2px(70)-(itemHeight*rows));
		// The rows > 1 check keeps rows-1 from being zero; a single row gets no spacing.
		if(spacing < itemHeight && rows > 1){
			rowSpacing = (int) (spacing/(rows-1));
		}else{
			rowSpacing = 0;
		}
		return columns*rows;
	}

	public void setData(ArrayList<ArrayList<AppInfo>> list) {
		LogUtil.log("sub", "setdate");
		// Old pages and dots are cleared first, so repeated calls don't stack views.
		pager.removeAllViews();
		indicatorContainer.removeAllViews();
		// Dots appear only with more than one page, and the dot for initialPage is drawn as current.
		if (pageCount > 1) {
			for (int i = 0; i < pageCount; i++) {// 动态生成图片
				View v = new ImageView(context);
				if (i == initialPage) {
					v.setBackgroundResource(R.drawable.cur_indicator);
				} else {
					v.setBackgroundResource(R.drawable.indicator);
				}
				indicatorContainer.addView(v);
			}
		}
		pager.setAdapter(new SubMenuPagerAdapter(this, list));
		// Set after the adapter so the requested page exists; the page-change listener is attached
		// afterwards, so this initial jump is not reported to it.
		pager.setCurrentItem(initialPage);

		pager.setOnPageChangeListener(new SubMenuPageChangeListener(this));

	}

	public ArrayList<ArrayList<AppInfo>> splitIntoPages(
			ArrayList<AppInfo> list) {
		
		// Copies the references so that removing items below leaves the caller's list unchanged.
		ArrayList<AppInfo> appListCopy = new ArrayList<AppInfo>();
		for (int i = 0; i < list.size(); i++) {
			appListCopy.add(list.get(i));
		}
		

		ArrayList<ArrayList<AppInfo>> pagedAppList = new ArrayList<ArrayList<AppInfo>>();
		for (int i = 0; i < pageCount; i++) {
			ArrayList<AppInfo> pageList = new ArrayList<AppInfo>();
			
			int count = 0;//当前页need多少个
			// Each page takes the smaller of the remaining count and page capacity. With 20 apps,
			// capacity 18 and pageCount 3, the pages hold 18, 2 and 0 items. Items beyond
			// pageCount times capacity are dropped.
			if(appListCopy.size()>computeItemsPerPage()){
				count = (int) computeItemsPerPage();
			}else{
				count = appListCopy.size();
			}
			
			for(int j = 0;j<count;j++){
				pageList.add(appListCopy.get(0));
				appListCopy.remove(0);
			}
			pagedAppList.add(pageList);
		}
		return pagedAppList;
	}

	public void initSizes() {

		bottomBarHeight = context.getResources().getDimensionPixelSize(
				R.dimen.bottom_bar_height);
		itemHeight = context.getResources().getDimensionPixelSize(
				R.dimen.item_height);
		
		itemWidth = context.getResources().getDimensionPixelSize(
				R.dimen.item_width);
		
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// topOffset is taken off the height only.
		contentWidth = dm.widthPixels;
		// Height leaves out the bottom bar as well as topOffset.
		contentHeight = dm.heightPixels-bottomBarHeight-topOffset;

		Log.d("SubMenu", "刷新  screenW=" + contentWidth + "  screenH="
				+ contentHeight);

		// Same formula as the column count in computeItemsPerPage, so grid columns match page
		// capacity.
		columnCount = (int) Math.floor((contentWidth-DensityUtil.dip2px(20))/itemWidth);

		// Set main content height
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, contentHeight);
		// Fixes this view's height to the computed content height.
		setLayoutParams(lp);

	}

	public void reloadIfNeeded() {
		if (needsReload) {
			// The flag is cleared before the work, so a second configuration change does not start
			// another load unless needsReload is set again.
			needsReload = false;
			// Recalculate sizes
			initSizes();
			new LoadAppsTask(this, context).execute(pendingPage);
		}
	}

	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		reloadIfNeeded();
	}

	protected SubMenuView() {
		// Passes a null Context to LinearLayout and leaves the context field unassigned.
		super(null);
	}

}
