/*
 * Runs the desktop shell: pages of app tiles in a ScrollLayout, plus in-process windows (browser,
 * file explorer, account view) added as child views of the launcher container. Those windows are
 * kept in screenViews, newest first, so getVisibleView, the back key and the launchApp toggles act
 * on the topmost visible one. A LauncherP presenter feeds data back through the ILauncherView
 * callbacks such as loadDesktopApps, setAppState, deleteApp and refreshAds. Key and mouse input,
 * download events and queued advertisements are handled here too. onCreate must inject views and
 * build the presenter before any other method runs.
 */
package com.lornelia.boxpc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.cloudshop.CloudShopPopupWindow;
import com.lornelia.boxpc.cloudshop.WinCloudShopActivity;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.presenter.LauncherP;
import com.lornelia.boxpc.utils.Advertisement;
import com.lornelia.boxpc.utils.AppSubmenuPopup;
import com.lornelia.boxpc.utils.GuideDialog;
import com.lornelia.boxpc.utils.InstallUtil;
import com.lornelia.boxpc.utils.LauncherBackgroundUtil;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.PowerOffDialog;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.boxpc.view.ILauncherView;
import com.lornelia.boxpc.widget.AccountView;
import com.lornelia.boxpc.widget.DLVideoView;
import com.lornelia.boxpc.widget.FloatTipManager;
import com.lornelia.boxpc.widget.LaunchersView;
import com.lornelia.boxpc.widget.MouseView;
import com.lornelia.boxpc.widget.NavBarView;
import com.lornelia.boxpc.widget.OnAppClickListener;
import com.lornelia.boxpc.widget.OnAppSelectedListener;
import com.lornelia.boxpc.widget.ScrollLayout;
import com.lornelia.boxpc.widget.dialog.CommonDialog;
import com.lornelia.boxpc.widget.notificationbox.NotificationBox;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.download.DownloadController;
import com.lornelia.browser.download.DownloadItemInfo;
import com.lornelia.browser.download.DownloadUtils;
import com.lornelia.browser.download.EventController;
import com.lornelia.browser.download.IDownloadEventsListener;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.utils.ApkOperateUtil;
import com.lornelia.dlfileexplorer.FileExplorerActivity;
import com.lornelia.dlfileexplorer.ImageSelectActivity;
import com.lornelia.utils.common.BrowserLauncher;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;
import com.lornelia.utils.appcache.AppRepository;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public class LauncherActivity extends Activity implements View.OnClickListener, ILauncherView,
		OnAppClickListener, OnAppSelectedListener, IDownloadEventsListener,
		WinDLBrowserActivity.onCurrentPageCallback {

	/* 静态数据 */
	private static Context appContext;

	/* UI组件 */
	private AccountView accountView;
	/**
	 * Built lazily by showAdMenu or showLauncherSettings(AdData) and then reused for every later
	 * call.
	 */
	private NotificationBox menuPopup;

	/**
	 * Epoch millis of the last ad shown or deferred ad scheduled; checkAdvertise measures its
	 * interval from it, and removeAdvertise resets it to zero once the download queue is empty.
	 */
	public long lastAdTime = 0;

	/**
	 * At most one pending timer: checkAdvertise cancels the previous one before scheduling a new
	 * deferred show.
	 */
	private Timer adTimer;


	/**
	 * Window-like views in most-recently-fronted order, index 0 being the newest; getVisibleView
	 * returns the first visible entry, so order matters more than the Android z-order.
	 */
	List<View> screenViews = new ArrayList<View>();

	boolean submenuShowing = false;
	/**
	 * One map per folder-style app, holding the AppInfo under "appInfo" and its AppSubmenuPopup
	 * under "submenu"; launchApp finds entries by app id and creates them on first use.
	 */
	List<Map<String, Object>> submenuEntries = new ArrayList<Map<String, Object>>();

	/**
	 * Set by showAdvertise; after that checkAdvertise throttles new ads by adIntervalMillis
	 * instead of showing them at once.
	 */
	private boolean adShowing;
	/**
	 * Path under the app's private files directory, given to LauncherAdController in onCreate.
	 */
	private String adCachePath;
	LauncherAdController adController;

	PopupWindow popupWindow;

	private final int initialScreen = 0;

	/**
	 * Event time of the last back press that reached the power-off branch, used for its 500 ms
	 * repeat guard.
	 */
	private long lastKeyTime = 0;

	@ViewInject(R.id.nav_bar)
	private NavBarView navBar;

	@ViewInject(R.id.background_image)
	private ImageView backgroundImage;

	@ViewInject(R.id.scroll_launcher_pages)
	private ScrollLayout scrollLayout;
	@ViewInject(R.id.ad_container)
	FrameLayout adContainer;

	@ViewInject(R.id.button_exit_edit_mode)
	private Button editModeButton;

	@ViewInject(R.id.layout_guide)
	private RelativeLayout guideLayout;
	@ViewInject(R.id.iv_guide_close)
	private ImageView guideCloseImage;
	@ViewInject(R.id.guide_video_view)
	private DLVideoView videoView;
	@ViewInject(R.id.btn_guide)
	private Button guideButton;// 查看导航按钮

	/* 文件管理 */
	FileExplorerActivity fileExplorer;

	/* 自带浏览器 */
	WinDLBrowserActivity browserView;

	/* 云商店 */
	WinCloudShopActivity cloudShopActivity;

	/* 广告 */
	public int adCount = 0;
	/**
	 * 300000 ms, five minutes: the minimum spacing checkAdvertise keeps between ad batches.
	 */
	public int adIntervalMillis = 300000;

	/**
	 * Kept apart from submenuEntries because it registers a receiver, which onDestroy must
	 * unregister.
	 */
	AppSubmenuPopup localAppSubmenu;

	@ViewInject(R.id.mouse_container)
	private View mouseContainer;

	@ViewInject(R.id.ImageViewCursor)
	private MouseView mouseView;

	/* 处理器 */
	private LauncherP presenter;

	@SuppressLint("HandlerLeak")
	public Handler handler = new LauncherHandler(this);

	/**
	 * 获取应用程序上下文
	 */
	public static Context getAppContext() {
		return appContext;
	}

	/**
	 * Writes the display size into static AppConfig fields that initMenuPopup and other popups
	 * read later. For example, a 1920x1080 display with a 60 px bottom bar gives popupWidth 1920
	 * and popupHeight 1020.
	 */
	private void applyScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		AppConfig.screenWidth = dm.widthPixels;
		AppConfig.screenHeight = dm.heightPixels;
		// The shop popup covers the screen above the task bar.
		AppConfig.popupWidth = dm.widthPixels;
		AppConfig.popupHeight = dm.heightPixels - context.getResources().getDimensionPixelSize(R.dimen.bottombar_height);
	}

	/**
	 * Returns null when the file is missing or BitmapFactory cannot decode it. The stream is
	 * closed in finally, and an error from close is ignored.
	 */
	public static Bitmap decodeFile(String filepath) {
		Bitmap bm = null;
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(filepath);
			bm = BitmapFactory.decodeStream(fis);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return bm;
	}

	/**
	 * Moves view to index 0 of screenViews after deleting its earlier entry, so each view appears
	 * at most once. Only the list changes; callers call view.bringToFront() themselves to change
	 * the drawing order.
	 */
	public void BringToFront(View view) {

		for (int i = 0; i < screenViews.size(); i++) {
			if (screenViews.get(i) == view) {
				screenViews.remove(i);
			}
		}

		screenViews.add(0, view);
	}

	/**
	 * Looks only at the current page: it reads the app at the touched slot and then overwrites
	 * that slot with appInfo. The previous occupant is returned so the caller can place it
	 * elsewhere. When no slot lies under (x, y) the index is -1 and nothing is replaced.
	 */
	public AppInfo swapAppAt(AppInfo appInfo, int x, int y) {

		int screenIndex = scrollLayout.getCurScreen();
		LaunchersView v = scrollLayout.getPage(screenIndex);
		int index = v.getChildIndexAt(x, y);
		AppInfo targetApp = v.getAppAt(index);
		if (index != -1) {
			v.replaceAppAt(appInfo, index);
		}

		return targetApp;
	}

	@Override
	/**
	 * 应用拖拽事件。
	 */
	public void onViewPoint(View v, Point point) {
		// Forwards the long-press position to the presenter, which decides how the app is dragged.
		presenter.onWindowLongClicked(v, point.x, point.y);
	}

	/*
	 * 显示广告菜单
	 */
	public void showAdMenu(AdData ad) {
		// Acts as a toggle: a second call while the box is showing dismisses it instead of showing
		// the new ad.
		if (menuPopup == null) {
			menuPopup = new NotificationBox(this);
		}
		if (menuPopup.isShowing()) {
			menuPopup.dismiss();
		} else {
			menuPopup.show(scrollLayout, ad);
		}
	}

	/**
	 * 显示应用程序基本信息
	 *
	 * @param appInfo
	 *            显示的应用程序
	 */
	public void showAppInfo(AppInfo appInfo) {
		navBar.setAppInfo(appInfo);
	}

	@Override
	/**
	 * 放置到桌面一个位置，并更新本地应用缓存。
	 * @param appInfo
	 */
	public void placeAppOnPage(AppInfo appInfo, int screenIndex) {
		// 添加到本地缓存
		BoxPcApplication appContext = ((BoxPcApplication) getApplication());
		// The tile cache gets the app first, even when no page exists and the call ends with the
		// busy toast.
		appContext.addTileApp(appInfo);

		// Only the last page takes new apps. When its final slot is filled, a fresh page is built:
		// the app at slot 0, then blank AppInfo fillers up to getLauncherAppCount(). For example,
		// with 12 per page that is 1 app plus 11 blanks. The new page is also appended to the
		// repository list under userType + "LauncherAppKey".
		LaunchersView pageView = scrollLayout.getLastPage();
		if (pageView == null) {
			showToast("服务器繁忙，请稍后重试");
		} else {
			// 是否还有空位
			if (pageView.isLastSlotFilled()) {
				// 创建一个新屏幕
				LaunchersView newPageView = new LaunchersView(this);
				newPageView.setLauncherClickListener(this);
				ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
				apps.add(appInfo);
				for (int i = 0; i < presenter.getLauncherAppCount() - 1; i++)
					apps.add(new AppInfo());
				newPageView.setApps(apps);
				scrollLayout.addPage(newPageView);
				AppRepository.getInstance().appendAppList(
						AppConfig.userType + "LauncherAppKey", apps);
			} else {
				// Here screenIndex is passed to the page as the slot position.
				pageView.addAppAt(appInfo, screenIndex);
			}
		}
	}

	public void openBrowserApp(AppInfo appInfo, Uri uri) {

		// The browser window is created once and added to the launcher container, maximized and
		// sized below the top bar. Later calls only make it visible again and bring it forward.
		if (browserView == null) {
			// cannot find the browserview
			RelativeLayout layout = (RelativeLayout) this
					.findViewById(R.id.launcher_container);
			/* 创建一个浏览器窗口 */

			browserView = new WinDLBrowserActivity(this);
			layout.addView(browserView);
			browserView.setTitile(getString(R.string.launcher_appname_browser));
			browserView.WindowMaximize();
			browserView.bringToFront();
			browserView.setCurrentPageLisenter(this);

			int TopBarSize = (int) getResources().getDimension(
					R.dimen.sizeTopBar);
			browserView.setViewIdAndHeight("browser_id",
					TopBarSize);
			// The check is on appInfo's URL, not on uri, so an app with an empty URL opens the
			// window without navigating.
			if (appInfo.getUrl() != null && !appInfo.getUrl().equals("")) {
				browserView.browser(uri);
			}
		} else {
			browserView.setVisibility(View.VISIBLE);
			browserView.bringToFront();
			if (appInfo.getUrl() != null && !appInfo.getUrl().equals("")) {
				browserView.browser(uri);
			}
		}

		// Records the browser as the topmost window so back and toggle logic find it first.
		BringToFront(browserView);

		// Shown every time the "guide_browser" preference is still false; nothing in this file
		// sets it.
		if (!(Boolean) SharedPrefsUtil.getValue(this, "guide_browser", false)) {
			new GuideDialog(this, "guide_browser");
		}

	}

	@Override
	public void onAppView(AppInfo appInfo, View v) {
		presenter.onAppClicked(appInfo, v);
	}

	@Override
	public void onAppViewIndex(AppInfo appInfo, View v, int index) {
		presenter.onAppLongClicked(appInfo, v, index);

	}

	/**
	 *
	 * @param appInfo
	 * @param screenIndex
	 */
	public void launchApp(AppInfo appInfo, String screenIndex) {

		// Start names beginning with "type#", and "LocalApplication", stand for folders shown as
		// submenu popups rather than windows.
		if (appInfo.getStart_name() != null
				&& (appInfo.getStart_name().startsWith("type#") || "LocalApplication"
						.equals(appInfo.getStart_name()))) {
			Map<String, Object> targetEntry = null;
			AppSubmenuPopup submenuPopup = null;
			boolean found = false;
			// Each app id gets one popup, reused on later launches so that the second launch of
			// the same folder closes it.
			for (int i = 0; i < submenuEntries.size(); i++) {
				AppInfo submenuApp = (AppInfo) submenuEntries.get(i).get(
						"appInfo");
				if (appInfo.getId().equals(submenuApp.getId())) {
					targetEntry = submenuEntries.get(i);
					found = true;
					break;
				}
			}

			if (!found) {
				Map<String, Object> entry = new HashMap<String, Object>();
				entry.put("appInfo", appInfo);
				submenuPopup = new AppSubmenuPopup(this, scrollLayout, appInfo,
						screenIndex);

				entry.put("submenu", submenuPopup);
				submenuEntries.add(entry);

				// Only the LocalApplication popup registers a receiver, and only when it is first
				// created, so the register happens once per activity.
				if ("LocalApplication".equals(appInfo.getStart_name())) {
					localAppSubmenu = submenuPopup;
					localAppSubmenu.registerReceiver();
				}

			} else {
				submenuPopup = (AppSubmenuPopup) targetEntry.get("submenu");

			}

			// A toggle: each launch of the same folder alternates between showing and dismissing
			// its popup.
			if (!submenuPopup.isShowing()) {
				submenuPopup.showSubmenu(appInfo.getId());
				submenuShowing = true;
			} else {
				submenuPopup.dismiss();
				submenuShowing = false;
			}

			return;
		} else if ("filemanager".equals(appInfo.getStart_name())) {
			// A toggle as well: the file manager is hidden only when it is the topmost visible
			// window and no submenu is open; in any other case it is shown and fronted.
			View visibleView = getVisibleView();
			if (!hasVisibleSubmenu() && visibleView != null
					&& visibleView.equals(fileExplorer)) {
				fileExplorer.setVisibility(View.INVISIBLE);
			} else {
				showFileExplorer(appInfo);
			}
		} else if ("localmarket".equals(appInfo.getStart_name())) {
			View visibleView = getVisibleView();
			if (!hasVisibleSubmenu() && visibleView != null
					&& visibleView.equals(cloudShopActivity)) {
				cloudShopActivity.setVisibility(View.INVISIBLE);
			} else {
				showCloudShop((String) null);
			}
		} else {
			LogUtil.d("LauncherActivity", "111111111111111111111");

			// Only apptype "101" with a non-null screen does anything here. Screen "1" opens the
			// URL through BrowserLauncher in mode 0 and screen "2" in mode 1. Any other screen
			// value toggles the built-in browser window the way the file manager branch does.
			if (appInfo.getApptype().equals("101")
					&& appInfo.getScreen() != null) {
				if (appInfo.getScreen().equals("1")) {
					BrowserLauncher
							.getInstance()
							.open(this, Uri.parse(appInfo.getUrl()), 0);
				} else if (appInfo.getScreen().equals("2")) {
					BrowserLauncher
							.getInstance()
							.open(this, Uri.parse(appInfo.getUrl()), 1);
				} else {
					View visibleView = getVisibleView();
					if (browserView != null && !hasVisibleSubmenu()
							&& visibleView != null
							&& visibleView.equals(browserView)) {
						browserView.setVisibility(View.INVISIBLE);
					} else {
						browserView.setVisibility(View.VISIBLE);
						BringToFront(browserView);
						browserView.bringToFront();
					}
				}
			}
		}

	}

	@Override
	/**
	 * 设置下载进度百分比
	 */
	public void setAppState(String appId, int progress, byte state) {

		// Sends the update to every page; each page matches appId against its own tiles.
		for (int i = 0; i < scrollLayout.getAllScreen(); i++) {
			scrollLayout.getPage(i).updateProgress(appId, progress, state);
		}

	}

	@Override
	/**
	 * 加载本应用程序缓存的数据，用来绘制桌面。
	 * @param objects
	 */
	public void loadDesktopApps(ArrayList<AppInfo> objects) {

		// Rebuilds the whole desktop. Pages are cleared, the list is split into page-sized slices
		// and the padded or trimmed list is saved back. A null list leaves the current pages
		// untouched.
		if (null != objects) {

			ArrayList<AppInfo> newAppList = new ArrayList<AppInfo>();
			newAppList.addAll(objects);

			((BoxPcApplication) getApplication()).setTileApps(newAppList);

			refreshScreens();

			// c and s are the same per-page count, held as floats so the divisions below round up
			// correctly. When weather is on, the first page holds s - 2 apps.
			float c = presenter.getLauncherAppCount();// 每页应用数
			float s = c;// 每页应用数
			int pages = 1;// 页数
			int weatherOffset = 0;
			// Weather on, c = 12, 25 apps: 25 > 10, so pages = 1 + ceil(15 / 12) = 3. Weather off,
			// c = 12, 25 apps: pages = ceil(25 / 12) = 3. An empty list keeps pages at 1 and
			// yields one empty page.
			if (newAppList.size() > 0) {
				if (BoxPcApplication.isWeatherOpen()) {
					if (newAppList.size() > s - 2) {
						pages = 1
								+ (int) Math.ceil((newAppList.size() - (s - 2))
										/ c);
					}
				} else {
					if (newAppList.size() > 0) {
						pages = (int) Math.ceil(newAppList.size() / s);
					} else {
						pages = 1;
					}
				}
				Log.i("ming1", "size:" + newAppList.size() + ",appc:"
						+ c + ",page:" + pages);

				// redundantIndex is where the last page starts. With weather on it is 10 + (3 - 2)
				// * 12 = 22 in the example above; with weather off it is (3 - 1) * 12 = 24.
				int redundantIndex = 0;
				if (BoxPcApplication.isWeatherOpen()) {
					if (newAppList.size() > s - 2) {
						redundantIndex = (int) (s - 2 + (pages - 2) * s);
					}
				} else {
					if (pages > 0) {
						redundantIndex = (int) ((pages - 1) * s);
					}
				}

				// When every entry from redundantIndex onward has the id "EMPTY_APP", the last
				// page is dropped along with its entries. Otherwise it is padded with blank
				// AppInfo up to a full page: with weather on, 25 apps give 12 - 3 = 9 blanks and a
				// list of 34, which is 10 + 12 + 12.
				boolean paddingAllEmpty = true;
				AppInfo paddingApp;
				for (int i = redundantIndex; i < newAppList.size(); i++) {
					paddingApp = newAppList.get(i);
					if (!"EMPTY_APP".equals(paddingApp.getId())) {
						paddingAllEmpty = false;
						break;
					}
				}

				if (paddingAllEmpty) {
					// 移除最后一页的全部空位
					while (newAppList.size() > redundantIndex) {
						newAppList.remove(redundantIndex);
					}
					pages--;
				} else {
					weatherOffset = (int) (s - (newAppList.size() - redundantIndex));
					if (weatherOffset > 0) {
						for (int i = 0; i < weatherOffset; i++) {
							newAppList.add(new AppInfo());
						}
					}
				}

			}

			int launcherAppCount = (int) c;
			int index = 0;
			int indexStart, indexEnd;
			// The first page gets launcher type 1 and, with weather on, two fewer slots; each
			// following page takes the next s entries.
			for (int i = 0; i < pages; i++) {
				// 为每个屏幕创建相应的视图
				LaunchersView page = new LaunchersView(this);
				if (i == 0) {
					page.setLauncherType(1);
				}
				page.setLauncherClickListener(this);
				ArrayList<AppInfo> appInPage = new ArrayList<AppInfo>();

				indexStart = index;
				indexEnd = indexStart
						+ (i == 0 && BoxPcApplication.isWeatherOpen() ? (int) (s - 2)
								: (int) (s));

				// 防止数组越界
				if (newAppList.size() >= indexEnd) {
					appInPage.addAll(newAppList.subList(indexStart, indexEnd));
				}
				index = indexEnd;

				page.setApps(appInPage);
				scrollLayout.addPage(page);
			}

			// The stored list includes the padding and trimming done above, so the next load
			// starts from full pages.
			AppRepository.getInstance().saveAppList(
					AppConfig.userType + "LauncherAppKey", newAppList);

			// A reload always leaves drag mode, hiding the exit button and clearing the shared
			// flag.
			editModeButton.setVisibility(View.GONE);
			BoxPcApplication.setDebugMode(false);

			FloatTipManager.enqueueIfVerbose("桌面显示数据，桌面页数：" + pages);

		} else {
			FloatTipManager.enqueueIfVerbose("桌面显示数据为空");
		}

	}

	@Override
	/**
	 * 切换编辑模式。
	 */
	public void setEditMode2(boolean mode) {
		// 打开应用拖动模式
		if (mode) {

			showToast("进入应用拖动模式！");
			editModeButton.setVisibility(View.VISIBLE);
		}
		// 关闭编辑模式，
		else {
			showToast("退出应用拖动模式！");

			editModeButton.setVisibility(View.GONE);
		}

		// 设置每一个屏幕的编辑模式
		for (int i = 0; i < scrollLayout.getAllScreen(); i++) {
			scrollLayout.getPage(i).setEditMode(mode);
		}

		// BoxPcApplication's debug-mode flag serves as the drag-mode flag; onKeyDown reads it to
		// let back leave drag mode first.
		BoxPcApplication.setDebugMode(mode);
	}

	/**
	 * Turning the mouse on attaches it to parent and takes focus so that key events reach it;
	 * turning it off hides the container, but the parent is kept.
	 */
	public void setMouseMode(boolean open, View parent) {
		mouseView.setMouseEnable(open);

		if (open) {
			mouseView.setParent(parent);
			mouseContainer.setVisibility(View.VISIBLE);
			mouseView.requestFocus();
		} else {
			mouseContainer.setVisibility(View.GONE);
		}
	}

	@Override
	/**
	 * 显示文字提醒
	 */
	public void showToast(String text) {
		// Tips go through FloatTipManager's queue, so several messages show one after another.
		FloatTipManager.enqueue(text);
	}

	/**
	 * 获取系统滚动布局对象
	 */
	public ScrollLayout getScrollLayout() {
		return scrollLayout;
	}

	/**
	 * The first call only creates the box and does not apply ad; later calls refresh the existing
	 * box with ad.
	 */
	public void showLauncherSettings(AdData ad) {

		if (menuPopup != null) {
			menuPopup.refresh(this, ad);
		} else {
			menuPopup = new NotificationBox(this);
		}

	}

	/**
	 * 显示界面账户信息界面
	 *
	 * @param appInfo
	 */
	public void showAccountView(AppInfo appInfo) {

		// appInfo is applied only when the view is first created; later calls re-show it with the
		// details it already has.
		if (accountView == null) {
			RelativeLayout layout = (RelativeLayout) this
					.findViewById(R.id.launcher_container);
			accountView = new AccountView(this);
			layout.addView(accountView);

			accountView.setAppInfo(appInfo);
			accountView.updateTitle(appInfo.getName());
			accountView.WindowMaximize();
			accountView.bringToFront();
		} else {
			accountView.setVisibility(View.VISIBLE);
		}

		BringToFront(accountView);
	}

	/*
	 * 打开云商店
	 */
	public void showCloudShop(String q) {
		LogUtil.d("NotificationBox", "------------" + q);
		// The shop popup is created once and reused. It is not added to screenViews, so
		// getVisibleView never reports it.
		if (cloudShopView == null) {
			cloudShopView = new CloudShopPopupWindow(this, scrollLayout);
		}
		cloudShopView.showAndSearch(q);

		if (!(Boolean) SharedPrefsUtil.getValue(this, "guide_shop", false)) {
			new GuideDialog(this, "guide_shop");
		}
	}

	CloudShopPopupWindow cloudShopView;

	/**
	 * 刷新桌面数据
	 */
	@Override
	public void refreshScreens() {
		// Removes every page; loadDesktopApps calls this before building new ones.
		scrollLayout.clearPages();
	}

	/**
	 * 显示本地文件管理器界面
	 *
	 * @param appInfo
	 */
	public void showFileExplorer(AppInfo appInfo) {

		// The window id and title come from the appInfo of the first call only. The content is
		// refreshed on every show.
		if (fileExplorer == null) {
			// cannot find the fileExplorer
			RelativeLayout layout = (RelativeLayout) this
					.findViewById(R.id.launcher_container);
			/* 创建一个文件管理器窗口 */

			fileExplorer = new FileExplorerActivity(this);
			layout.addView(fileExplorer);

			int TopBarSize = (int) getResources().getDimension(
					R.dimen.sizeTopBar);
			fileExplorer.setViewIdAndHeight(appInfo.getId(),
					TopBarSize);
			fileExplorer.setTitile(appInfo.getName());
			fileExplorer.WindowMaximize();
			fileExplorer.bringToFront();
		} else {
			fileExplorer.setVisibility(View.VISIBLE);
			fileExplorer.bringToFront();
		}

		fileExplorer.refresh();

		BringToFront(fileExplorer);

		if (!(Boolean) SharedPrefsUtil
				.getValue(this, "guide_mydevice", false)) {
			new GuideDialog(this, "guide_mydevice");
		}

	}

	@Override
	/**
	 * 从桌面删除当前应用
	 */
	public void removeAppFromScreens(String appId) {

		// Pages are searched from the last one back, and the search stops at the first page that
		// removes a tile. The argument is matched by start name, and the tile cache is updated
		// only when a tile was found.
		for (int i = scrollLayout.getAllScreen() - 1; i >= 0; i--) {
			if (scrollLayout.getPage(i).removeAppByStartName(appId)) {
				((BoxPcApplication) getApplication()).removeTileApp(appId);
				break;
			}
		}
	}

	@Override
	/**
	 * 显示系统设置提示框。
	 */
	public void showLauncherSettings() {
		// The background picker reports the chosen image to a LauncherBgSelectListener bound to
		// this activity.
		com.lornelia.boxpc.widget.launcher.BackgroundPicker.show(this, scrollLayout,
				new LauncherBgSelectListener(this));
	}

	@Override
	/**
	 * 从桌面和缓存中删除应用程序
	 * @param appInfo
	 */
	public void deleteApp(AppInfo appInfo) {

		// The cache entry is removed before any page is touched, and only the first match,
		// searching from the last page back, is removed. With no pages at all, nothing is deleted
		// and the busy toast is shown.
		if (scrollLayout.getAllScreen() != 0) {

			((BoxPcApplication) getApplication()).removeTileApp(appInfo.getId());
			// 是否删除

			for (int i = scrollLayout.getAllScreen() - 1; i >= 0; i--) {
				if (scrollLayout.getPage(i).removeApp(appInfo)) {
					break;
				}
			}

			showToast("删除成功！");
		} else {
			showToast("服务器繁忙，请稍后重试");
		}

	}

	/*
	 * 设置壁纸
	 *
	 * @param path
	 */
	@Override
	public void setBackground(String path) {
		// The download directory is created before any branch runs. "" selects the built-in
		// drawable. "background.jpg" loads the local file through PackageUtil, or clears
		// launcherBGKey and falls back to the drawable when the file is gone. Any other value is
		// handed to ImageLoader as an image path.
		File directory = new File(Environment.getExternalStorageDirectory()
				+ "/dalongdownload/");
		if (!directory.exists()) {
			directory.mkdirs();
		}

		if ("".equals(path)) {
			backgroundImage.setImageResource(R.drawable.launcher_background);
		} else if ("background.jpg".equals(path)) {
			String desPath = Environment.getExternalStorageDirectory()
					+ "/dalongdownload/background.jpg";

			File file = new File(desPath);
			if (!file.exists()) {
				SharedPrefsUtil.putValue(LauncherActivity.this,
						"launcherBGKey", "");
				backgroundImage.setImageResource(R.drawable.launcher_background);
			} else {
				backgroundImage.setImageBitmap(PackageUtil.loadLocalBackground());
			}
		} else {
			ImageLoader.getInstance().displayImage(this, backgroundImage, path);
		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// A back key coming from a mouse is swallowed without dispatch; onGenericMotionEvent
		// handles the mouse back button. Every other key goes to the cursor view first and reaches
		// the normal dispatch only if the cursor declines it. Any exception makes the event count
		// as unhandled.
		boolean returnValue = true;
		try {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
					&& event.getSource() == InputDevice.SOURCE_MOUSE) {
				;
			} else {
				if (mouseView.onKeyEvent(event)) {
				} else {
					returnValue = super.dispatchKeyEvent(event);
				}
			}
		} catch (Exception e) {
			returnValue = false;
		}
		return returnValue;
	}

	/**
	 * Neither override calls super, so no view hierarchy state is saved or restored when the
	 * activity is recreated.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}

	/*
	 * 获取当前可见的View
	 */
	public View getVisibleView() {

		// Scans in most-recently-fronted order, so a view made visible without BringToFront can be
		// reported after an older visible one.
		View visibleView = null;

		for (int i = 0; i < screenViews.size(); i++) {
			if (screenViews.get(i).getVisibility() == View.VISIBLE) {
				visibleView = screenViews.get(i);
				break;
			}
		}

		return visibleView;
	}

	@Override
	/**
	 * 打开应用
	 */
	public void onAppSelected(AppInfo appInfo) {

		// 是否为内置浏览器
		if ("101".equals(appInfo.getApptype())) {
			if (browserView == null || browserView.getAllTabsCount() == 0) {
				openBrowserApp(appInfo, Uri.parse(appInfo.getUrl()));
				return;
			}
			launchApp(appInfo, "");
		}
		if (appInfo.getApptype().equals("100")) {
			if ("LocalApplication".equals(appInfo.getStart_name())) {
				launchApp(appInfo, "5");
			} else if (appInfo.getStart_name().startsWith("type#")) {
				launchApp(appInfo, "2");
			} else {
				launchApp(appInfo, "");
			}
		}
	}

	@Override
	public void onClick(View v) {

		// Button clicks go to the view ids registered in onCreate; other ids are ignored.
		switch (v.getId()) {
		// 处理点击退出编辑模式按钮
		case R.id.button_exit_edit_mode:
			setEditMode2(false);
			break;
		case R.id.btn_guide:
			// Stops the guide video and the ad countdown, hides the guide overlay, then shows the
			// launcher guide while its preference is still false.
			if (videoView.isPlaying()) {
				videoView.stopPlayback();
				adController.setCountdownEnabled(false);
			}
			guideLayout.setVisibility(View.GONE);
			if (!(Boolean) SharedPrefsUtil.getValue(this, "guide_launcher",
					false)) {
				new GuideDialog(this, "guide_launcher");
			}
			break;
		case R.id.iv_guide_close:
			adController.onAdClicked();
			break;
		default:
			break;
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		presenter.onConfigurationChanged(newConfig);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	protected void onCreate(Bundle savedInstanceState) {
		// Removing the support library's saved fragment state keeps old fragments from being
		// restored into the new activity.
		if (savedInstanceState != null) {
			savedInstanceState.putParcelable("android:support:fragments", null);
		}
		super.onCreate(savedInstanceState);

		// Test builds show a notice on every device except the one model named here.
		if (AppConfig.isTestBuild && !Build.MODEL.equals("DL YUNPC-TV")) {
			Toast.makeText(this, "本软件为星河云电脑测试版。", Toast.LENGTH_LONG).show();
		}

		appContext = this;

		// 调整布局
		setContentView(R.layout.launcher_filemanager);
		// 获取窗口大小
		applyScreenSize(getApplicationContext());

		// Must run before anything touches an injected view; setBackground right below already
		// uses backgroundImage.
		x.view().inject(this);
		setBackground(LauncherBackgroundUtil.getLauncherBackground(this));

		// The presenter is built only after injection, because its callbacks reach injected views.
		presenter = new LauncherP(this, this);

		navBar.setOnNavItemClickListener(this);

		adShowing = false;
		// Registered here and removed in onDestroy; onDownloadEvent receives the events.
		EventController.getInstance().addDownloadListener(this);
		adCachePath = getFilesDir().getAbsolutePath() + "/LauncherAd";
		// The ad controller owns the guide overlay's views and starts showing the cached launcher
		// ad at the end of onCreate.
		adController = new LauncherAdController(this, guideLayout, guideCloseImage,
				videoView, guideButton, adCachePath);
		guideButton.setOnClickListener(this);
		editModeButton.setOnClickListener(this);
		guideCloseImage.setOnClickListener(this);
		videoView.setOnTouchListener(new LauncherTouchListener(this));
		adController.showLauncherAd();
	}

	@Override
	public void onCurrentPage(WinCustomWebView webView) {
		// The web view is attached to the cursor only while the mouse is enabled and the page has
		// a title.
		if (mouseView != null && mouseView.getMouseEnable() && webView != null
				&& webView.getTitle() != null) {
			mouseView.setWebView(webView);
		}
	}

	@Override
	protected void onDestroy() {

		// All cleanup shares one try, so an exception in any step silently skips the remaining
		// steps. The timer cancel and the appContext reset sit outside it and run regardless.
		try {
			adController.release();
			presenter.unRegisterAccountChangeBroadCast();

			navBar.onDestroy();
			FloatTipManager.dismiss();

			if (fileExplorer != null) {
				fileExplorer.onDestroy();
			}

			if (localAppSubmenu != null) {
				localAppSubmenu.unregisterReceiver();
			}

			DownloadController.getInstance().pauseAllDownloadList(this);
			EventController.getInstance().removeDownloadListener(this);

			if (AppConfig.installUtilEnabled) {
				InstallUtil.init(this).onDestroy();
			}
		} catch (Exception e) {
		}
		if (adTimer != null) {
			adTimer.cancel();
		}
		// Clears the static reference only if it still points to this instance, so it does not
		// clear a reference already set by a newer activity.
		if (appContext == this) {
			appContext = null;
		}
		super.onDestroy();
	}

	@Override
	public void onDownloadEvent(String eventName, Object data) {

		// A finished download with no error message splits three ways. Progress of 100 or more
		// counts as success, and an .apk file is installed from DownloadUtils.savePath plus its
		// file name. An aborted item shows the abort toast, and anything else shows the long error
		// toast. An error message is shown in the error-reason string instead.
		if (eventName.equals("EVT_DOWNLOAD_ON_START")) {
			Toast.makeText(this, getString(R.string.start_download),
					Toast.LENGTH_SHORT).show();
		} else if (eventName.equals("EVT_DOWNLOAD_ON_FINISHED")) {

			DownloadItemInfo item = (DownloadItemInfo) data;

			if (item.getErrorMessage() == null) {
				if (item.getProgress() >= 100) {

					Toast.makeText(this, getString(R.string.downloaded),
							Toast.LENGTH_SHORT).show();
					if (item.getFileName().toLowerCase().endsWith(".apk")) {
						ApkOperateUtil.getInstance().install(
								this,
								DownloadUtils.savePath + item.getFileName());
					}

				} else if (item.isAborted()) {
					Toast.makeText(this, getString(R.string.download__abort),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(this, getString(R.string.download_error),
							Toast.LENGTH_LONG).show();
				}
			} else {
				Toast.makeText(
						this,
						getString(R.string.download_error_reason,
								item.getErrorMessage()), Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		// The mouse back button is consumed so that it never reaches the default back handling.
		if (event.getButtonState() == MotionEvent.BUTTON_BACK) {
			return true;
		}
		return super.onGenericMotionEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// While the guide overlay is up, back is swallowed, and center on the close image or the
		// video counts as an ad click.
		if (guideLayout.getVisibility() == View.VISIBLE) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				return true;
			} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {

				if (guideCloseImage.isFocused() || videoView.isFocused()) {
					adController.onAdClicked();
					return true;
				}

			}

		}

		// Back works in priority order: leave drag mode, then let the browser fragment handle it,
		// then hide the topmost window, and only when no window is open show the power-off dialog.
		// The hidden window is set GONE but stays in screenViews.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 正在编辑
			if (BoxPcApplication.isDebugMode()) {
				setEditMode2(false);
			} else if (WinDLBrowserFragment.getBrowserFragment() == null
					|| !WinDLBrowserFragment.onKeyDown(keyCode, event)) {
				View visibleView = getVisibleView();

				if (visibleView != null && !hasVisibleSubmenu()) {
					visibleView.setVisibility(View.GONE);
				} else {
					// 500毫秒内的重复返回键不弹出关机框
					if (event.getEventTime() - lastKeyTime >= 500
							&& !AppConfig.isTestBuild) {
						new PowerOffDialog(this);
					}
					lastKeyTime = event.getEventTime();
				}
			}
			return true;
		} else if (mouseView.getMouseEnable()
				&& (keyCode == KeyEvent.KEYCODE_DPAD_UP
						|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT
						|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
			// With the mouse on, direction and center keys are left unhandled here, both down and
			// up; dispatchKeyEvent has already offered them to the cursor view.
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (mouseView.getMouseEnable()
				&& (keyCode == KeyEvent.KEYCODE_DPAD_UP
						|| keyCode == KeyEvent.KEYCODE_DPAD_DOWN
						|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT
						|| keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)) {
			return false;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// JPush's pause and resume hooks are paired between onPause and onResume.
		JPushInterface.onPause(this);
		com.a.a.b_2.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		JPushInterface.onResume(this);
		com.a.a.b_2.b(this);
		// Playback of the guide video is toggled when the activity comes back while the overlay is
		// visible.
		if (guideLayout.getVisibility() == View.VISIBLE) {
			adController.togglePlayback();
		}
	}

	@Override
	protected void onStart() {

		super.onStart();

		// Paired with navBar.onPause in onStop.
		navBar.onResume();

		presenter.registerAccountChangeBroadCast();

		if (AppConfig.installUtilEnabled) {
			InstallUtil.init(this).onStart();
		}

	}

	@Override
	protected void onStop() {
		super.onStop();

		navBar.onPause();
	}

	@Override
	public void onAccountChanged() {

		if (accountView != null) {
			// The account view is reset and hidden when the stored PersonType equals the default
			// literal, which also covers an unset value; otherwise it reloads its data.
			if ("0hhhh".equals(SharedPrefsUtil.getValue(this, "PersonType",
					"0hhhh"))) {
				accountView.resetRefreshFlags();
				accountView.setVisibility(View.GONE);
			} else {
				accountView.refresh();
			}
		}

		// Every open window is hidden and the nav bar's app list reloaded after any account
		// change.
		hideAllViews();
		navBar.refreshApps();
	}

	public void reloadLauncher() {
		presenter.refreshLauncher();
	}

	/**
	 * Built once by toggleMenuPopup and sized from AppConfig, so applyScreenSize must have run. It
	 * is focusable, touches outside it are not delivered, and its own touches pass through
	 * LauncherNoopTouchListener first.
	 */
	public void initMenuPopup() {
		int TopBarSize = getResources()
				.getDimensionPixelSize(R.dimen.sizeTopBar);

		View view = LayoutInflater.from(this).inflate(
				R.layout.menu_notice_support, null);
		popupWindow = new PopupWindow(LauncherActivity.this); // 创建一个PopuWindow对象
		popupWindow.setWidth(AppConfig.screenWidth);
		popupWindow.setHeight(AppConfig.screenHeight - TopBarSize);

		popupWindow.setTouchable(true);
		popupWindow.setFocusable(true); // 设置PopuWindow可获得焦点
		popupWindow.setOutsideTouchable(false);
		popupWindow.setBackgroundDrawable(new ColorDrawable());

		popupWindow.setTouchInterceptor(new LauncherNoopTouchListener(this));

		view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				AbsListView.LayoutParams.MATCH_PARENT));

		ImageView ivShopLogo = (ImageView) view
				.findViewById(R.id.iv_menu_shop_logo);
		ImageView ivExit = (ImageView) view.findViewById(R.id.iv_exit);
		ivExit.setFocusable(true);
		ivExit.setOnClickListener(new LauncherPopupCloseListener(this));
		// The logo is at least half the screen height in both directions, for example 540 by 540
		// on a 1080 px tall screen.
		ivShopLogo.setMinimumWidth(AppConfig.screenHeight / 2);
		ivShopLogo.setMinimumHeight(AppConfig.screenHeight / 2);

		RelativeLayout layoutSelect = (RelativeLayout) view
				.findViewById(R.id.rl_selected);

		layoutSelect.setOnClickListener(new LauncherDialogCloseListener(this));

		popupWindow.setContentView(view); // 设置PopuWindow显示的内容
	}

	/**
	 * Lazily builds the popup, then toggles it open or closed at the top centre of the scroll
	 * layout.
	 */
	public void toggleMenuPopup() {
		if (popupWindow == null) {
			initMenuPopup();
		}

		if (popupWindow.isShowing()) {
			popupWindow.dismiss();
		} else {
			popupWindow.showAtLocation(scrollLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
		}
	}

	public void refreshNavBar() {
		navBar.refreshNotify();
	}

	@Override
	public void showError(String message) {
		showToast(message);
	}

	/**
	 * A pushed message has arrived; null after an account switch, when there is nothing new.
	 */
	@Override
	public void showMessage(AdData adInfo) {
		// A null message only skips the toast.
		if (adInfo != null) {
			showToast(adInfo.getTitle());
		}
	}

	@Override
	public void refreshAds() {
		// A refresh request follows the same path as checkAdvertise, including its interval
		// throttle.
		checkAdvertise();
	}

	@Override
	public void refreshMessages() {
		LauncherUtils.refreshAppData(this);
		refreshNavBar();
	}

	@Override
	public void setMessageTipVisible(boolean visible) {
		navBar.setNotifyVisible(visible);
	}

	@Override
	public void setDeviceInfo(String deviceInfo) {
		FloatTipManager.enqueueIfVerbose(deviceInfo);
	}

	@Override
	public void onRefreshStart() {
		showToast("正在刷新桌面...");
	}

	@Override
	public void refreshLocalApps() {
		// A window was shown or hidden: its task bar icon stays (com.localapp.close removes it).
		navBar.invalidate();
	}

	/**
	 * A message about a change of the account's data (types 101 and 102).
	 */
	public void showDataChangePopup(AdData message) {
		// Shows a dialog with the message's title and text and a single confirm button; nothing is
		// returned.
		new CommonDialog(this).showMessage(message.getTitle(), message.getMessage(), "确定", null);
	}

	/**
	 * Picks a picture for the background; the result comes back in onActivityResult.
	 */
	public void openImageSelector() {
		// Request code 0; onActivityResult ignores the request code and accepts only result code
		// 100.
		startActivityForResult(new Intent(this, ImageSelectActivity.class), 0);
	}

	public void toggleWeather() {
		// The launcher is reset because page sizes depend on the weather flag: the first page
		// loses two slots while it is on. The new value is then stored under WeatherOpenKey.
		boolean weatherOpen = !BoxPcApplication.isWeatherOpen();
		BoxPcApplication.setWeatherOpen(weatherOpen);
		presenter.resetLauncher();
		SharedPrefsUtil.putValue(this, "WeatherOpenKey", weatherOpen);
	}

	@Override
	public void onMouseModeRequested() {

		// The cursor is enabled only when the browser window is topmost and no submenu is open;
		// otherwise it is turned off.
		View curView = getVisibleView();
		if ((curView != null) && !hasVisibleSubmenu()
				&& curView == browserView) {
			setMouseMode(true, curView);
		} else {
			setMouseMode(false, curView);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only result code 100 with data is accepted. decodeFile may return null, and that null is
		// passed on to the picker unchanged.
		if (resultCode != 0 && data != null && resultCode == 100) {
			String path = data.getStringExtra("ResultPath");
			Bitmap bitmap = decodeFile(path);

			com.lornelia.boxpc.widget.launcher.BackgroundPicker.showCustomBitmap(bitmap);
		}
	}

	/**
	 * True if any cached folder popup is showing; the window toggles and back handling check this
	 * first.
	 */
	boolean hasVisibleSubmenu() {

		boolean hasVisibleSubmenu = false;

		for (int i = 0; i < submenuEntries.size(); i++) {
			AppSubmenuPopup submenuPopup = (AppSubmenuPopup) submenuEntries
					.get(i).get("submenu");
			if (submenuPopup.isShowing()) {
				hasVisibleSubmenu = true;
				break;
			}
		}

		return hasVisibleSubmenu;
	}

	/**
	 * Each call hides the topmost visible window, removes it from screenViews and recurses, so it
	 * ends after at most one call per list entry and always returns true. Removed views come back
	 * into the list through BringToFront when shown again.
	 */
	public boolean hideAllViews() {

		View view = getVisibleView();

		if (view == null) {
			return true;
		} else {
			view.setVisibility(View.INVISIBLE);
			screenViews.remove(view);
			return hideAllViews();
		}
	}

	/* 推送相关 */
	public void checkAdvertise() {

		// After an ad has been shown, a new batch shows at once if more than 300000 ms have
		// passed. Otherwise it is deferred for the remainder: at 120000 ms the timer fires after
		// 180000 ms, and lastAdTime moves to now. Before any ad has been shown, a batch shows only
		// when download tasks are queued.
		long time = new Date().getTime() - lastAdTime;

		if (adShowing) {
			Log.i("JPush", "有广告");
			if (time > adIntervalMillis) {
				Log.i("JPush", "已超过5分钟，直接弹出新广告");
				showAdvertise();
			} else {
				Log.i("JPush", "距上一条广告显示5分钟后弹新广告"
						+ (adIntervalMillis - time));
				if (adTimer != null) {
					adTimer.cancel();
				}
				adTimer = new Timer();
				adTimer.schedule(new LauncherTimerTask(this), adIntervalMillis
						- time);
				lastAdTime = new Date().getTime();
			}
		} else {
			if (((BoxPcApplication) getApplication()).downloadingTasks.size() > 0) {
				Log.i("JPush", "没有广告，直接弹出新广告");
				showAdvertise();
			} else {
				Log.i("JPush", "没有广告");
			}
		}
	}

	/**
	 * Adds one Advertisement view per queued task and then empties the queue. lastAdTime and
	 * adCount change only when at least one view was added.
	 */
	public void showAdvertise() {
		adShowing = true;
		Log.i("JPush", "showAdvertise");

		Log.i("JPush", "AD_num5_6 size="
				+ ((BoxPcApplication) getApplication()).downloadingTasks.size());
		for (int i = 0; i < ((BoxPcApplication) getApplication()).downloadingTasks.size(); i++) {
			adContainer.addView(new Advertisement(this,
					((BoxPcApplication) getApplication()).downloadingTasks.get(i)));
			lastAdTime = new Date().getTime();
			adCount++;
		}
		while (((BoxPcApplication) getApplication()).downloadingTasks.size() > 0) {
			((BoxPcApplication) getApplication()).downloadingTasks.remove(0);
		}

	}

	public void removeAdvertise() {
		Log.i("JPush", "removeAdvertise" + adCount);
		// Removes the child at adCount - 1, the last ad added, assuming adContainer holds only
		// ads. Once the queue is empty, lastAdTime returns to zero, so the next checkAdvertise
		// finds the interval passed and shows the next batch at once.
		adContainer.removeViewAt(adCount - 1);
		adCount--;
		if (((BoxPcApplication) getApplication()).downloadingTasks.size() == 0) {
			lastAdTime = 0;
		}
	}

	/**
	 * Builds a form-encoded string from the stored user name and password and passes it to
	 * BuyActivity with the endpoint path, as the "Date" and "Path" extras. "Buy" adds a redirect
	 * target and "Renew" a fixed product query. Any other type does nothing.
	 */
	public void openBuyOrRenew(String type) {
		if ("Buy".equals(type)) {
			String Result = AppConfig.userName;
			String uidMD = AppConfig.userPassword;

			String url = Result + uidMD
					+ "SALT_PLACEHOLDER";
			String data1 = "uname=" + URLEncoder.encode(String.valueOf(Result)) + "&pwd=" + URLEncoder.encode(String.valueOf(uidMD)) + "&url="
					+ URLEncoder.encode(url)
					+ "&to=http://www.cloudpc.example/alipay.php?mod=mall-platform=1";
			LogUtil.d("buy", "购买Data uname = " + Result);
			Intent intent = new Intent(LauncherActivity.this, BuyActivity.class);
			intent.putExtra("Path",
					"http://www.cloudpc.example/api/tech/app_login.php");
			intent.putExtra("Date", data1);
			startActivity(intent);
		} else if ("Renew".equals(type)) {
			String Result = AppConfig.userName;
			String uidMD = AppConfig.userPassword;
			String data1 = "uname=" + URLEncoder.encode(String.valueOf(Result)) + "&pwd=" + URLEncoder.encode(String.valueOf(uidMD))
					+ "&type=vipset&productcode=&cid=&platform=1";
			LogUtil.d("buy", "续费Data uname = " + Result);
			Intent intent = new Intent(LauncherActivity.this, BuyActivity.class);
			intent.putExtra("Path",
					"http://www.cloudpc.example/api/tech/vip_buy.php");
			intent.putExtra("Date", data1);
			startActivity(intent);
		}

	}

}
