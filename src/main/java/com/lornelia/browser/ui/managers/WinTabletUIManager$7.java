/*
 * Handles the phone menu's items by delegating to the manager or to the WinDLBrowserFragment's UI
 * manager, or by stacking a fragment over R.id.container. Many handlers cast manager.mMainFragment
 * to WinDLBrowserFragment, so that field must hold one or a ClassCastException follows. The
 * desktop-shortcut item builds a MaterialDialog once and caches it and mSmoothCheckBox on the
 * manager; the nested row, OK and Cancel handlers read those fields back.
 */
package com.lornelia.browser.ui.managers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.R;
import com.lornelia.browser.ui.fragments.WinBookmarksFragment;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.ui.fragments.WinDownloadsListFragment;
import com.lornelia.browser.ui.fragments.WinHistoryFragment;
import com.lornelia.browser.ui.fragments.WinSettingFragment;
import com.lornelia.browser.ui.views.AddShortToDesktopView;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.PhoneMenu$OnMenuClickedLisenter;
import com.lornelia.browser.ui.widget.SmoothCheckBox;

class WinTabletUIManager$7 implements PhoneMenu$OnMenuClickedLisenter {
	final WinTabletUIManager manager;

	WinTabletUIManager$7(WinTabletUIManager manager) {
		this.manager = manager;
	}

	@Override
	public void onClickedAddNewTab() {
		// The incognito flag is the saved default, read afresh on each click.
		manager.addTab(true, manager.mPreferences.getBoolean(
				"PREFERENCE_INCOGNITO_BY_DEFAULT", false));
	}

	@Override
	public void onClickedAddNewIncogitoTab() {
		manager.addTab(true, true);
	}


	@Override
	public void onClickedFullScreen() {
		((WinDLBrowserFragment) manager.mMainFragment).getUIManager().toggleFullScreen();
	}

	/**
	 * Settings, bookmarks, history and downloads each add their fragment over R.id.container with
	 * a named back-stack entry, so Back pops it off again.
	 */
	@Override
	public void onClickedSetting() {
		((WinDLBrowserFragment) manager.mMainFragment).getActivity().getFragmentManager().beginTransaction()
				.add(R.id.container, new WinSettingFragment()).addToBackStack("WinSettingFragment").commit();

	}

	@Override
	public void onClickedPrivateBrowser() {
		((WinDLBrowserFragment) manager.mMainFragment).getUIManager().togglePrivateBrowsing();

		// After toggling private browsing, the stored incognito default is read and written back
		// inverted; commit writes it synchronously before returning.
		boolean flag = PreferenceManager.getDefaultSharedPreferences(((WinDLBrowserFragment) manager.mMainFragment)
						.getActivity())
				.getBoolean(
						"PREFERENCE_INCOGNITO_BY_DEFAULT",
						false);
		SharedPreferences.Editor preferences = PreferenceManager
				.getDefaultSharedPreferences(
						((WinDLBrowserFragment) manager.mMainFragment).getActivity())
				.edit();
		preferences
				.putBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT",
						!flag);
		preferences.commit();

	}

	@Override
	public void onClickedHelp() {
	}

	@Override
	public void onClickedBookmarks() {

		((WinDLBrowserFragment) manager.mMainFragment).getActivity().getFragmentManager().beginTransaction()
				.add(R.id.container, new WinBookmarksFragment()).addToBackStack("WinBookmarksFragment").commit();
	}

	@Override
	public void onClickedHistory() {
		((WinDLBrowserFragment) manager.mMainFragment).getActivity().getFragmentManager().beginTransaction()
				.add(R.id.container, new WinHistoryFragment()).addToBackStack("WinHistoryFragment").commit();
	}

	@Override
	public void onClickedDownload() {
		((WinDLBrowserFragment) manager.mMainFragment).getActivity().getFragmentManager().beginTransaction()
				.add(R.id.container, new WinDownloadsListFragment()).addToBackStack("WinDownloadsListFragment").commit();

	}

	@Override
	public void onClickedAddBookmarks() {

		((WinDLBrowserFragment) manager.mMainFragment)
				.getUIManager()
				.addBookmarkFromCurrentPage();

	}

	@Override
	public void onClickedInThePageToFind() {
		((WinDLBrowserFragment) manager.mMainFragment).getUIManager()
				.startSearch();

	}

	@Override
	public void onClickedReportProblem() {
	}

	@Override
	public void onClickedRecentOpenTab() {
	}

	@Override
	public void onAddDesktopShortcutClicked() {
		// A shortcut is only offered once the page reports progress 100, so the URL and title sent
		// belong to the loaded page; otherwise a toast with web_loading_operarte_tip is shown.
		if (manager.getCurrentWebView().getProgress() == 100) {
			// The dialog and its checkbox are built once and cached on the manager; later clicks
			// reuse them, and the nested handlers rely on both fields being set.
			if (manager.addShortcutToDeskTopDialog == null) {
				manager.addShortcutToDeskTopDialog = new MaterialDialog(manager.mContext);
				manager.addShortcutToDeskTopDialog
						.setTitle(manager.mContext
								.getResources()
								.getString(R.string.addShortcutToDeskTop));
				AddShortToDesktopView addShortToDesktopView = new AddShortToDesktopView(
						manager.mContext);

				LinearLayout ll_scb = (LinearLayout) addShortToDesktopView
						.findViewById(R.id.ll_scb_remember);
				ll_scb.setFocusable(true);
				ll_scb.requestFocus();

				// Tapping anywhere on the row toggles the checkbox.
				ll_scb
						.setOnClickListener(new WinTabletUIManager$7$1(this));
				manager.mSmoothCheckBox = (SmoothCheckBox) addShortToDesktopView
						.findViewById(R.id.scb_remember);
				manager.addShortcutToDeskTopDialog
						.setContentView(addShortToDesktopView);
			}
			// Reset to checked on every opening, so an earlier choice does not carry over.
			manager.mSmoothCheckBox.setChecked(true, true);
			// The title set at creation is replaced here by the tip string, and the shortcut text
			// moves into the message.
			manager.addShortcutToDeskTopDialog
					.setTitle(manager.mContext.getString(R.string.tip))
					.setMessage(
							manager.mContext.getString(R.string.addShortcutToDeskTop))
					.setPositiveButton(
							manager.mContext.getString(R.string.OK),
							new WinTabletUIManager$7$2(this))
					.setNegativeButton(
							manager.mContext.getString(R.string.Cancel),
							new WinTabletUIManager$7$3(this)).show();
		} else {
			Toast.makeText(manager.mFragment.getActivity(),
					manager.mFragment.getString(R.string.web_loading_operarte_tip),
					Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onClickedShareCurrentPage() {
		((WinDLBrowserFragment) manager.mMainFragment).getUIManager().shareCurrentPage();
	}

}
