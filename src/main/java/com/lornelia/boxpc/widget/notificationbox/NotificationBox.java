/*
 * Shows notification messages in a popup with three tabs, each backed by one list in groups, plus
 * a detail pane for the selected message. show and refresh rebuild groups from the application's
 * failedTasks, then locateItem picks the tab and row and attaches a new NotificationAdapter, and
 * showDetail fills the pane and marks the message read in the database. Tab clicks and tab focus
 * swap the adapter's list in place, while delete and clear remove items from the database and from
 * groups before attaching a fresh adapter. selectedTab, selectedIndex and selectedItem are shared
 * state read by the adapter, the item click listener and the action buttons.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;

/**
 * Popup window that shows the notification messages, grouped in three tabs.
 */
public class NotificationBox extends PopupWindow implements View.OnClickListener,
		View.OnFocusChangeListener {
	/**
	 * Pixel sizes read from dimension resources in configureWindow; verticalMargin only feeds the
	 * y offset computed in show.
	 */
	private int verticalMargin;
	private int popupWidth;
	private int popupHeight;

	private RelativeLayout tabRowFirst;
	private RelativeLayout tabRowSecond;
	private RelativeLayout tabRowThird;
	private TextView titleView;
	private TextView timeView;
	private TextView deleteButton;
	private TextView clearButton;
	private ImageView iconView;
	private TextView contentView;
	private TextView openButton;
	private ListView listView;
	private ImageView closeButton;

	private ImageView dotFirst;
	private ImageView dotSecond;
	private ImageView dotThird;

	private ImageView tabIndicatorFirst;
	private ImageView tabIndicatorSecond;
	private ImageView tabIndicatorThird;

	/**
	 * Message shown in the detail pane and acted on by the open and delete buttons; clearDetail
	 * replaces it with an empty AdData rather than null.
	 */
	private AdData selectedItem;
	/**
	 * Index 0..2 into groups of the visible tab; tab i holds messages whose type is i+1, with type
	 * "" also in tab 1.
	 */
	private int selectedTab;
	private String currentType;
	/**
	 * Package-visible so NotificationAdapter and NotificationItemClickListener can read the
	 * context, adapter, highlighted row and row height directly.
	 */
	Context context;
	NotificationAdapter adapter;
	int selectedIndex;
	int itemHeight;
	/**
	 * Holds no inner lists until loadGroups runs, so the tab methods depend on show or refresh
	 * having been called first.
	 */
	private ArrayList<ArrayList<AdData>> groups;

	/**
	 * Creates the notification popup.
	 * 
	 * @param context
	 *            - used to configure the window and inflate the views.
	 */
	public NotificationBox(Context context) {
		super();
		this.context = context;

		selectedTab = 0;
		selectedIndex = 0;
		groups = new ArrayList<ArrayList<AdData>>();
		// Configures the window properties
		configureWindow(context);

		// Built after configureWindow, so itemHeight and the window size are already set; adapter
		// stays null until show or refresh reaches locateItem.
		View layout = createContentView(context);

		// Sets the views and the onClick listeners
		setContentView(layout);
	}

	/**
	 * Removes every message of the visible tab from the database and from its group, then shows
	 * the now empty list and a blank detail pane.
	 */
	private void clearCurrentTab() {
		int size = groups.get(selectedTab).size();
		LogUtil.d("NotificationBox", selectedTab + "清空数据" + size);
		// Tab index maps to the stored type: tab 0 gives "1", tab 1 gives "2", tab 2 gives "3",
		// matching the grouping in loadGroups.
		currentType = String.valueOf(selectedTab + 1);
		AdActionHandler adHandler = new AdActionHandler(context);
		adHandler.deleteByType(currentType);
		// Tab 1 also holds messages with an empty type (see loadGroups), so those rows are deleted
		// as well.
		if ("2".equals(currentType)) {
			adHandler.deleteByType("");
		}
		adHandler.close();
		// size was read before the loop, so removing index 0 that many times empties the list even
		// though it shrinks on each pass.
		for (int i = 0; i < size; i++) {
			LogUtil.d("NotificationBox", size + "  2删除" + groups.get(selectedTab).size());
			groups.get(selectedTab).remove(0);
		}
		LauncherUtils.refreshAppData(context);
		// 清空界面数据
		currentType = "4";
		// A new adapter over the same, now empty, group list replaces the old one.
		adapter = new NotificationAdapter(NotificationBox.this,
				groups.get(selectedTab));
		listView.setAdapter(adapter);
		// 消息详情
		clearDetail();
	}

	/**
	 * 标题部分显示切换
	 */
	public void updateTabIndicators() {
		// Highlights only the indicator of selectedTab; a value outside 0..2 leaves all three
		// indicators unchanged.
		if (selectedTab == 0) {
			tabIndicatorFirst.setBackgroundColor(Color.parseColor("#09518b"));
			tabIndicatorSecond.setBackgroundColor(Color.parseColor("#101010"));
			tabIndicatorThird.setBackgroundColor(Color.parseColor("#101010"));

		} else if (selectedTab == 1) {
			tabIndicatorFirst.setBackgroundColor(Color.parseColor("#101010"));
			tabIndicatorSecond.setBackgroundColor(Color.parseColor("#09518b"));
			tabIndicatorThird.setBackgroundColor(Color.parseColor("#101010"));

		} else if (selectedTab == 2) {
			tabIndicatorFirst.setBackgroundColor(Color.parseColor("#101010"));
			tabIndicatorSecond.setBackgroundColor(Color.parseColor("#101010"));
			tabIndicatorThird.setBackgroundColor(Color.parseColor("#09518b"));

		}
	}

	/**
	 * 点击分列
	 * 
	 * @param tab
	 */
	public void selectTab(int tab) {
		// Precondition: loadGroups and locateItem have run, so groups has three lists and adapter
		// is non-null. tab must be 0..2.
		selectedTab = tab;
		updateTabIndicators();
		// Non-empty tab: select row 0, point the adapter at the group itself and show its first
		// message, which marks it read. Empty tab: give the adapter an empty list, blank the pane
		// and hide the clear button.
		if (groups.get(tab).size() > 0) {
			currentType = groups.get(tab).get(0).getType();
			LogUtil.d("NotificationBox", "dateList size"
					+ groups.get(tab).size());
			// 默认第一个
			selectedIndex = 0;
			adapter.items = groups.get(tab);
			showDetail(groups.get(tab).get(0));
			clearButton.setVisibility(View.VISIBLE);

		} else {
			adapter.items = new ArrayList<AdData>();
			clearDetail();
			clearButton.setVisibility(View.GONE);
		}
		// Needed because only the adapter's items field changed; without it the ListView keeps
		// drawing the previous tab's rows.
		adapter.notifyDataSetChanged();

	}

	/**
	 * Configures the popup window
	 * 
	 * @param context
	 *            - to get resources and dimensions
	 */
	public void configureWindow(Context context) {
		Resources resources = context.getResources();
		this.verticalMargin = resources
				.getDimensionPixelSize(R.dimen.fab_trash_fryingpanbox_margin_vertical);

		// Gets and sets the views dimensions
		this.popupWidth = resources
				.getDimensionPixelSize(R.dimen.fab_trash_fryingpanbox_width);
		this.popupHeight = resources
				.getDimensionPixelSize(R.dimen.fab_trash_fryingpanbox_height);

		// Row height that NotificationAdapter applies to each list row.
		this.itemHeight = resources
				.getDimensionPixelSize(R.dimen.fab_trash_fryingpanbox_content_text_height);

		setWidth(popupWidth);
		setHeight(popupHeight);

		setTouchable(true);

		// A focusable popup takes key input, which lets focus move onto the tab rows and buttons
		// so onFocusChange can fire.
		setFocusable(true);
		setOutsideTouchable(false);

		setBackgroundDrawable(new ColorDrawable());

		// The interceptor returns false for every event, so touches reach the popup's views
		// unchanged.
		this.setTouchInterceptor(new PassThroughTouchListener(
				NotificationBox.this));
	}

	// 点击弹框
	public void refresh(Context context, AdData clickitem) {
		// Same steps as show, but the window is not repositioned. Afterwards selectedItem is
		// clickitem when clickitem is non-null.
		clearDetail();

		// loadGroups must run before locateItem, which searches the rebuilt groups and creates the
		// adapter the tab handlers later use.
		loadGroups();
		this.locateItem(clickitem);

		// With a null clickitem this does nothing, leaving whatever locateItem showed for the
		// first non-empty tab.
		this.showDetail(clickitem);
		if (clickitem != null) {
			this.selectedItem = clickitem;
		}

		// 分类选择
		this.updateDots();
		this.updateTabIndicators();
	}

	/**
	 * Runs the same loading steps as refresh, then places the popup on screen.
	 */
	public void show(View anchorView, AdData clickitem) {
		// 控件位置
		int bottomMargin = (AppConfig.screenHeight - popupHeight - verticalMargin) / 2;
		clearDetail();

		loadGroups();
		this.locateItem(clickitem);

		// Runs before the dots are updated, so the message shown here is already marked read when
		// its tab's dot is decided.
		this.showDetail(clickitem);

		// 分类选择
		this.updateDots();
		this.updateTabIndicators();
		// The y offset from the top is (screenHeight - popupHeight - verticalMargin) / 2; e.g.
		// 1080, 800 and 40 give 120 px, which puts the popup half the margin above the vertical
		// centre.
		showAtLocation(anchorView, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, bottomMargin);
	}

	/**
	 * Creates the content view of the popup from the xml
	 * 
	 * @param context
	 *            - used to inflate the xml
	 * @return - the inflated and configured view
	 */
	public View createContentView(Context context) {
		View layout = LayoutInflater.from(context).inflate(
				R.layout.b_list_note, null);
		layout.setLayoutParams(new AbsListView.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		tabRowFirst = (RelativeLayout) layout
				.findViewById(R.id.tabRowFirst);
		tabRowSecond = (RelativeLayout) layout
				.findViewById(R.id.tabRowSecond);
		tabRowThird = (RelativeLayout) layout
				.findViewById(R.id.tabRowThird);

		dotFirst = (ImageView) layout.findViewById(R.id.dotFirst);
		dotSecond = (ImageView) layout.findViewById(R.id.dotSecond);
		dotThird = (ImageView) layout.findViewById(R.id.dotThird);

		tabIndicatorFirst = (ImageView) layout
				.findViewById(R.id.tabIndicatorFirst);
		tabIndicatorSecond = (ImageView) layout
				.findViewById(R.id.tabIndicatorSecond);
		tabIndicatorThird = (ImageView) layout
				.findViewById(R.id.tabIndicatorThird);

		titleView = (TextView) layout.findViewById(R.id.tvTitle);
		timeView = (TextView) layout.findViewById(R.id.tvtime);

		iconView = (ImageView) layout.findViewById(R.id.ivIcon);

		contentView = (TextView) layout.findViewById(R.id.tvContent);

		deleteButton = (TextView) layout.findViewById(R.id.btnDelete);

		clearButton = (TextView) layout.findViewById(R.id.btnClear);

		openButton = (TextView) layout.findViewById(R.id.btnOpen);

		// 类别ListView
		listView = (ListView) layout.findViewById(R.id.lvTabCont);

		// 关闭 ImageView
		closeButton = (ImageView) layout
				.findViewById(R.id.btn_notification_box_delete);

		// The box itself handles clicks on the close icon, tab rows and the three action buttons,
		// dispatched by view id in onClick.
		closeButton.setOnClickListener(this);
		tabRowFirst.setOnClickListener(this);
		tabRowSecond.setOnClickListener(this);
		tabRowThird.setOnClickListener(this);

		deleteButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		openButton.setOnClickListener(this);

		closeButton.setFocusable(true);
		tabRowFirst.setFocusable(true);
		tabRowSecond.setFocusable(true);
		tabRowThird.setFocusable(true);
		deleteButton.setFocusable(true);
		clearButton.setFocusable(true);
		openButton.setFocusable(true);
		// Only the tab rows report focus changes, so moving focus onto a tab switches to it just
		// as a click does.
		tabRowFirst.setOnFocusChangeListener(this);
		tabRowSecond.setOnFocusChangeListener(this);
		tabRowThird.setOnFocusChangeListener(this);

		// 类别列表
		listView.setSelector(R.drawable.listview_calss_selected_focus_selector);
		// 点击每一条
		listView.setOnItemClickListener(new NotificationItemClickListener(
				NotificationBox.this));
		return layout;
	}

	/**
	 * 消息红点设置
	 */
	public void updateDots() {
		// Each flag turns true when its tab holds at least one message in state "new".
		boolean is_firstnew = false;
		boolean is_secondnew = false;
		boolean is_thirdnew = false;
		// 第一列
		for (int i = 0; i < groups.get(0).size(); i++) {
			LogUtil.d("NotificationBox", "状态：" + groups.get(0).get(i).getState());
			if ("new".equals(groups.get(0).get(i).getState())) {
				is_firstnew = true;
				// Setting i to the size ends the loop at the first new message.
				i = groups.get(0).size();
			}
		}
		// 第二列
		for (int i = 0; i < groups.get(1).size(); i++) {
			LogUtil.d("NotificationBox", "状态：" + groups.get(1).get(i).getState());
			if ("new".equals(groups.get(1).get(i).getState())) {
				is_secondnew = true;
				i = groups.get(1).size();
			}
		}
		// 第三列
		for (int i = 0; i < groups.get(2).size(); i++) {
			LogUtil.d("NotificationBox", "状态：" + groups.get(2).get(i).getState());
			if ("new".equals(groups.get(2).get(i).getState())) {
				is_thirdnew = true;
				i = groups.get(2).size();
			}
		}

		// Lit dot drawable for a tab with unread messages, plain one otherwise.
		if (is_firstnew) {
			dotFirst.setBackgroundResource(R.drawable.dot_one_select);
		} else {
			dotFirst.setBackgroundResource(R.drawable.dot_one);
		}

		if (is_secondnew) {
			dotSecond.setBackgroundResource(R.drawable.dot_two_select);
		} else {
			dotSecond.setBackgroundResource(R.drawable.dot_two);
		}

		if (is_thirdnew) {
			dotThird.setBackgroundResource(R.drawable.dot_three_select);
		} else {
			dotThird.setBackgroundResource(R.drawable.dot_three);
		}
	}

	/**
	 * Sets selectedTab and selectedIndex, then attaches a new adapter over that tab's group.
	 */
	public void locateItem(AdData clickitem) {
		if (clickitem != null) {
			for (int index = 0; index < groups.size(); index++) {
				for (int i = 0; i < groups.get(index).size(); i++) {
					// Matches by id across all tabs; with no match the previous tab and row are
					// kept, and with several matches the last one wins.
					if (groups.get(index).get(i).getId() == clickitem.getId()) {
						selectedTab = index;
						selectedIndex = i;
						LogUtil.d("NotificationBox", "dateindex="
								+ selectedTab);
						LogUtil.d("NotificationBox", "Clickp=" + selectedIndex);
					}
				}
			}
		} else {

			// 默认显示 第一个切换可用选项
			selectedTab = 0;
			LogUtil.d("NotificationBox", "dateList=" + groups.size());
			// Chooses the first tab with messages, e.g. groups sized 0, 3, 1 give tab 1 row 0; if
			// all are empty the tab stays 0.
			for (int i = 0; i < groups.size(); i++) {
				LogUtil.d("NotificationBox", "i=" + i);
				if (groups.get(i).size() > 0) {
					LogUtil.d("NotificationBox", "======" + i);
					selectedIndex = 0;
					selectedTab = i;
					i = groups.size();
				}
			}
			LogUtil.d("NotificationBox",
					"dateList.get(dateindex)=" + groups.get(selectedTab).size());
			LogUtil.d("NotificationBox", "dateindex=" + selectedTab);
			// Unlike the clickitem branch, this branch shows the chosen message itself, since show
			// and refresh then pass null to showDetail.
			if (groups.get(selectedTab) != null
					&& groups.get(selectedTab).size() > 0) {
				showDetail(groups.get(selectedTab).get(selectedIndex));
				LogUtil.d("NotificationBox", "dateindex=" + selectedTab
						+ "Clickp=" + selectedIndex + "     "
						+ groups.get(selectedTab).get(selectedIndex).getTitle() + "   "
						+ groups.get(selectedTab).get(selectedIndex).getId());
			}
			// The clear button is only hidden here, for an empty tab; this method never makes it
			// visible again.
			if (groups.get(selectedTab).size() == 0) {
				clearButton.setVisibility(View.GONE);
			}
		}
		adapter = new NotificationAdapter(NotificationBox.this,
				groups.get(selectedTab));
		listView.setAdapter(adapter);

	}

	/**
	 * Blanks and hides the detail pane; selectedItem is replaced by an empty AdData rather than
	 * set to null.
	 */
	public void clearDetail() {
		// 空白
		selectedItem = new AdData();
		// 解释部分
		titleView.setVisibility(View.GONE);
		iconView.setVisibility(View.GONE);
		timeView.setVisibility(View.GONE);
		openButton.setVisibility(View.GONE);
		deleteButton.setVisibility(View.GONE);
		titleView.setText("");
		ImageLoader.getInstance().displayImage(context, iconView, selectedItem.getIconUrl());
		contentView.setText("");
		timeView.setText("");

	}

	public void loadGroups() {
		// Fresh outer and inner lists are made on each call, so any adapter built earlier keeps
		// its old lists.
		groups = new ArrayList<ArrayList<AdData>>();
		ArrayList<AdData> failedTasks = new ArrayList<AdData>();
		ArrayList<AdData> notfication_push = new ArrayList<AdData>();
		ArrayList<AdData> notfication_system = new ArrayList<AdData>();
		ArrayList<AdData> notfication_personage = new ArrayList<AdData>();
		// Each element is copied into a local list.
		for (int i = 0; i < ((BoxPcApplication) context.getApplicationContext()).failedTasks
				.size(); i++) {
			failedTasks
					.add(((BoxPcApplication) context.getApplicationContext()).failedTasks
							.get(i));
		}
		for (int i = 0; i < failedTasks.size(); i++) {
			String type = failedTasks.get(i).getType();
			// Type "1" goes to tab 0, "2" or empty to tab 1, "3" to tab 2; any other type, or
			// null, lands in no tab.
			if ("1".equals(type)) {
				notfication_push.add(failedTasks.get(i));
			} else if ("2".equals(type) || "".equals(type)) {
				notfication_system.add(failedTasks.get(i));
			} else if ("3".equals(type)) {
				notfication_personage.add(failedTasks.get(i));
			}
			LogUtil.d("NotificationBox",
					failedTasks.get(i).getMessageId() + "--" + failedTasks.get(i).getType());
		}
		// Add order fixes the tab index of each group.
		groups.add(notfication_push);
		groups.add(notfication_system);
		groups.add(notfication_personage);

		LogUtil.d("NotificationBox", "notfication_push=" + notfication_push.size());
		LogUtil.d("NotificationBox", "notfication_system=" + notfication_system.size());
		LogUtil.d("NotificationBox", "notfication_personage=" + notfication_personage.size());
	}

	public void openSelected() {
		// Action "101" or "1" opens the link as an app of type "101"; "102" or "2" hands it to the
		// cloud shop, which needs context to be a LauncherActivity; any other action opens nothing
		// but still closes the popup.
		if ("101".equals(selectedItem.getActionType())
				|| "1".equals(selectedItem.getActionType())) {

			AppInfo appinfo = new AppInfo();
			appinfo.setUrl(selectedItem.getLink());
			appinfo.setApptype("101");
			appinfo.setScreen("0");
			OpenAppUtil.openApp(context, appinfo, null, null);

		} else if ("102".equals(selectedItem.getActionType())
				|| "2".equals(selectedItem.getActionType())) {

			((LauncherActivity) context).showCloudShop(selectedItem.getLink());
		}
		if (this != null && this.isShowing()) {
			this.dismiss();
		}
	}

	/**
	 * Deletes selectedItem from the database and, matched by id, from the visible tab's group,
	 * then reattaches the adapter and blanks the pane.
	 */
	public void deleteSelected() {
		// 不为空
		if (selectedItem != null) {
			// 数据库删除操作
			AdActionHandler adActionHandler = new AdActionHandler(context);
			adActionHandler.delete(selectedItem);
			adActionHandler.close();
			for (int i = 0; i < groups.get(selectedTab).size(); i++) {
				LogUtil.d("NotificationBox", selectedItem.getId() + "删除" + i);
				if (selectedItem.getId() == groups.get(selectedTab).get(i).getId()) {
					LogUtil.d("NotificationBox", selectedTab + "删除数据="
							+ groups.get(selectedTab).get(i).getId());
					groups.get(selectedTab).remove(i);

				}
			}

			// A new adapter rebuilds the ListView from the shortened group.
			adapter = new NotificationAdapter(NotificationBox.this,
					groups.get(selectedTab));
			listView.setAdapter(adapter);
			// 详情解释
			clearDetail();
			LauncherUtils.refreshAppData(context);
		}
	}

	/**
	 * 显示选中消息内容
	 * 
	 * @param ad_data
	 */
	public void showDetail(AdData ad_data) {
		// A null argument leaves the pane and selectedItem unchanged.
		if (ad_data != null) {
			selectedItem = ad_data;
			titleView.setVisibility(View.VISIBLE);
			iconView.setVisibility(View.VISIBLE);
			timeView.setVisibility(View.VISIBLE);
			openButton.setVisibility(View.VISIBLE);
			deleteButton.setVisibility(View.VISIBLE);

			titleView.setText(ad_data.getTitle());
			ImageLoader.getInstance().displayImage(context, iconView, ad_data.getIconUrl());
			contentView.setText(ad_data.getContent());
			timeView.setText(ad_data.getTime());

			// 打开按钮：链接为空时不显示
			if ("1".equals(selectedItem.getActionType())
					|| "2".equals(selectedItem.getActionType())) {
				openButton.setVisibility(View.VISIBLE);
			} else if ("101".equals(selectedItem.getActionType())
					|| "102".equals(selectedItem.getActionType())) {
				// Only actions "101" or "102" with an empty link hide the open button; any other
				// action type keeps it visible from the step above.
				if ("".equals(ad_data.getLink())) {
					openButton.setVisibility(View.GONE);
				} else {
					openButton.setVisibility(View.VISIBLE);
				}
			}
			// 已读状态
			ad_data.setState("old");
			// Viewing a message marks it "old" and writes that to the database, which turns off
			// its tab's dot at the next updateDots.
			AdActionHandler handler = new AdActionHandler(context);
			handler.update(ad_data);
			handler.close();
		}
	}

	/**
	 * Does the same work as selectTab, but only when the tab row gains focus; losing focus changes
	 * nothing.
	 */
	public void onTabFocus(Boolean hasFocus, int tab) {
		if (hasFocus) {
			// 焦点选择标题以及内容改变
			selectedTab = tab;
			updateTabIndicators();
			if (groups.get(tab).size() > 0) {
				currentType = groups.get(tab).get(0).getType();
				LogUtil.d("NotificationBox", "dateList size"
						+ groups.get(tab).size());
				// 默认第一个
				selectedIndex = 0;
				adapter.items = groups.get(tab);
				showDetail(groups.get(tab).get(0));
				clearButton.setVisibility(View.VISIBLE);

			} else {
				adapter.items = new ArrayList<AdData>();
				clearDetail();
				clearButton.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {

		case R.id.tabRowFirst:
			selectTab(0);
			break;
		case R.id.tabRowSecond:
			selectTab(1);
			break;
		case R.id.tabRowThird:
			selectTab(2);
			break;
		case R.id.btnDelete:
			deleteSelected();
			break;
		case R.id.btnClear:
			clearCurrentTab();
			break;
		case R.id.btnOpen:
			openSelected();
			break;
		case R.id.btn_notification_box_delete:
			if (this != null && this.isShowing()) {
				this.dismiss();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Each tab row's focus change is routed to onTabFocus with that tab's index.
		switch (v.getId()) {
		case R.id.tabRowFirst:
			onTabFocus(hasFocus, 0);
			break;
		case R.id.tabRowSecond:
			onTabFocus(hasFocus, 1);
			break;
		case R.id.tabRowThird:
			// tabRowThird falls through to default, which only breaks.
			onTabFocus(hasFocus, 2);
		default:
			break;
		}
	}
}
