/*
 * A full-screen overlay menu for the phone browser: it inflates its layout into itself, routes
 * every menu item and its backdrop to one click handler, and forwards each choice to a single
 * registered OnMenuClickedLisenter. Callers show it with start, which first sets the full-screen
 * and incognito labels from the browser's current state. Any click inside hides it again before
 * the listener is called. When no listener is set, clicks only hide the menu.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * Acts as its own click listener so that every item goes through the one dispatch in onClick.
 */
public class PhoneMenu extends FrameLayout implements View.OnClickListener {

	/**
	 * Kept from construction to resolve the toggle label strings in start and onClick.
	 */
	private Context mContext;
	/**
	 * The only receiver of menu choices; null until setOnClickMenuLisenter is called, and replaced
	 * rather than added to by later calls.
	 */
	private OnMenuClickedLisenter mOnMenuClickedLisenter;
	/**
	 * Backdrop behind the items; it gets the same listener, so a tap outside any item closes the
	 * menu.
	 */
	private FrameLayout mContainer;
	/**
	 * Holds what inflate returns with attachToRoot true, which is this view itself, so lookups
	 * search the whole menu.
	 */
	private View mContentView;
	private TextView tv_add_new_tab, tv_add_new_incogito_tab, tv_bookmarks,
			tv_recent_open_tab, tv_history, tv_report_problem,
			tv_in_the_page_to_find, tv_setting, tv_help;
	private ImageView iv_share_current_page, iv_menu_add_desktop_shortcut,
			iv_more_menu;
	private TextView tv_add_bookmark, tv_fullscreen, tv_download,
			tv_private_browser;

