/*
 * Reacts to tablet URL bar events. Navigation buttons act on manager.getCurrentWebView(), while
 * the download and add-bookmark actions stack fragments over R.id.container with back-stack
 * entries. The desktop-shortcut action shares the cached MaterialDialog and mSmoothCheckBox fields
 * with the phone menu listener, so whichever listener creates the dialog first supplies its row
 * click handler.
 */
package com.lornelia.browser.ui.managers;

import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.ui.fragments.WinDownloadsListFragment;
import com.lornelia.browser.ui.fragments.WinEditBookmarkFragment;
import com.lornelia.browser.ui.views.AddShortToDesktopView;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.TabletUrlBar$OnTabletUrlBarEventListener;
import com.lornelia.browser.ui.widget.SmoothCheckBox;

class WinTabletUIManager$9 implements TabletUrlBar$OnTabletUrlBarEventListener {
	final WinTabletUIManager manager;

	WinTabletUIManager$9(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void onSettingMenuClicked() {
		// The settings listener is optional; with none registered the click is ignored.
		if (manager.mOnSettingClickedLisenter != null) {
			manager.mOnSettingClickedLisenter.clickSetting();
		}

	}

	@Override
	public void onShareCurrentPage() {
		((WinDLBrowserFragment) manager.mMainFragment).getUIManager().shareCurrentPage();

	}

	@Override
	public void onBookmarksClicked() {
		manager.openBookmarksActivityForResult();
	}

	@Override
	public void onDownloadClicked() {
		manager.mFragment.getActivity().getFragmentManager().beginTransaction()
				.add(R.id.container, new WinDownloadsListFragment()).addToBackStack("WinDownloadsListFragment").commit();
	}

	@Override
	public void onAddBookmarkFromCurrentPage() {
		FragmentTransaction mFragmentTransaction = manager.mFragment.getActivity().getFragmentManager().beginTransaction();
		Bundle arguments = new Bundle();
		// The edit fragment receives -1 as EXTRA_ID, plus the current page's title and URL as
		// label and URL.
		arguments.putLong("EXTRA_ID", -1L);
		arguments.putString("EXTRA_LABEL",
				manager.getCurrentWebView().getTitle());
		arguments.putString("EXTRA_URL", manager.getCurrentWebView()
				.getUrl());
		mFragmentTransaction.add(R.id.container, WinEditBookmarkFragment.newInstance(arguments))
				.addToBackStack("WinEditBookmarkFragment").commit();

	}

	@Override
	public void onForwardClicked() {
		// Forward is skipped while the start page is shown or when the web view has no forward
		// entry; back follows the same rule.
		if (!manager.getCurrentWebViewFragment().isStartPageShown()) {
			if (manager.getCurrentWebView().canGoForward()) {
				manager.getCurrentWebView().goForward();
			}
		}
	}

	@Override
	public void onGoStopReloadClicked() {
		// A user-edited address is loaded; otherwise the button stops a loading page or reloads a
		// loaded one.
		if (manager.mUrlBar.isUrlChangedByUser()) {
			String url = manager.mUrlBar.getUrl();
			manager.getCurrentWebView().stopLoading();
			manager.getCurrentWebView().loadUrl(url);
		} else {
			if (manager.getCurrentWebView().isLoading()) {
				manager.getCurrentWebView().stopLoading();
			} else {
				manager.getCurrentWebView().reload();
			}
		}
	}

	@Override
	public void onHomeClicked() {
		manager.loadHomePage();
	}

	@Override
	public void onUrlValidated() {
		String url = manager.mUrlBar.getUrl();
		manager.getCurrentWebView().stopLoading();
		manager.getCurrentWebView().loadUrl(url);
	}

	@Override
	public void onBackClicked() {
		if (!manager.getCurrentWebViewFragment().isStartPageShown()) {
			if (manager.getCurrentWebView().canGoBack()) {
				manager.getCurrentWebView().goBack();
			}
		}
	}

	@Override
	public void onTriggerUrl(String url) {
		manager.mSearchUrlView.start(url);
	}

	@Override
	public void onAddDesktopShortcutClicked() {
		// Same flow as the phone menu's shortcut item, reusing the same cached dialog, but this
		// variant sets only the title and no message.
		if (manager.getCurrentWebView().getProgress() == 100) {
			if (manager.addShortcutToDeskTopDialog == null) {
				manager.addShortcutToDeskTopDialog = new MaterialDialog(manager.mContext);
				manager.addShortcutToDeskTopDialog
						.setTitle(manager.mContext
								.getString(R.string.addShortcutToDeskTop));
				AddShortToDesktopView addShortToDesktopView = new AddShortToDesktopView(
						manager.mContext);
				LinearLayout ll_scb = (LinearLayout) addShortToDesktopView
						.findViewById(R.id.ll_scb_remember);
				ll_scb.setFocusable(true);
				ll_scb.requestFocus();
				ll_scb
						.setOnClickListener(new WinTabletUIManager$9$1(this));
				manager.mSmoothCheckBox = (SmoothCheckBox) addShortToDesktopView
						.findViewById(R.id.scb_remember);
				manager.addShortcutToDeskTopDialog
						.setContentView(addShortToDesktopView);
			}
			// Checked again on every opening, whatever was chosen last time.
			manager.mSmoothCheckBox.setChecked(true, true);
			manager.addShortcutToDeskTopDialog
					.setTitle(manager.mContext.getString(R.string.addShortcutToDeskTop))
					.setPositiveButton(
							manager.mContext.getString(R.string.OK),
							new WinTabletUIManager$9$2(this))
					.setNegativeButton(
							manager.mContext.getString(R.string.Cancel),
							new WinTabletUIManager$9$3(this)).show();
		} else {
			Toast.makeText(manager.mFragment.getActivity(),
					manager.mFragment.getString(R.string.web_loading_operarte_tip),
					Toast.LENGTH_LONG).show();
		}
	}

}
