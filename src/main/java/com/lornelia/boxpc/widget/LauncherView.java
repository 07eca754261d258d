/*
 * Lays out launcher app cells in a grid that fills column by column, and lets the user rearrange
 * them by dragging. A long click in edit mode snapshots a cell. dispatchTouchEvent then moves a
 * translucent preview window while the finger moves. endDrag either swaps two cells on this page
 * or hands the app to the activity for another page. launcherApps and the child views are kept
 * index-aligned: each mutator replaces a view and its list entry at the same index, and a fresh
 * AppInfo fills an emptied slot. Clicks, right-clicks, long clicks and the menu key are reported
 * through OnAppClickListener.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AnimationHelper;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.browser.utils.WebIconDBHelper;
import com.lornelia.utils.appcache.AppRepository;
import com.lornelia.utils.cache.LocalAppCache;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LauncherView extends ViewGroup implements View.OnClickListener, View.OnGenericMotionListener, View.OnKeyListener, View.OnLongClickListener {
	/**
	 * Reused by getChildIndexAt so hit testing allocates no Rect per call; created on first use.
	 */
	private Rect hitRect;
	/**
	 * Available area in pixels: taken from AppConfig (height minus the title bar) until onMeasure
	 * overwrites it with the measured size.
	 */
	private int screenWidth;
	private int screenHeight;
	/**
	 * rows is how many cells fit down a column and cols how many columns fit across; the grid
	 * fills down a column first.
	 */
	private int rows = 0;
	private int cols = 0;
	private int outerWidth = 0;
	private int outerHeight = 0;
	private int cellCount = 0;
	private int hSpace = 0;
	private int vSpace = 0;
	private int paddingLeft = 0;
	private int paddingTop = 0;
	/**
	 * Child index of the cell being dragged; it stays fixed for the whole drag.
	 */
	private int dragSourceIndex;
	/**
	 * Last pointer-down or right-click position in this view's coordinates, used for drag offsets
	 * and for reported points.
	 */
	int touchDownX;
	int touchDownY;
	/**
	 * Pages flipped during the current drag: one less per flip at the left edge, one more at the
	 * right edge. It is reset to 0 when a drag starts, and any nonzero value at drop sends the app
	 * to another page.
	 */
	private int pageOffset = 0;

	private LauncherActivity activity;
	private List<AppInfo> launcherApps;
	/**
	 * Maps an app id to the cell view showing its progress bar; filled by the first updateProgress
	 * call for that id.
	 */
	private Map<String, View> progressViews;
	/**
	 * Set just before replaceAppAt for a cross-page drop, so that call saves the layout; cleared
	 * there.
	 */
	private boolean dropPending = false;
	private boolean editMode = false;
	/**
	 * Cleared by a DPAD center key so the long click from that key does not start a drag; re-armed
	 * on touch down or by that long click.
	 */
	private boolean longPressArmed = true;
	View draggedView;
	/**
	 * Value 1 with weather on makes onLayout keep the top-right two-cell area free; the default is
	 * 2.
	 */
	private int launcherType = 2;
	private WindowManager windowManager;
	private ImageView dragView;
	private WindowManager.LayoutParams dragParams;

	private int dragOffsetX;
	private int dragOffsetY;
	private int dragBaseX;
	private int dragBaseY;
	/**
	 * Puts the snapshot in its own window. The window is 70% opaque and neither focusable nor
	 * touchable, so touches still reach this view. It is placed so the touch point keeps its
	 * offset inside the cell, and the device vibrates for 100 ms. moveDragView and removeDragView
	 * rely on dragParams and dragView set here.
	 */
	void showDragPreview(Bitmap bm, int left, int top) {
		dragParams = new WindowManager.LayoutParams();
		dragParams.format = PixelFormat.TRANSLUCENT;
		dragParams.gravity = Gravity.LEFT | Gravity.TOP;
		dragParams.x = left - dragOffsetX + dragBaseX;
		dragParams.y = top - dragOffsetY + dragBaseY;
		dragParams.alpha = .7f;
		dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
		dragView = new ImageView(getContext());
		dragView.setImageBitmap(bm);
		windowManager.addView(dragView, dragParams);
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(100);
	}

	private OnAppClickListener clickListener;

	public LauncherView(Context context){
		this(context, null);
	}

	public LauncherView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LauncherView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// The context must be a LauncherActivity; the cast throws otherwise.
		this.activity = (LauncherActivity) context;
		setOnKeyListener(this);
		setOnLongClickListener(this);
		setOnGenericMotionListener(this);
		// Spacing and padding are still 0 at this point and the size comes from AppConfig;
		// onMeasure recomputes the counts with real values.
		updateGridMetrics();
		hSpace = activity.getResources().getDimensionPixelSize(R.dimen.h_spance);
		vSpace = activity.getResources().getDimensionPixelSize(R.dimen.v_spance);
		launcherApps = new ArrayList<AppInfo>();
		progressViews = new HashMap<String, View>();
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		paddingLeft = getResources().getDimensionPixelSize(R.dimen.padding_left);
		paddingTop = getResources().getDimensionPixelSize(R.dimen.padding_top);
	}

	/**
	 * Each cell takes its size plus one gap, and the last cell needs no trailing gap, so one gap
	 * is added to the available length before dividing. Example: height 1000, vSpace 20,
	 * paddingTop 40 and outerHeight 200 give (1000+20-40)/220 = 4 rows.
	 */
	private void updateGridMetrics() {
		if (screenWidth == 0) {
			screenWidth = AppConfig.screenWidth;
			int titleHeight = activity.getResources().getDimensionPixelSize(R.dimen.title_height);
			screenHeight = AppConfig.screenHeight - titleHeight;
		}
		outerWidth = activity.getResources().getDimensionPixelSize(R.dimen.outer_width);
		outerHeight = activity.getResources().getDimensionPixelSize(R.dimen.outer_height);
		rows = (screenHeight + vSpace - paddingTop) / (outerHeight + vSpace);
		cols = (screenWidth + hSpace - paddingLeft) / (outerWidth + hSpace);
		cellCount = rows * cols;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Any DPAD center event disarms the long press, so holding the remote's center key does
		// not start a drag in edit mode.
		if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
			longPressArmed = false;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			// Record touch position for the drag offset computation
			touchDownX = (int) ev.getX();
			touchDownY = (int) ev.getY();
			// A fresh touch re-arms dragging after a key press disarmed it.
			longPressArmed = true;
		} else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
			// While a preview exists, moves are consumed here and are not passed on to the
			// children.
			if (dragView != null) {
				int x = (int) ev.getX();
				int y = (int) ev.getY();
				moveDragView(x, y);
				return true;
			}
		} else if (ev.getAction() == MotionEvent.ACTION_UP) {
			// Lifting and cancelling both finish the drag; endDrag returns early when no drag is
			// in progress.
			endDrag((int) ev.getX(), (int) ev.getY());
		} else if (ev.getAction() == MotionEvent.ACTION_CANCEL) {
			endDrag((int) ev.getX(), (int) ev.getY());
		}

		return super.dispatchTouchEvent(ev);
	}

	/**
	 * Records the source slot (dropIndex starts equal to it) and the touch offset within the cell.
	 * It copies the cell's drawing cache into a bitmap before destroying the cache, and the launch
	 * animation's end listener receives that bitmap.
	 */
	private void startDrag(int index) {
		dropIndex = index;
		dragSourceIndex = index;
		// Remember relative position of touch point
		draggedView = getChildAt(dragSourceIndex);
		dragOffsetY = touchDownY - draggedView.getTop();
		dragOffsetX = touchDownX - draggedView.getLeft();

		draggedView.setDrawingCacheEnabled(true);
		Bitmap bmp = Bitmap.createBitmap(draggedView.getDrawingCache());
		draggedView.destroyDrawingCache();
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.launch_anim);
		animation.setAnimationListener(new LaunchAnimationEndListener(this, bmp));
		draggedView.startAnimation(animation);
	}

	/**
	 * Always clears the scroll layout's dragging flag first, even when no drag is active. With
	 * pageOffset 0 the drop stays on this page. Otherwise x is shifted back by the width of the
	 * flipped pages, and the activity picks the target through swapAppAt; a non-null result fills
	 * the source slot.
	 */
	private void endDrag(int x, int y) {
		activity.getScrollLayout().setIsDraging(false);
		if (dragView == null) {
			return;
		}

		removeDragView();
		if (pageOffset == 0) {
			animateDropToSlot(x, y);
		} else {
			// Example: screen width 1920, one page flipped right and the finger at 2000 give x =
			// 2000 - 1920 = 80.
			x = x - (pageOffset * AppConfig.screenWidth);
			AppInfo app = (AppInfo) draggedView.getTag();
			app = activity.swapAppAt(app, x, y);
			if (app != null) {
				dropPending = true;
				replaceAppAt(app, dragSourceIndex);
			} else {
				// No app came back, so the source cell is shown again unchanged.
				draggedView.setVisibility(VISIBLE);
			}
		}
	}

	/**
	 * Inflates a cell for the app and inserts it at index with the fixed cell size. Cells with id
	 * EMPTY_APP get no background and no focus, so key navigation skips them. The icon comes from
	 * the installed package for apptype 200, from the web icon database (or a default web icon)
	 * for browser URLs, and from a server image path otherwise. The app is stored as the view's
	 * tag, which every other method reads back.
	 */
	private void addAppView(AppInfo app, int index) {
		View view = inflate(activity, R.layout.launcher_view, null);
		if (app.getId().equals("EMPTY_APP")) {
			view.setBackgroundResource(0);
			view.setFocusable(false);
		} else {
			ImageView iconImageView = (ImageView) view.findViewById(R.id.iconImageView);
			TextView titleTextView = (TextView) view.findViewById(R.id.titleTextView);
			if ("200".equals(app.getApptype())) {
				Drawable appIcon = AppUtils.getAppIcon(activity, app.getStart_name());
				iconImageView.setImageDrawable(appIcon);
			} else if ("browser_web_url".equals(app.getCategoryid())) {
				byte[] bytes = WebIconDBHelper.getInstance(activity).getWebIcon(app.getUrl());
				if (bytes != null) {
					ImageLoader.getInstance().loadBytes(activity, iconImageView, bytes);
				} else {
					ImageLoader.getInstance().loadPlaceholder(activity, iconImageView, R.drawable.icon_web);
				}
			} else {
				String url = "http://mfc.appstore.example" + app.getPngurl();
				ImageLoader.getInstance().loadUrl(activity, iconImageView, url);
			}
			titleTextView.setText(app.getName());
			titleTextView.setShadowLayer(2, 0, 0, 0xFF000000);
		}

		view.setTag(app);
		view.setOnKeyListener(this);
		view.setOnClickListener(this);
		view.setOnLongClickListener(this);
		view.setOnGenericMotionListener(this);
		int width = activity.getResources().getDimensionPixelSize(R.dimen.outer_width);
		int height = activity.getResources().getDimensionPixelSize(R.dimen.outer_height);
		addView(view, index, new LayoutParams(width, height));
	}

	/**
	 * Converts a child index to (column, row) in the column-first order onLayout uses. Example
	 * with rows 4: index 5 gives column 1, row 1.
	 */
	private Point indexToGridPoint(int index) {
		Point point = new Point();
		point.x = index / rows;
		point.y = index % rows;
		return point;
	}

	/**
	 * Appends one cell per entry in order, so child i matches launcherApps entry i.
	 */
	private void rebuildAppViews() {
		for (int i = 0; i < launcherApps.size(); i++) {
			AppInfo app = launcherApps.get(i);
			addAppView(app, getChildCount());
		}
	}

	private int dropIndex;
	/**
	 * Finds the visible cell under the drop point; if there is none, the dragged cell is simply
	 * shown again. Otherwise the dragged cell animates by the grid distance to the target, and
	 * when the two differ the target animates the opposite way; the end listener takes over
	 * afterwards. Example with rows 4, source 0 and target 5: the dragged cell moves by
	 * (outerWidth + hSpace, outerHeight + vSpace).
	 */
	private void animateDropToSlot(int x, int y) {
		int index = getChildIndexAt(x, y);
		if (index != -1) {
			dropIndex = index;
			View targetChild = getChildAt(dropIndex);
			Point sourcePoint = indexToGridPoint(dragSourceIndex);
			Point targetPoint = indexToGridPoint(dropIndex);
			Animation dropAnimation = AnimationHelper.createEnterAnimation((targetPoint.x - sourcePoint.x) * (outerWidth + hSpace), (targetPoint.y - sourcePoint.y) * (outerHeight + vSpace));
			if ((dropIndex != dragSourceIndex)) {
				Animation slideAnimation = AnimationHelper.createSlideAnimation((sourcePoint.x - targetPoint.x) * (outerWidth + hSpace), (sourcePoint.y - targetPoint.y) * (outerHeight + vSpace));
				targetChild.startAnimation(slideAnimation);
			}
			draggedView.setVisibility(View.VISIBLE);
			dropAnimation.setAnimationListener(new LauncherAnimationEndListener(this));
			draggedView.startAnimation(dropAnimation);
		} else {
			draggedView.setVisibility(View.VISIBLE);
		}
	}

	private void removeDragView() {
		if (dragView != null) {
			windowManager.removeView(dragView);
			dragView = null;
		}
	}

	private void moveDragView(int x, int y) {
		// Keeps the touch point at the same offset inside the preview as inside the cell.
		int previewX = x - dragOffsetX + dragBaseX;
		// When the pointer is outside this page horizontally, the preview is shifted back by the
		// width of the flipped pages.
		if (x < 0 || x > AppConfig.screenWidth) {
			previewX -= pageOffset * AppConfig.screenWidth;
		}
		int previewY = y - dragOffsetY + dragBaseY;
		// Keeps the preview's top at most one cell height above the bottom.
		if (previewY >= screenHeight - outerHeight) {
			previewY = screenHeight - outerHeight;
		}

		// Drag to the edge,screen scrolling

		int edgeMargin = 3;
		int curScreen = activity.getScrollLayout().getCurScreen();

		// Within 3 px of the left edge the preview is pinned at 0 and flipPage(1) is requested.
		// pageOffset changes only when getCurScreen reports a different page afterwards.
		if (previewX < edgeMargin) {
			if (previewX < 0) {
				previewX = 0;
			}
			activity.getScrollLayout().flipPage(1);

			if (curScreen != activity.getScrollLayout().getCurScreen()) {
				pageOffset--;
			}
		} else if ((previewX > AppConfig.screenWidth - outerWidth - edgeMargin)) {
			activity.getScrollLayout().flipPage(2);
			if (curScreen != activity.getScrollLayout().getCurScreen()) {
				pageOffset++;
			}
		}

		dragParams.x = previewX;
		dragParams.y = previewY;

		windowManager.updateViewLayout(dragView, dragParams);
	}

	/**
	 * Exchanges the cells at dragSourceIndex and dropIndex and their list entries, then saves. The
	 * target is removed by reference because removing the source first shifts indices. Example
	 * with source 2 and drop 5: after removing 2 the target sits at 4 and the source copy goes in
	 * at 5. Removing the target moves that copy to 4, and inserting the target copy at 2 pushes it
	 * back to 5.
	 */
	final void swapItems() {

		// get references to the views in each slot

		View sourceView = getChildAt(dragSourceIndex);
		View targetView = getChildAt(dropIndex);

		AppInfo sourceApp = (AppInfo) sourceView.getTag();
		AppInfo targetApp = (AppInfo) targetView.getTag();
		removeViewAt(dragSourceIndex);
		addAppView(sourceApp, dropIndex);
		removeView(targetView);
		addAppView(targetApp, dragSourceIndex);

		// adjust the data bases
		launcherApps.add(dropIndex, sourceApp);
		launcherApps.remove(dropIndex + 1);

		launcherApps.add(dragSourceIndex, targetApp);
		launcherApps.remove(dragSourceIndex + 1);
		activity.getScrollLayout().saveApps();
	}

	/***
	 * 根据xy映射到数组中的item
	 */
	public int getChildIndexAt(int x, int y) {
		Rect r = hitRect;
		if (r == null) {
			hitRect = new Rect();
			r = hitRect;
		}
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (child.getVisibility() == VISIBLE) {
				child.getHitRect(r);
				if (r.contains(x, y)) {
					return i;
				}
			}
		}
		return -1;
	}

	public AppInfo getAppAt(int index) {
		// Only indices inside launcherApps are accepted; the app is read from the view's tag.
		if (index != -1 && index < launcherApps.size()) {
			View view = getChildAt(index);
			return (AppInfo) view.getTag();
		}
		return null;
	}

	/**
	 * Puts the app in the slot just after the last entry that is not EMPTY_APP, replacing both
	 * view and list entry; for example [A, B, empty, empty] places it at index 2. The app is then
	 * stored under the user-type launcher key. It also goes to the local cache for apptype 200 or
	 * browser URLs, or to the network cache otherwise.
	 */
	public void addApp(AppInfo app) {
		for (int i = launcherApps.size() - 1; i >= 0; i--) {
			if (launcherApps.get(i).getId().equals("EMPTY_APP")) {
				continue;
			}

			removeViewAt(i + 1);
			addAppView(app, i + 1);
			launcherApps.remove(i + 1);
			launcherApps.add(i + 1, app);
			break;
		}
		String launcherAppKey = AppConfig.userType + "LauncherAppKey";
		AppRepository.getInstance().storeAppInfo(launcherAppKey, app);
		if ("200".equals(app.getApptype()) || "browser_web_url".equals(app.getCategoryid())) {
			String localKey = AppConfig.userType + "LocalAppKey";
			LocalAppCache.getInstance().addApp(localKey, app);
		} else {
			String netKey = AppConfig.userType + "NetAppKey";
			AppRepository.getInstance().cacheAppInfo(netKey, app);
		}
	}

	/**
	 * Replaces the view and list entry at index and plays a zero-offset enter animation on the new
	 * cell. The layout is saved only when a cross-page drop set dropPending, and the flag is then
	 * reset.
	 */
	public void replaceAppAt(AppInfo app, int index) {
		removeViewAt(index);
		addAppView(app, index);
		Animation enterAnimation = AnimationHelper.createEnterAnimation(0, 0);
		View child = getChildAt(index);
		child.startAnimation(enterAnimation);
		launcherApps.add(index, app);
		launcherApps.remove(index + 1);
		if (dropPending) {
			activity.getScrollLayout().saveApps();
			dropPending = false;
		}
	}

	/***
	 * 更新应用进度
	 * 
	 * @param id 应用的id
	 * @param progress 进度
	 * @param progressStatus 进度状态
	 */
	public void updateProgress(String id, int progress, byte progressStatus) {
		if (!progressViews.containsKey(id)) {
			for (int i = 0; i < getChildCount(); i++) {
				View view = getChildAt(i);
				AppInfo app = (AppInfo) view.getTag();
				if (id.equals(app.getId())) {
					if (AppConfig.installUtilEnabled) {
						if ("1".equals(app.getIs_install())) {
							return;
						}
					}
					ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_pv);
					TextView tvProcess = (TextView) view.findViewById(R.id.tv_proess);
					tvProcess.setShadowLayer(2, 0, 0, 0xFF000000);
					progressBar.setVisibility(View.VISIBLE);
					progressBar.setProgress(100 - progress);
					progressViews.put(id, view);
					return;
				}
			}
		} else {
			View view = progressViews.get(id);
			ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_pv);
			TextView tvProcess = (TextView) view.findViewById(R.id.tv_proess);
			View iv_action = view.findViewById(R.id.iv_action);
			if (progressStatus == -3) {
				// Status -3 hides the bar and text and forgets the view, so the next call for this
				// id does a fresh lookup.
				progressBar.setVisibility(View.GONE);
				tvProcess.setVisibility(View.GONE);
				progressViews.remove(id);
			} else if (progressStatus == 3) {
				iv_action.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				tvProcess.setVisibility(View.VISIBLE);
			} else if (progressStatus == -2) {
				tvProcess.setVisibility(View.GONE);
				iv_action.setVisibility(View.VISIBLE);
			} else if (progressStatus == 1 || progressStatus == 6 || progressStatus == 2) {
				progressBar.setVisibility(View.VISIBLE);
				tvProcess.setVisibility(View.VISIBLE);
			}
			progressBar.setProgress(100 - progress);
			tvProcess.setText(progress + "%");
		}
	}

	/**
	 * Copies the given entries into this view's own list and rebuilds every cell.
	 */
	public void setApps(List<AppInfo> launcherApps) {
		this.launcherApps.clear();
		removeAllViews();
		this.launcherApps.addAll(launcherApps);
		rebuildAppViews();
	}

	/**
	 * 最后一页是否已经放满了
	 */
	public boolean isLastSlotFilled() {
		// Requires a non-empty list; only the final entry is checked.
		AppInfo lastApp = launcherApps.get(launcherApps.size() - 1);
		return !lastApp.getId().equals("EMPTY_APP");
	}

	/**
	 * Finds the first cell with this start name. Apps flagged delete or system return true but
	 * stay in place. Otherwise the cell and the matching list entry become empty slots; nothing is
	 * persisted here.
	 */
	public boolean removeAppByStartName(String startName) {
		boolean isRemove = false;
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			AppInfo app = (AppInfo) view.getTag();
			if (app != null) {
				if (startName.equals(app.getStart_name())) {
					isRemove = true;
					if("1".equals(app.getDelete())||"1".equals(app.getSystem())){
						return true;
					}
					removeView(view);
					AppInfo emptyApp = new AppInfo();
					addAppView(emptyApp, i);
					break;
				}
			}
		}
		if (isRemove) {
			for (int i = 0; i < launcherApps.size(); i++) {
				AppInfo appInfo = launcherApps.get(i);
				if (startName.equals(appInfo.getStart_name())) {
					launcherApps.remove(i);
					launcherApps.add(i, new AppInfo());
					break;
				}
			}
		}
		return isRemove;
	}

	/**
	 * Same placement as addApp, but does nothing when an app with the same start name is already
	 * listed, and stores nothing.
	 */
	public void insertApp(AppInfo appInfo) {
		boolean isExist = false;
		for (int i = 0; i < launcherApps.size(); i++) {
			AppInfo app = launcherApps.get(i);
			if (appInfo.getStart_name().equals(app.getStart_name())) {
				isExist = true;
				break;
			}
		}
		if (!isExist) {
			for (int i = launcherApps.size() - 1; i >= 0; i--) {
				if (launcherApps.get(i).getId().equals("EMPTY_APP")) {
					continue;
				} else {
					removeViewAt(i + 1);
					addAppView(appInfo, i + 1);
					launcherApps.remove(i + 1);
					launcherApps.add(i + 1, appInfo);
					break;
				}
			}
		}
	}

	/**
	 * Turns the cell and list entry with the app's id into an empty slot. If every entry is then
	 * EMPTY_APP, the list is cleared and saved through the scroll layout. Otherwise the id is
	 * removed from the stored launcher list. Either way the app is removed from the local or
	 * network cache, chosen as in addApp.
	 */
	public boolean removeApp(AppInfo app) {
		boolean isRemove = false;
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			AppInfo appInfo = (AppInfo) view.getTag();
			if (appInfo != null) {
				if (app.getId().equals(appInfo.getId())) {
					isRemove = true;
					removeView(view);
					AppInfo emptyApp = new AppInfo();
					addAppView(emptyApp, i);
					break;
				}
			}
		}
		if (isRemove) {
			for (int i = 0; i < launcherApps.size(); i++) {
				AppInfo appInfo = launcherApps.get(i);
				if (app.getId().equals(appInfo.getId())) {
					launcherApps.remove(appInfo);
					launcherApps.add(i, new AppInfo());
					break;
				}
			}
			boolean emptyApps = true;
			for (AppInfo appInfo : launcherApps) {
				if (!appInfo.getId().equals("EMPTY_APP")) {
					emptyApps = false;
					break;
				}
			}
			if (emptyApps) {
				launcherApps.clear();
				activity.getScrollLayout().saveApps();
			} else {
				String launcherAppKey = AppConfig.userType + "LauncherAppKey";
				AppRepository.getInstance().removeAppFromList(launcherAppKey, app.getId());
			}
			if ("200".equals(app.getApptype()) || "browser_web_url".equals(app.getCategoryid())) {
				String localKey = AppConfig.userType + "LocalAppKey";
				LocalAppCache.getInstance().removeApp(localKey, app);
			} else {
				String netKey = AppConfig.userType + "NetAppKey";
				AppRepository.getInstance().removeAppById(netKey, app.getId());
			}
		}
		return isRemove;
	}

	public int getLauncherType() {
		return launcherType;
	}

	/**
	 * Grid capacity, rows times cols, not the number of apps.
	 */
	public int getAllAppCount() {
		return cellCount;
	}

	public boolean getIsEditMode() {
		return editMode;
	}

	/**
	 * Returns the live list, so the caller's changes affect this view.
	 */
	public List<AppInfo> getLauncherApps() {
		return launcherApps;
	}

	@Override
	public void onClick(View v) {
		int index = indexOfChild(v);
		if (index != -1 && clickListener != null && !((AppInfo) v.getTag()).getId().equals("EMPTY_APP")) {
			if (!ClickDebounce.isFastClick()) {
				clickListener.onAppView((AppInfo) v.getTag(), v);
			}
		}
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		int buttonState = event.getButtonState();
		if ((buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == MotionEvent.BUTTON_BACK) && clickListener != null) {
			touchDownX = (int) event.getX();
			touchDownY = (int) event.getY();
			if (v instanceof LauncherView) {
				clickListener.onViewPoint(v, new Point(touchDownX, touchDownY));
			} else {
				if (!((AppInfo) v.getTag()).getId().equals("EMPTY_APP")) {
					clickListener.onAppViewIndex((AppInfo) v.getTag(), v, 0);
				} else {
					clickListener.onViewPoint(v, new Point((int) v.getX() + touchDownX, (int) v.getY() + touchDownY));
				}
			}
		}
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean isHandle = false;
		if (keyCode == KeyEvent.KEYCODE_MENU && event.getAction() == KeyEvent.ACTION_UP) {
			if (v instanceof LauncherView) {
				FloatTipManager.enqueue("launcher");
			} else {
				clickListener.onAppViewIndex((AppInfo) v.getTag(), v, 0);
			}
			isHandle = true;
		}
		return isHandle;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int count = getChildCount();
		int row = 0;
		int col = 0;
		for (int i = 0; i < count; i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			int childHeight = child.getMeasuredHeight();
			if (col + 1 > rows) {
				col = 0;
				row = row + 1;
			}
			if (row + 1 > cols) {
				break;
			}
			int childX = row * (childWidth + hSpace) + paddingLeft;
			int childY = col * (childHeight + vSpace) + paddingTop;
			int childX2 = childX + childWidth;
			int childY2 = childY + childHeight;
			// For type 1 with weather on, a top-row cell whose right edge reaches into the
			// two-cell area at the right is moved down a row. col advances with it so later cells
			// follow.
			if (launcherType == 1 && BoxPcApplication.isWeatherOpen()) {
				while ((childY < outerHeight + paddingTop) && (childX2 > AppConfig.screenWidth - outerWidth * 2 - paddingLeft)) {
					col = col + 1;
					childY = col * (childHeight + vSpace) + paddingTop;
					childY2 = childY + childHeight;
				}
			}
			child.layout(childX, childY, childX2, childY2);
			col = col + 1;
		}
	}

	@Override
	public boolean onLongClick(View v) {
		activity.getScrollLayout().setIsDraging(true);
		if (v instanceof LauncherView) {
			if (clickListener != null) {
				clickListener.onViewPoint(v, new Point(touchDownX, touchDownY));
			}
		} else {
			int index = indexOfChild(v);
			if (index != -1) {
				if (editMode) {
					if (((AppInfo) v.getTag()).getId().equals("EMPTY_APP")) {
						if (clickListener != null) {
							clickListener.onViewPoint(v, new Point(touchDownX, touchDownY));
						}
					} else {
						if (longPressArmed) {
							pageOffset = 0;
							startDrag(index);
						} else {
							longPressArmed = true;
						}
					}
				} else {
					if (((AppInfo) v.getTag()).getId().equals("EMPTY_APP")) {
						if (clickListener != null) {
							clickListener.onViewPoint(v, new Point(touchDownX, touchDownY));
						}
					} else {
						if (clickListener != null) {
							clickListener.onAppViewIndex((AppInfo) v.getTag(), v, 0);
						}
					}

				}
			}
		}
		return true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		// The spec sizes replace the area the grid counts are based on. The measured size is set
		// here only when either spec is EXACTLY; otherwise the size from super stands.
		screenWidth = MeasureSpec.getSize(widthMeasureSpec);
		screenHeight = MeasureSpec.getSize(heightMeasureSpec);
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		if (widthSpecMode == MeasureSpec.EXACTLY || heightSpecMode == MeasureSpec.EXACTLY) {
			setMeasuredDimension(screenWidth, screenHeight);
		}
		updateGridMetrics();
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
	}

	public void setLauncherClickListener(OnAppClickListener listener) {
		this.clickListener = listener;
	}

	public void setLauncherType(int launcherType) {
		this.launcherType = launcherType;
	}

}
