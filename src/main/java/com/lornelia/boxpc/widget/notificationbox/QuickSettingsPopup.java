/*
 * Builds and shows a popup panel that lists stored push messages above a grid of quick-setting
 * toggles. show stores the context first, then init reads dimensions and system services,
 * createView inflates the layout, fills the list from the application's finishedTasks in reverse
 * order and lays out two rows of three toggle cells, and setupPopup wraps the tree in a new
 * PopupWindow. The list and finishedTasks are kept in step: opening a message marks it "old" in
 * both and saves it through AdActionHandler, while removing or clearing drops it from both lists
 * and from the store. Every toggle click goes to the one onClick, which tells the buttons apart by
 * comparing the clicked view with the stored fields.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.OpenAppUtil;
import com.lornelia.boxpc.utils.UnsupportedDeviceChecker;
import com.lornelia.boxpc.utils.VolumeUtil;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.utils.common.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.xutils.common.util.DensityUtil;

/**
 * 通知管理弹出框
 */

@SuppressLint("InflateParams")
public class QuickSettingsPopup implements OnClickListener,OnItemClickListener{

	/**
	 * Shown when appItems is empty and hidden otherwise; each method that changes appItems repeats
	 * this check afterwards.
	 */
	private TextView emptyView;
	/**
	 * Set by show before init runs; bindViews, init, getVersionName and the click listeners all
	 * read this field, so none of them works before the first show.
	 */
	Context context;
	PopupWindow popupWindow;
	private LinearLayout rootLayout;
	/**
	 * Level put back when sound is switched on again; 0 means nothing has been saved yet, and the
	 * volume click then falls back to 60 percent of the maximum.
	 */
	private int savedVolumeLevel = 0;
	/**
	 * Set to false on a Wi-Fi click and to true by refreshWifiState, which also records
	 * wifiWasEnabled again; nothing in this class reads either flag.
	 */
	boolean wifiToggledByUser;
	boolean wifiWasEnabled;
	private RelativeLayout listContainer;

	WifiManager wifiManager;
	private LinearLayout contentLayout;
	private int itemHeight;
	private int headerHeight;
	private int footerHeight;
	private int listHeight;
	private int listTopPadding;
	private View rotationButton;
	private View volumeButton;
	private View settingsButton;
	private View wifiButton;
	private View mobileDataButton;
	private View inputMethodButton;
	private View bluetoothButton;
	private View weatherButton;
	private View multiScreenButton;
	private View messageCenterButton;
	AppListAdapter appAdapter;
	/**
	 * Newest-first copy of finishedTasks; the adapter reads this field on each call, so replacing
	 * the list object, as clearNotifications does, still reaches the ListView.
	 */
	ArrayList<AdData> appItems;
	private ListView appList;
	private BluetoothAdapter bluetoothAdapter;
	private TextView clearAllButton;
	private ConnectivityManager connectivityManager;
	private LinearLayout versionRow;
	private LinearLayout rowOne;
	private LinearLayout rowTwo;
	private View versionView;
	/**
	 * Volume read before a volume click, compared with the level read after the set to find out
	 * whether the device ignored the change.
	 */
	private int previousVolume;
	/**
	 * Boxed so null can mean never set; setupPopup then leaves the window's default clipping
	 * alone.
	 */
	private Boolean clipToScreen;

	/**
	 * ACCELEROMETER_ROTATION is 1 when auto-rotate is on and 0 when off; a missing setting is
	 * logged and also yields 0.
	 */
	public int getAutoRotate(Context context) {
		int rotate = 0;
		try {
			rotate = Settings.System.getInt(context.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}
		return rotate;
	}

	/**
	 * 
	 * 创建popupWindow的弹出内容
	 */
	public View createView(Context context, int totalWidth,
			int headerHeight, int listHeight, int footerHeight,
			int totalHeight) {
		// Inflated with a null parent, so the XML root's layout params are not applied; the list
		// and row sizes are set explicitly below.
		View rootView = LayoutInflater.from(context).inflate(
				R.layout.notifications_list, null);

		/** 找到控件 **/
		bindViews(rootView);

		/** 开始设置控件属性 **/
		// 设置上半部分的展示内容
		ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight);
		listContainer.setLayoutParams(params);

		RelativeLayout.LayoutParams listParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, listHeight);
		appList.setLayoutParams(listParams);
		// Must come after bindViews, because bindViews creates appAdapter, which setupList hands
		// to the ListView.
		setupList(context);

		// 版本版块的view
		versionView = createVersionView(context);

		// 创建下部相关的事件快捷View方法
		buildToggles(context, totalWidth, totalHeight);

		addRows(footerHeight, totalHeight);