	public PhoneMenu(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PhoneMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public PhoneMenu(Context context) {
		super(context);
		init(context);
	}

	/**
	 * Shared by all three constructors; the layout must be inflated before findViews, and views
	 * found before setLisenters, since each step reads fields set by the one before.
	 */
	private void init(Context context) {
		this.mContext = context;
		mContentView = LayoutInflater.from(context).inflate(
				R.layout.layout_phone_menu, this, true);
		findViews(mContentView);
		setLisenters();
	}

	/**
	 * Each lookup expects its id in layout_phone_menu; a missing one leaves the field null and
	 * setLisenters would then throw a NullPointerException.
	 */
	private void findViews(View view) {
		mContainer = (FrameLayout) view
				.findViewById(R.id.phone_setting_container);

		tv_add_new_tab = (TextView) view.findViewById(R.id.tv_add_new_tab);
		tv_add_new_incogito_tab = (TextView) view
				.findViewById(R.id.tv_add_new_incogito_tab);
		tv_bookmarks = (TextView) view.findViewById(R.id.tv_bookmarks);
		tv_recent_open_tab = (TextView) view
				.findViewById(R.id.tv_recent_open_tab);
		tv_history = (TextView) view.findViewById(R.id.tv_history);
		tv_report_problem = (TextView) view
				.findViewById(R.id.tv_report_problem);
		tv_in_the_page_to_find = (TextView) view
				.findViewById(R.id.tv_in_the_page_to_find);
		tv_setting = (TextView) view.findViewById(R.id.tv_setting);
		tv_help = (TextView) view.findViewById(R.id.tv_help);
		iv_share_current_page = (ImageView) view
				.findViewById(R.id.iv_share_current_page);
		iv_menu_add_desktop_shortcut = (ImageView) view
				.findViewById(R.id.iv_menu_add_desktop_shortcut);
		iv_more_menu = (ImageView) view.findViewById(R.id.iv_more_menu);
		tv_add_bookmark = (TextView) view.findViewById(R.id.tv_add_bookmark);
		tv_fullscreen = (TextView) view.findViewById(R.id.tv_fullscreen);
		tv_download = (TextView) view.findViewById(R.id.tv_download);
		tv_private_browser = (TextView) view
				.findViewById(R.id.tv_private_browser);

	}

	private void setLisenters() {
		mContainer.setOnClickListener(this);
		tv_add_new_tab.setOnClickListener(this);
		tv_add_new_incogito_tab.setOnClickListener(this);
		tv_bookmarks.setOnClickListener(this);
		tv_recent_open_tab.setOnClickListener(this);
		tv_history.setOnClickListener(this);
		tv_report_problem.setOnClickListener(this);
		tv_in_the_page_to_find.setOnClickListener(this);
		tv_setting.setOnClickListener(this);
		tv_help.setOnClickListener(this);
		tv_setting.setOnClickListener(this);
		iv_share_current_page.setOnClickListener(this);
		iv_menu_add_desktop_shortcut.setOnClickListener(this);
		iv_more_menu.setOnClickListener(this);
		tv_add_bookmark.setOnClickListener(this);
		tv_fullscreen.setOnClickListener(this);
		tv_private_browser.setOnClickListener(this);
		tv_download.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Read before hiding so the dispatch below uses the clicked item's id.
		int viewId = v.getId();

		// Hides the menu first on every click, including the backdrop, whether or not a listener
		// is set.
		this.setVisibility(View.GONE);
		if (mOnMenuClickedLisenter != null) {

			// The backdrop's id is phone_setting_container, which matches none of the branches
			// below, so a tap on it only closes the menu.
			if (viewId != R.id.container) {
				if (viewId == R.id.tv_add_new_tab) {
					mOnMenuClickedLisenter.onClickedAddNewTab();
				} else if (viewId == R.id.tv_add_new_incogito_tab) {
					mOnMenuClickedLisenter.onClickedAddNewIncogitoTab();
				} else if (viewId == R.id.tv_bookmarks) {
					mOnMenuClickedLisenter.onClickedBookmarks();
				} else if (viewId == R.id.tv_recent_open_tab) {
					mOnMenuClickedLisenter.onClickedRecentOpenTab();
				} else if (viewId == R.id.tv_history) {
					mOnMenuClickedLisenter.onClickedHistory();
				} else if (viewId == R.id.tv_report_problem) {
					mOnMenuClickedLisenter.onClickedReportProblem();
				} else if (viewId == R.id.tv_in_the_page_to_find) {
					mOnMenuClickedLisenter.onClickedInThePageToFind();
				} else if (viewId == R.id.tv_help) {
					mOnMenuClickedLisenter.onClickedHelp();
				} else if (viewId == R.id.tv_setting) {
					mOnMenuClickedLisenter.onClickedSetting();
				} else if (viewId == R.id.iv_share_current_page) {
					mOnMenuClickedLisenter.onClickedShareCurrentPage();
				} else if (viewId == R.id.iv_menu_add_desktop_shortcut) {
					mOnMenuClickedLisenter.onAddDesktopShortcutClicked();
				} else if (viewId == R.id.iv_more_menu) {
				} else if (viewId == R.id.tv_add_bookmark) {
					mOnMenuClickedLisenter.onClickedAddBookmarks();
				} else if (viewId == R.id.tv_fullscreen) {
					// Flips the label to the opposite action before notifying: if it reads
					// FullScreen, a click makes it read ExitFullScreen, and the listener is then
					// told to switch mode.
					if (tv_fullscreen.getText().equals(
							mContext.getString(R.string.FullScreen))) {
						tv_fullscreen.setText(mContext
								.getString(R.string.ExitFullScreen));
					} else {
						tv_fullscreen.setText(mContext
								.getString(R.string.FullScreen));
					}

					mOnMenuClickedLisenter.onClickedFullScreen();

				} else if (viewId == R.id.tv_private_browser) {
					// Unlike full screen, the incognito label is not changed here; it is set again
					// from the caller's state on the next start.
					mOnMenuClickedLisenter.onClickedPrivateBrowser();
				} else if (viewId == R.id.tv_download) {
					mOnMenuClickedLisenter.onClickedDownload();
				}
			}
		}

	}

	/**
	 * Replaces any earlier listener; passing null makes clicks only hide the menu.
	 */
	public void setOnClickMenuLisenter(OnMenuClickedLisenter listener) {
		mOnMenuClickedLisenter = listener;
	}

	/**
	 * Sets both toggle labels from the caller's state before showing the menu, so each label names
	 * the action a tap would take; for example, isFullScreen true shows ExitFullScreen.
	 */
	public void start(boolean isFullScreen, boolean isPrivateBrowser) {
		if (isFullScreen) {
			tv_fullscreen.setText(mContext.getString(R.string.ExitFullScreen));
		} else {
			tv_fullscreen.setText(mContext.getString(R.string.FullScreen));
		}

		if (isPrivateBrowser) {
			tv_private_browser.setText(mContext
					.getString(R.string.exit_incognito));
		} else {
			tv_private_browser.setText(mContext.getString(R.string.incognito));
		}
		this.setVisibility(View.VISIBLE);
	}

	/**
	 * One callback per menu item; each is called after the menu has already been hidden.
	 */
	public interface OnMenuClickedLisenter {

		public abstract void onClickedAddNewTab();

		public abstract void onClickedAddNewIncogitoTab();

		public abstract void onClickedBookmarks();

		public abstract void onClickedRecentOpenTab();

		public abstract void onClickedHistory();

		public abstract void onClickedReportProblem();

		public abstract void onClickedInThePageToFind();

		public abstract void onClickedHelp();

		public abstract void onClickedSetting();

		public abstract void onClickedShareCurrentPage();

		public abstract void onAddDesktopShortcutClicked();

		public abstract void onClickedAddBookmarks();

		public abstract void onClickedFullScreen();

		public abstract void onClickedPrivateBrowser();

		public void onClickedDownload();

	}

}