		return rootView;
	}

	private void bindViews(View rootView) {
		contentLayout = (LinearLayout) rootView.findViewById(R.id.list_root);
		listContainer = (RelativeLayout) rootView.findViewById(R.id.app_list);
		appList = (ListView) rootView.findViewById(R.id.list);
		clearAllButton = (TextView) rootView.findViewById(R.id.btn_clear_all);
		emptyView = (TextView) rootView.findViewById(R.id.empty);

		/** 控件属性设置 **/
		clearAllButton.setFocusable(true);
		clearAllButton.setOnClickListener(new ClearAllOnClickListener());

		appAdapter = new AppListAdapter();
		appItems = new ArrayList<>();
		// Walks backwards so the last-added task is shown first; for finishedTasks [A, B, C]
		// appItems becomes [C, B, A].
		int size = ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size();
		for (int i = size - 1; i >= 0; i--) {
			appItems.add(((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i));
		}

		// 无数据的气泡隐藏
		if (appItems.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	@SuppressWarnings("deprecation")
	private void buildToggles(Context context, int totalWidth, int totalHeight) {
		// Each call inflates a fresh cell with its icon and label; the on/off text and background
		// are filled in by updateToggleStates.
		rotationButton = getAppView(context, R.drawable.ic_rotation, "屏幕方向");
		rotationButton.setOnClickListener(this);
		volumeButton = getAppView(context, R.drawable.ic_soundon, "声音开");
		volumeButton.setOnClickListener(this);
		settingsButton = getAppView(context, R.drawable.ic_settings, "所有设置");
		settingsButton.setOnClickListener(this);

		wifiButton = getAppView(context, R.drawable.ic_wifi, "WIFI");
		wifiButton.setOnClickListener(this);
		mobileDataButton = getAppView(context, R.drawable.ic_mobiledata, "数据网络");
		mobileDataButton.setOnClickListener(this);
		inputMethodButton = getAppView(context, R.drawable.ic_changeime_btn,
				"输入法");
		inputMethodButton.setOnClickListener(this);
		bluetoothButton = getAppView(context, R.drawable.ic_bluetooth, "蓝牙");
		bluetoothButton.setOnClickListener(this);
		weatherButton = getAppView(context, R.drawable.ic_weather, "桌面天气");
		weatherButton.setOnClickListener(this);
		multiScreenButton = getAppView(context, R.drawable.ic_multiscreen, "多屏互动");
		multiScreenButton.setOnClickListener(this);
		messageCenterButton = getAppView(context, R.drawable.ic_messagecenter,
				"消息中心");
		messageCenterButton.setOnClickListener(this);
		/** 根据事件，版本控件的状态 **/
		updateToggleStates(context);

		// Each cell is a third of totalWidth less 2dp wide and half of totalHeight less 1dp high;
		// at density 1 with totalWidth 600 and totalHeight 200 a cell is 198 by 99 px.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((totalWidth / 3) - DensityUtil.dip2px(2), (totalHeight / 2) - DensityUtil.dip2px(1));
		LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams((totalWidth / 3) - DensityUtil.dip2px(2), (totalHeight / 2) - DensityUtil.dip2px(1));
		// The 1dp side margins go only on params, which the two outer cells of both rows share;
		// the middle cell's middleParams has none.
		params.leftMargin = DensityUtil.dip2px(1);
		params.rightMargin = DensityUtil.dip2px(1);

		rowOne = new LinearLayout(context);
		// Side padding is 2 raw pixels, while the top padding is converted from 1dp.
		rowOne.setPadding(2, DensityUtil.dip2px(1), 2, 0);
		rowOne.setOrientation(LinearLayout.HORIZONTAL);
		rowTwo = new LinearLayout(context);
		rowTwo.setPadding(2, DensityUtil.dip2px(1), 2, 0);
		rowTwo.setOrientation(LinearLayout.HORIZONTAL);

		// Row one holds volume, settings and Wi-Fi; row two holds input method, weather and
		// message centre.
		rowOne.addView(volumeButton, params);
		rowOne.addView(settingsButton, middleParams);
		rowOne.addView(wifiButton, params);

		rowTwo.addView(inputMethodButton, params);
		rowTwo.addView(weatherButton, middleParams);
		rowTwo.addView(messageCenterButton, params);

	}

	private void addRows(int footerHeight, int totalHeight) {
		// The 20px bottom margin under the version block is the same 20 that init adds to
		// footerHeight when it works out listHeight.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight);
		params.bottomMargin = 20;
		// Each toggle row gets half of totalHeight, matching the cell height before its 1dp
		// reduction.
		LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight / 2);
		contentLayout.addView(versionView, params);
		contentLayout.addView(rowOne, rowParams);
		contentLayout.addView(rowTwo, rowParams);
	}

	private View createVersionView(Context context) {
		// The label is filled with getVersionName, which reads the context field, so this also
		// depends on show having set it.
		View versionView = LayoutInflater.from(context).inflate(R.layout.notification_version, null);
		((TextView) versionView.findViewById(R.id.version)).setText("版本号: " + getVersionName());
		versionRow = (LinearLayout) versionView.findViewById(R.id.version_row);
		// Made focusable so key navigation can land on the row; its click goes to
		// ReturnToLauncherListener, which is given this panel.
		versionRow.setFocusable(true);
		versionRow.setOnClickListener(new ReturnToLauncherListener(this));
		return versionView;
	}

	/**
	 * Clear-all button handler; the work is done by clearNotifications so it can also be called
	 * from elsewhere.
	 */
	class ClearAllOnClickListener implements android.view.View.OnClickListener {

		@Override
		public void onClick(View v) {
			clearNotifications();
		}

	}

	/**
	 * The launcher that opens the message centre, pages and the desktop weather: the bar's own, or
	 * the running one when NavBarService's overlay shows this panel with its application context.
	 */
	LauncherActivity launcher() {
		return (LauncherActivity) (context instanceof LauncherActivity ? context : LauncherActivity.getAppContext());
	}

	/**
	 * Clears the store with the handler, then swaps both the application's finishedTasks and
	 * appItems for new empty lists, refreshes the adapter and shows the empty view. A new handler
	 * is made and closed on each use, here and in the listeners.
	 */
	final void clearNotifications() {
		AdActionHandler adActionHandler = new AdActionHandler(context);
		adActionHandler.clear(7);
		adActionHandler.close();
		((BoxPcApplication) context.getApplicationContext()).finishedTasks = new ArrayList<>();
		appItems = new ArrayList<>();
		LogUtil.log("NotificationBox", "ala.size=" + appItems.size());
		appAdapter.notifyDataSetChanged();
		if (appItems.size() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
		// The messages left are reloaded for the signed-in account's type once the list has been cleared.
		LauncherUtils.refreshAppData(launcher());
	}

	private void setupList(Context context) {
		// Padding is in raw pixels, 20 left and 15 bottom; the list itself takes no focus, but
		// setItemsCanFocus lets focus reach each row's own views, where the focus listeners show
		// the remove button.
		appList.setDividerHeight(0);
		appList.setPadding(20, 0, 0, 15);
		appList.setFocusable(false);
		appList.setVerticalScrollBarEnabled(false);
		appList.setItemsCanFocus(true);
		appList.setAdapter(appAdapter);
	}

	/**
	 * 创建列表元素的一个方法
	 */
	public View getAppView(Context context, int iconResId, String label) {
		// The icon is set as the ImageView's background, not its image source.
		View convertView = LayoutInflater.from(context).inflate(R.layout.appitem_view, null);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.app_img);
		imageView.setBackgroundResource(iconResId);
		TextView textView = (TextView) convertView.findViewById(R.id.app_text);
		textView.setText(label);
		return convertView;
	}

	/**
	 * 刷新列表
	 */
	public void refreshList() {
		// Does nothing before the first show, since appAdapter is only created in bindViews;
		// removeAll with the list itself empties it, and it is then refilled newest first from
		// finishedTasks.
		if (null != appAdapter) {
			Log.i("JPush", "列表刷新");
			appItems.removeAll(appItems);
			int size = ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size();
			for (int i = size - 1; i >= 0; i--) {
				appItems.add(((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i));
			}
			appAdapter.notifyDataSetChanged();
		}
	}

	

	/**
	 * After writing the value, notifyChange tells any observer registered on that setting's URI.
	 */
	public void setAutoRotate(ContentResolver resolver, int value) {
		Uri uri = Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION);
		Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, value);
		// notify the update
		resolver.notifyChange(uri, null);
	}

	/**
	 * 初始化popupwindow相关的参数
	 */
	@SuppressLint("InlinedApi")
	public void init(Context context, int width, int height) {
		// Read afresh on every show, because show calls init each time.
		headerHeight = context.getResources().getDimensionPixelSize(R.dimen.notifcation_panel_header_height);
		itemHeight = context.getResources().getDimensionPixelSize(R.dimen.notifcation_panel_list_item_height);
		footerHeight = context.getResources().getDimensionPixelSize(R.dimen.notifications_list_footer_height);
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getDefaultAdapter returns null on a device without Bluetooth; getBluetoothState turns
		// that case into 0.
		bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		listTopPadding = this.context.getResources().getDimensionPixelSize(R.dimen.popup_arrow_height);
		// Leaves room for the arrow padding, the footer with its 20px margin and the header; for
		// height 800, padding 20, footer 100 and header 60 the list is 800 - 20 - 120 - 60 = 600
		// px.
		listHeight = (height - listTopPadding - (footerHeight + 20) - headerHeight);

		ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
		rootLayout = new LinearLayout(context);
		// ARGB colour: black at alpha 0xcc, roughly 80 percent opaque.
		rootLayout.setBackgroundColor(Color.parseColor("#cc000000"));
		rootLayout.setLayoutParams(params);

		// 创建出得到内容
		rootLayout.addView(createView(context, width, listTopPadding, listHeight, footerHeight, headerHeight));
	}

	/**
	 * 显示的方法
	 */
	public void show(Context context, View parent, int width, int height) {
		// Stored before init, because bindViews, init and getVersionName read this field rather
		// than their argument.
		this.context = context;

		init(context, width, height);

		// Needs rootLayout, which init has just built; each show creates a new view tree and a new
		// PopupWindow.
		setupPopup(context, parent, width, height);

		int yOffset = context.getResources().getDimensionPixelSize(R.dimen.notifications_y_offset);

		// With BOTTOM and RIGHT gravity the window sits in the bottom-right corner, and yOffset
		// moves it up from the bottom edge.
		popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.RIGHT, 0, yOffset);

		/** 通知打开的统计 **/
		com.a.a.b_2.a(this.context, "Notification_Statistics");

	}

	public void setMobileDataEnabled(Context context, boolean enabled) {
		// Looks up setDataEnabled(boolean) among the methods declared on the runtime class of the
		// telephony service and calls it by reflection.
		TelephonyManager telephonyService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			Method setDataEnabled = telephonyService.getClass().getDeclaredMethod("setDataEnabled", boolean.class);
			if (null != setDataEnabled) {
				setDataEnabled.invoke(telephonyService, enabled);
			}
		} catch (Exception e) {
			final InvocationTargetException targetException = (InvocationTargetException) e;
			final Throwable cause = targetException.getTargetException();
			Log.i("----------", "Error setting" + cause + telephonyService);
		}
	}

	/**
	 * 获取禁用的数据用td状态 是否可用
	 */
	public boolean invokeBooleanMethod(Context context, String name) {

		// Calls the no-argument method with the given name on the connectivity service, for
		// example "getMobileDataEnabled"; a missing method or any other exception is printed and
		// false is returned.
		final ConnectivityManager conman = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		final Class conmanClass = conman.getClass();
		Boolean isEnable = false;
		try {
			isEnable = (Boolean) conmanClass.getMethod(name, null).invoke(conman, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Log.i("移动数据网络", "isOpen" + isEnable);
		return isEnable;
	}

	public void setClipping(Boolean clipToScreen) {
		// Kept for the window that each show creates; the nav bar service sets it before any show.
		this.clipToScreen = clipToScreen;
		// Applies at once to a window that already exists; otherwise the value waits in
		// clipToScreen until setupPopup.
		if (popupWindow != null) {
			popupWindow.setClippingEnabled(clipToScreen);
		}
	}

	/**
	 * 获取版本名称
	 */
	public String getVersionName() {
		// Returned unchanged if the package lookup throws.
		String version = "0";
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			version = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 根据事件状态更新控件属性
	 */
	@SuppressWarnings("deprecation")
	public void updateToggleStates(Context context) {

		/** 设置那些控件是可以获取焦点的 **/
		volumeButton.setFocusable(true);
		// Each toggle is made focusable so key navigation can move between the cells.
		settingsButton.setFocusable(true);
		wifiButton.setFocusable(true);
		mobileDataButton.setFocusable(true);
		bluetoothButton.setFocusable(true);
		weatherButton.setFocusable(true);
		multiScreenButton.setFocusable(true);
		inputMethodButton.setFocusable(true);
		messageCenterButton.setFocusable(true);

		/** 屏幕方向控制 **/
		if (getAutoRotate(context) == 1) {
			// Rotation uses flat ARGB colours instead of the shared drawables: light blue for on,
			// translucent grey for off.
			rotationButton.setBackgroundColor(Color.parseColor("#38b3ff"));
			((TextView) rotationButton.findViewById(R.id.app_text)).setText("屏幕方向/开");
		} else {
			rotationButton.setBackgroundColor(Color.parseColor("#44cccccc"));
			((TextView) rotationButton.findViewById(R.id.app_text)).setText("屏幕方向/关");
		}

		/** 声音 **/
		int volumeLevel = VolumeUtil.getVolume(context);
		// Any level above 0 counts as sound on.
		if (volumeLevel > 0) {
			volumeButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
			((TextView) volumeButton.findViewById(R.id.app_text)).setText("声音/开");
		} else {
			volumeButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
			((TextView) volumeButton.findViewById(R.id.app_text)).setText("声音/关");
		}
		/** 打开设置 **/
		settingsButton.setBackgroundResource(R.drawable.box_btn_selected_bg);

		/** wifi **/
		if (wifiManager.isWifiEnabled()) {
			// Label and background follow the live Wi-Fi state read from WifiManager.
			wifiButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
			((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/开");
		} else {
			wifiButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
			((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/关");
		}

		/** 移动数据网络 **/
		if (invokeBooleanMethod(context, "getMobileDataEnabled")) {
			// Background depends on the result of the reflective getMobileDataEnabled call, which
			// is false when that call fails.
			mobileDataButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
		} else {
			mobileDataButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
		}

		/** 输入法 **/
		inputMethodButton.setBackgroundResource(R.drawable.box_btn_selected_bg);

		/** 蓝牙 **/
		if (this.getBluetoothState() == BluetoothAdapter.STATE_ON
				|| this.getBluetoothState() == BluetoothAdapter.STATE_TURNING_ON) {
			// A radio still starting up is shown as on, as is one fully on.
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/开");
		} else {
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/关");
		}

		// update weather button text and background
		if (BoxPcApplication.isWeatherOpen()) {
			((TextView) weatherButton.findViewById(R.id.app_text)).setText("桌面天气/开");
			// The weather cell shows the current value of BoxPcApplication.isWeatherOpen.
			weatherButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
		} else {
			((TextView) weatherButton.findViewById(R.id.app_text)).setText("桌面天气/关");
			weatherButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
		}

		// Multi-screen and message centre have no state of their own and always get the selected
		// background.
		multiScreenButton.setBackgroundResource(R.drawable.box_btn_selected_bg);

		messageCenterButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
	}

	@SuppressLint({ "NewApi", "NewApi" })
	public void setupPopup(Context context, View parent, int width, int height) {

		// The last argument makes the window focusable, so it takes key input while shown.
		popupWindow = new PopupWindow(rootLayout, width, height, true);
		if (clipToScreen != null) {
			// Only a value given through setClipping changes clipping; null keeps the PopupWindow
			// default.
			popupWindow.setClippingEnabled(clipToScreen);
		}
		popupWindow.setTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		// This second call replaces the BitmapDrawable; a non-null background together with
		// setOutsideTouchable lets a touch outside the window dismiss it.
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		// Installed on each new window; see IgnoreTouchListener for which events it consumes.
		popupWindow.setTouchInterceptor(new IgnoreTouchListener());
		// 进出动画
		popupWindow.setAnimationStyle(R.style.Animation_Notification);
		// The anchor view's background is swapped while the panel is open and restored by
		// RestoreBackgroundOnDismiss when it closes.
		parent.setBackgroundResource(R.drawable.live);

		popupWindow.setOnDismissListener(new RestoreBackgroundOnDismiss(parent));
	}

	private class RestoreBackgroundOnDismiss implements OnDismissListener {
		private final View parent;

		private RestoreBackgroundOnDismiss(View parent) {
			this.parent = parent;
		}

		public void onDismiss() {
			// Runs on every dismiss, whether from an outside touch or from a listener calling
			// dismiss.
			parent.setBackgroundResource(R.drawable.dinfang);
		}
	}

	/**
	 * Does nothing before the first show, since wifiButton is still null; afterwards it redraws
	 * the button from the real Wi-Fi state rather than from the last click.
	 */
	public void refreshWifiState() {
		if (wifiButton != null) {
			if (!wifiManager.isWifiEnabled()) {
				wifiButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
				((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/关");
			} else {
				wifiButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
				((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/开");
			}
			wifiWasEnabled = wifiManager.isWifiEnabled();
			wifiToggledByUser = true;
		}
	}

	private class IgnoreTouchListener implements OnTouchListener {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returns true only for ACTION_DOWN, which marks that event as handled by the
			// interceptor; every other action returns false and is dispatched as usual.
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				return true;
			}
			return false;
		}
	}

	/**
	 * Fitted on the remove button itself; together with SecondaryNotificationFocusListener on the
	 * row it shows the button when either view gains focus and hides it when either loses focus.
	 */
	private class PrimaryNotificationFocusListener implements
			android.view.View.OnFocusChangeListener {

		private final ImageView removeButton;

		private PrimaryNotificationFocusListener(ImageView removeBtn) {
			removeButton = removeBtn;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus)
				removeButton.setVisibility(View.VISIBLE);
			else
				removeButton.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Fitted on the row layout and drives the same remove button as
	 * PrimaryNotificationFocusListener.
	 */
	private class SecondaryNotificationFocusListener implements
			android.view.View.OnFocusChangeListener {

		private final ImageView removeButton;

		private SecondaryNotificationFocusListener(ImageView removeBtn) {
			removeButton = removeBtn;
		}

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus)
				removeButton.setVisibility(View.VISIBLE);
			else
				removeButton.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Inflates a new row on every call, without reusing a convertView; the listeners capture the
	 * index and the AdData as they were when the row was built.
	 */
	private View getAppView(final int index) {
		View convertView = LayoutInflater.from(context).inflate(R.layout.notification_item, null);
		final AdData ai = appItems.get(index);
		final ImageView removeButton = (ImageView) convertView.findViewById(R.id.app_remove);
		removeButton.setOnFocusChangeListener(new PrimaryNotificationFocusListener(removeButton));
		removeButton.setOnClickListener(new RemoveRecentAppClickListener(index, ai));

		RelativeLayout itemLayout = (RelativeLayout) convertView.findViewById(R.id.aai);
		itemLayout.setOnFocusChangeListener(new SecondaryNotificationFocusListener(removeButton));
		itemLayout.setOnClickListener(new RecentAppClickListener(ai));

		((TextView) convertView.findViewById(R.id.push_title)).setText(ai.getTitle());
		((TextView) convertView.findViewById(R.id.push_body)).setText(ai.getContent());
		((TextView) convertView.findViewById(R.id.push_data)).setText(ai.getDate());
		
		// Messages in state "old" get a translucent white ARGB background; other rows keep the
		// layout's own background.
		if("old".equals(appItems.get(index).getState()))
		((LinearLayout) convertView.findViewById(R.id.lelt)).setBackgroundColor(Color.parseColor("#33ffffff"));
		// Every row has the fixed itemHeight read in init.
		convertView.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, itemHeight));

		return convertView;
	}

	private class RecentAppClickListener implements OnClickListener {
		private final AdData ai;

		private RecentAppClickListener(AdData ai) {
			this.ai = ai;
		}

		@Override
		public void onClick(View v) {
			// Type "1" opens the URL through OpenAppUtil, "2" opens it in the cloud shop, and
			// "101" or "102" opens the ad menu on this message; any other type only goes on to be
			// marked read.
			if ("1".equals(ai.getType())) {
				AppInfo appInfo = new AppInfo();
				appInfo.setUrl(ai.getUrl());
				appInfo.setApptype("101");
				appInfo.setScreen("0");

				OpenAppUtil.openApp(launcher(), appInfo, null, null);
			}

			else if ("2".equals(ai.getType()))

			{
				launcher().showCloudShop(ai.getUrl());
			}

			else if ("101".equals(ai.getType()) || "102".equals(ai.getType()))

			{
				launcher().showAdMenu(ai);
			}

			// Marked read whatever its type, including types that no branch above handles.
			ai.setState("old");
			
			// Marks every entry in finishedTasks whose id matches, so a separate object with the
			// same id is updated too.
			for(int i = 0; i < ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size(); i++){
				if(ai.getId() == ((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i).getId()){
					
					((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i).setState("old");
					
				}
				
				
			}
			// Writes the new "old" state to the store so it is kept after the panel closes.
			AdActionHandler adActionHandler = new AdActionHandler(context);
			adActionHandler.update(ai);
			adActionHandler.close();

			// Closing the window also fires RestoreBackgroundOnDismiss.
			popupWindow.dismiss();
		}
	}

	private class RemoveRecentAppClickListener implements OnClickListener {
		private final int index;
		private final AdData ai;

		private RemoveRecentAppClickListener(int index, AdData ai) {
			this.index = index;
			this.ai = ai;
		}

		@Override
		public void onClick(View v) {
			// Removed by position here but by object from finishedTasks, because the two lists are
			// in opposite order; with finishedTasks [A, B, C] and appItems [C, B, A], index 0
			// removes C from both.
			appItems.remove(index);

			((BoxPcApplication) context.getApplicationContext()).finishedTasks.remove(ai);

			AdActionHandler adActionHandler = new AdActionHandler(context);
			adActionHandler.delete(ai);
			adActionHandler.close();
			// The list is redrawn and the empty view rechecked after the store delete.
			appAdapter.notifyDataSetChanged();
			if (appItems.size() == 0) {
				emptyView.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.GONE);
			}
		}
	}

	class AppListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Reads the appItems field on each call, so it follows the list that
			// clearNotifications puts in its place.
			return appItems.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the AdData at that position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is ignored; a full row is inflated on each call through getAppView(int).
			return getAppView(position);
		}
	}

	/**
	 * 0 is returned when there is no adapter; it matches none of the four BluetoothAdapter STATE_
	 * constants, so updateToggleStates shows off and toggleBluetooth does nothing.
	 */
	private int getBluetoothState() {
		if (null != bluetoothAdapter) {
			return bluetoothAdapter.getState();
		}
		return 0;
	}

	private void toggleBluetooth() {
		// OFF and TURNING_OFF are switched on, while ON and TURNING_ON are switched off; the label
		// changes straight away, before the radio has finished changing state.
		switch (getBluetoothState()) {
		case BluetoothAdapter.STATE_OFF:
			bluetoothAdapter.enable();
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/开");
			break;
		case BluetoothAdapter.STATE_ON:
			bluetoothAdapter.disable();
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/关");
			break;
		case BluetoothAdapter.STATE_TURNING_ON:
			bluetoothAdapter.disable();
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/关");
			break;
		case BluetoothAdapter.STATE_TURNING_OFF:
			bluetoothAdapter.enable();
			bluetoothButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
			((TextView) bluetoothButton.findViewById(R.id.app_text)).setText("蓝牙/开");
			break;
		}
	}

	private void refreshWifiAsync() {
		// A new thread is started for each Wi-Fi click, and the runnable is given this panel.
		new Thread(new WifiResponseTimeoutRunnable(this)).start();
	}

	@Override
	public void onClick(View v) {
		// Buttons are told apart by identity against the fields filled in by buildToggles.
		if (v == rotationButton) {
			if (getAutoRotate(context) == 1) {
				setAutoRotate(context.getContentResolver(), 0);

				rotationButton.setBackgroundColor(Color.parseColor("#44cccccc"));
				((TextView) rotationButton.findViewById(R.id.app_text)).setText("屏幕方向/关");
			} else {
				setAutoRotate(context.getContentResolver(), 1);

				rotationButton.setBackgroundColor(Color.parseColor("#38b3ff"));
				((TextView) rotationButton.findViewById(R.id.app_text)).setText("屏幕方向/开");
			}
		}

		else if (v == volumeButton) {
			// On a device flagged as unsupported the click is ignored without any message.
			if (!UnsupportedDeviceChecker.isUnsupportedDevice()) {
				int currentVolume = VolumeUtil.getVolume(context);

				previousVolume = currentVolume;

				boolean volumeOff = false;

				// Example: at level 7 a click saves 7 and sets 0, and the next click puts 7 back;
				// if the level is 0 and nothing is saved, a maximum of 15 gives (int)(15 * 0.6) =
				// 9.
				if (currentVolume > 0) {
					volumeOff = true;
					savedVolumeLevel = currentVolume;
					VolumeUtil.setVolume(context, 0);
				} else {
					if (savedVolumeLevel == 0) {
						savedVolumeLevel = (int) (VolumeUtil
								.getMaxVolume(context) * 0.6);
					}

					VolumeUtil.setVolume(context, savedVolumeLevel);
					volumeOff = false;
				}

				// If the level read back equals the level before the click, the change did not
				// take hold, so a tip is shown and the button is left as it was.
				if (previousVolume == VolumeUtil.getVolume(context)) {
					FloatTipManager.enqueue("操作失败！您的设备不支持此功能。");
				} else {
					if (volumeOff) {
						volumeButton
								.setBackgroundResource(R.drawable.box_btn_normal_bg);
						((TextView) volumeButton.findViewById(R.id.app_text))
								.setText("声音/关");
					} else {
						volumeButton
								.setBackgroundResource(R.drawable.box_btn_selected_bg);
						((TextView) volumeButton.findViewById(R.id.app_text))
								.setText("声音/开");
					}
				}
			}

		}

		else if (v == settingsButton) {
			if (!UnsupportedDeviceChecker.isUnsupportedDevice()) {
				try {
					// Statistics call tagged with where system settings were opened from; any
					// exception from it or from opening settings shows the unsupported tip.
					HashMap<String, String> key = new HashMap<>();
					key.put("Setting", "Notification");
					com.a.a.b_2.a(context, "SystemSetting_Statistics", key);
					PackageUtil
							.openSystemSettings(context, Settings.ACTION_SETTINGS);
				} catch (Exception e) {
					FloatTipManager.enqueue("您的设备不支持此功能");
				}
			}

		}

		else if (v == wifiButton) {
			try {
				// The flags are reset before toggling; refreshWifiState later records the real
				// state and sets wifiToggledByUser to true.
				wifiWasEnabled = wifiManager.isWifiEnabled();
				wifiToggledByUser = false;

				if (wifiManager.isWifiEnabled()) {

					// The button is redrawn as soon as the request is made, without waiting for
					// the radio; refreshWifiState can later correct it from the actual state.
					wifiManager.setWifiEnabled(false);

					wifiButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
					((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/关");

				} else {
					wifiManager.setWifiEnabled(true);

					wifiButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
					((TextView) wifiButton.findViewById(R.id.app_text)).setText("WIFI/开");

				}

				refreshWifiAsync();
			} catch (Exception e) {
				FloatTipManager.enqueue("您的设备不支持此功能");
			}

		}

		else if (v == mobileDataButton) {
			try {
				// Reads the current state by reflection and asks for the opposite, with a tip
				// naming the new state.
				if (invokeBooleanMethod(context, "getMobileDataEnabled")) {
					FloatTipManager.enqueue("数据网络关闭");
					setMobileDataEnabled(context, false);
					mobileDataButton.setBackgroundResource(R.drawable.box_btn_selected_bg);
				} else {
					FloatTipManager.enqueue("数据网络打开");
					setMobileDataEnabled(context, true);
					mobileDataButton.setBackgroundResource(R.drawable.box_btn_normal_bg);
				}
			} catch (Exception e) {
				FloatTipManager.enqueue("您的设备不支持此功能");
			}

		}

		else if (v == inputMethodButton) {

			if (!UnsupportedDeviceChecker.isUnsupportedDevice()) {
				try {
					Intent intent = new Intent(
							Settings.ACTION_INPUT_METHOD_SETTINGS);
					// NEW_TASK lets the settings screen start from this context, which may not be
					// an activity; EXCLUDE_FROM_RECENTS keeps it out of the recents list.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
					context.startActivity(intent);
				} catch (Exception e) {
					FloatTipManager.enqueue("您的设备不支持此功能");
				}
			}

		}

		else if (v == bluetoothButton) {
			try {
				toggleBluetooth();
			} catch (Exception e) {
				FloatTipManager.enqueue("您的设备不支持此功能");
			}

		}

		else if (v == weatherButton) {
			// The label reflects isWeatherOpen as read before toggleWeather runs, and the panel
			// closes straight after.
			if (BoxPcApplication.isWeatherOpen()) {
				weatherButton
						.setBackgroundResource(R.drawable.box_btn_selected_bg);
				((TextView) weatherButton.findViewById(R.id.app_text))
						.setText("桌面天气/开");
			} else {
				weatherButton
						.setBackgroundResource(R.drawable.box_btn_normal_bg);
				((TextView) weatherButton.findViewById(R.id.app_text))
						.setText("桌面天气/关");
			}
			launcher().toggleWeather();

			popupWindow.dismiss();
		}

		else if (v == multiScreenButton) {
			// Only shows a tip; no other action is taken.
			FloatTipManager.enqueue("多屏互动");

		}

		else if (v == messageCenterButton) {
			// Passing null opens the ad menu without a chosen message, then the panel closes.
			launcher().showAdMenu(null);
			popupWindow.dismiss();
		}
	}

	/**
	 * Applies the same type dispatch and read-marking as RecentAppClickListener, but looks the
	 * message up by its list position.
	 */
	@Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
		/** 1  url类型的处理 **/
		if("1".equals(appItems.get(position).getType())){
			
			AppInfo ai = new AppInfo();
			ai.setUrl(appItems.get(position).getUrl());
			ai.setApptype("101");
			ai.setScreen("0");
			
			OpenAppUtil.openApp(launcher(), ai, null, null);
		}
		/** 2  类型的处理 **/
		else if("2".equals(appItems.get(position).getType())){
			launcher().showCloudShop(appItems.get(position).getUrl());
		}
		/** 101和102 类型的处理 **/
		else if("101".equals(appItems.get(position).getType())||"102".equals(appItems.get(position).getType())){
			launcher().showAdMenu(appItems.get(position));
		}
		appItems.get(position).setState("old");//设置已读状态
		// Every finishedTasks entry with the same id is marked read as well, as in
		// RecentAppClickListener.
		for(int i = 0; i < ((BoxPcApplication) context.getApplicationContext()).finishedTasks.size(); i++){
			if(appItems.get(position).getId() == ((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i).getId()){
				
				((BoxPcApplication) context.getApplicationContext()).finishedTasks.get(i).setState("old");
				
			}
			
			
		}
		//保存已读状态
		AdActionHandler adActionHandler = new AdActionHandler(context);
		adActionHandler.update(appItems.get(position));
		adActionHandler.close();
		// Closing the window also fires RestoreBackgroundOnDismiss, which puts the anchor's
		// background back.
		popupWindow.dismiss();
    }
}
