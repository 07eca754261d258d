/*
 * Hosts the tablet browser. onCreate builds a MyTabletUIManager, routes the setting menu's entries
 * to other screens, hands the manager to the Controller singleton and binds add-ons. It then
 * passes on the launch intent before offering to restore tabs. Most lifecycle, key and action-mode
 * callbacks go on to the manager, which owns the tabs. Tabs are saved in onStop and read back on
 * the next start under BaseUIManager.SAVED_TABS_KEY.
 */
package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.SearchEngineAdapter;
import com.lornelia.browser.components.CustomWebView;
import com.lornelia.browser.controllers.Controller;
import com.lornelia.browser.ui.dialogs.YesNoRememberDialog;
import com.lornelia.browser.ui.managers.BaseUIManager;
import com.lornelia.browser.ui.managers.MyTabletUIManager;
import com.lornelia.browser.ui.managers.SettingMenuListener;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.SettingMenu;
import com.lornelia.browser.utils.FilePathUtils;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * The browser as a full screen of its own, with the tablet interface (tab strip, wide URL bar,
 * drop-down menu); the launcher starts it for its built-in browser app. On start it reopens the
 * tabs of the last session as the PREFERENCE_RESTORE_TABS setting says (ALWAYS, ASK or NEVER),
 * asking first which of these the user wants when none is set.
 */
public class TintBrowserActivity extends Activity {

	/**
	 * Kept in the same order as the labels built in createRestoreTabsDialog, so a row index picked
	 * in that list maps to its stored value.
	 */
	private static final String[] RESTORE_TABS_VALUES = { "ALWAYS", "ASK", "NEVER" };

	MyTabletUIManager mUIManager;
	SettingMenu mSettingMenu;
	/** Lets the user pick the restore mode. */
	MaterialDialog restoreTabsDialog;

	/**
	 * Kept in a field so onDestroy can unregister this same instance.
	 */
	private SharedPreferences.OnSharedPreferenceChangeListener mPreferenceChangeListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main_table);

		mSettingMenu = (SettingMenu) findViewById(R.id.SettingMenu);
		mUIManager = new MyTabletUIManager(this);
		mUIManager.setOnSetingClickedLisenter(new SettingClickedListener(this));
		mSettingMenu.setOnClickedSettingMenuLisenter(new SettingMenuListener(mUIManager) {
			@Override
			public void clickedDownload() {
				startActivity(new Intent(TintBrowserActivity.this, DownloadsListActivity.class));
			}

			@Override
			public void clickedBookmarks() {
				mUIManager.openBookmarksActivityForResult();
			}

			@Override
			public void clickedHistory() {
				// History reuses BookmarksActivity with the bookmarks request code, so its result
				// is handled in the same ACTIVITY_BOOKMARKS branch of onActivityResult.
				Intent i = new Intent(TintBrowserActivity.this, BookmarksActivity.class);
				i.putExtra(BookmarksActivity.BOOKMARK_OR_HISTORY, "history");
				startActivityForResult(i, BaseUIManager.ACTIVITY_BOOKMARKS);
			}

			@Override
			public void clickedSetting() {
				startActivity(new Intent(TintBrowserActivity.this, SettingActivity.class));
			}
		});

		Controller.getInstance().init(mUIManager, this);
		Controller.getInstance().getAddonManager().bindAddons();

		mPreferenceChangeListener = new PreferenceChangeListener(this);
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefs.registerOnSharedPreferenceChangeListener(mPreferenceChangeListener);

		// Built before offerToRestoreTabs, which may show it.
		createRestoreTabsDialog();
		mUIManager.onNewIntent(getIntent());
		offerToRestoreTabs(prefs);
	}

	public MyTabletUIManager getUIManager() {
		return mUIManager;
	}

	/** The chooser of the restore mode: a list of ALWAYS, ASK and NEVER, and Cancel. */
	private void createRestoreTabsDialog() {
		String[] labels = new String[] {
				getString(R.string.PreferenceRestoreTabsAlways),
				getString(R.string.PreferenceRestoreTabsAsk),
				getString(R.string.PreferenceRestoreTabsNever) };
		SearchEngineAdapter adapter = new SearchEngineAdapter(this, Arrays.asList(labels));
		// -1 leaves no row checked; the dialog is only shown when no mode is stored yet.
		adapter.setCheckItem(-1);
		ListView list = new ListView(this);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new RestoreTabsItemClickListener(this, RESTORE_TABS_VALUES, adapter));
		restoreTabsDialog = new MaterialDialog(this)
				.setTitle(getString(R.string.PreferenceRestoreTabsTitle))
				.setContentView(list)
				.setNegativeButton(getString(R.string.Cancel), new RestoreTabsCancelClickListener(this));
	}

	/**
	 * Reopens the saved tabs: at once for ALWAYS, after a yes for ASK, never for NEVER. With no
	 * mode set yet, the user picks one first and it applies right away.
	 */
	private void offerToRestoreTabs(final SharedPreferences prefs) {
		// An empty default makes a missing key act like no saved tabs, so nothing is asked.
		final Set<String> tabs = prefs.getStringSet(BaseUIManager.SAVED_TABS_KEY, Collections.<String>emptySet());
		if (tabs.isEmpty()) {
			return;
		}
		String mode = prefs.getString("PREFERENCE_RESTORE_TABS", null);
		if (mode == null) {
			restoreTabsDialog.show();
			// The listener rereads the preference at dismissal. If it is still unset, nothing is
			// restored.
			restoreTabsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					String chosen = prefs.getString("PREFERENCE_RESTORE_TABS", null);
					if (chosen != null) {
						applyRestoreMode(chosen, prefs, tabs);
					}
				}
			});
		} else {
			applyRestoreMode(mode, prefs, tabs);
		}
	}

	/**
	 * NEVER, or any value not matched here, restores nothing.
	 */
	private void applyRestoreMode(String mode, SharedPreferences prefs, Set<String> tabs) {
		if ("ALWAYS".equals(mode)) {
			restoreTabs(tabs);
		} else if ("ASK".equals(mode)) {
			YesNoRememberDialog dialog = new YesNoRememberDialog(this);
			dialog.setTitle(R.string.RestoreTabsDialogTitle);
			dialog.setMessage(getString(R.string.RestoreTabsDialogMessage));
			dialog.setPositiveButtonText(R.string.Yes);
			dialog.setNegativeButtonText(R.string.No);
			dialog.setPositiveButtonListener(new RestoreTabsYesClickListener(this, dialog, prefs, tabs));
			dialog.setNegativeButtonListener(new RestoreTabsNoClickListener(this, dialog, prefs));
			dialog.show();
		}
	}

	/** The first URL loads in the current tab, the others in background tabs. */
	void restoreTabs(Set<String> tabsURLs) {
		// The set's iteration order decides which URL gets the current tab. For example, with
		// three URLs the first one loads in the current tab and the other two are added with
		// addTab. SharedPreferences does not promise that this order matches the order the tabs
		// had.
		boolean first = true;
		for (String tabUrl : tabsURLs) {
			if (first) {
				mUIManager.loadUrl(tabUrl);
				first = false;
			} else {
				mUIManager.addTab(tabUrl, true, false);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Repeats of a held key skip the menu check and go straight to the manager.
			if (event.getRepeatCount() == 0 && mSettingMenu.isShown()) {
				mSettingMenu.setVisibility(View.GONE);
				return true;
			}
			if (mUIManager.onKeyBack()) {
				return true;
			}
			break;
		case KeyEvent.KEYCODE_SEARCH:
			if (mUIManager.onKeySearch()) {
				return true;
			}
			break;
		default:
			break;
		}
		// Keys the manager does not consume fall through to default handling, so Back can still
		// finish the activity.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == BaseUIManager.ACTIVITY_BOOKMARKS) {
			// EXTRA_NEW_TAB false, as BookmarksActivity sends it, loads into the current tab. True
			// first opens a new tab, incognito when PREFERENCE_INCOGNITO_BY_DEFAULT is set.
			if (resultCode == RESULT_OK && intent != null && intent.getExtras() != null) {
				Bundle b = intent.getExtras();
				if (b.getBoolean("EXTRA_NEW_TAB")) {
					mUIManager.addTab(false, PreferenceManager.getDefaultSharedPreferences(this)
							.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
				}
				mUIManager.loadUrl(b.getString("EXTRA_URL"));
			}
		} else if (requestCode == BaseUIManager.ACTIVITY_OPEN_FILE_CHOOSER) {
			// The chosen file goes to the page that asked; nothing chosen answers null.
			Uri[] result = null;
			if (resultCode == RESULT_OK && intent != null && intent.getData() != null) {
				String path = FilePathUtils.getPath(this, intent.getData());
				// When FilePathUtils gives an empty path, the original URI is passed on; otherwise
				// a file URI is built from the path.
				result = new Uri[] { path.isEmpty() ? intent.getData() : Uri.fromFile(new File(path)) };
			}
			// The pending callback is answered once and then cleared. With no pending callback,
			// the result is dropped.
			if (mUIManager.getUploadMessages() != null) {
				mUIManager.getUploadMessages().onReceiveValue(result);
				mUIManager.setUploadMessages(null);
			}
		}
		// Every result, including the two handled above, is also forwarded to the manager.
		mUIManager.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	public void onActionModeStarted(android.view.ActionMode mode) {
		super.onActionModeStarted(mode);
		mUIManager.onActionModeStarted(mode);
	}

	@Override
	public void onActionModeFinished(android.view.ActionMode mode) {
		super.onActionModeFinished(mode);
		mUIManager.onActionModeFinished(mode);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		mUIManager.onNewIntent(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mUIManager.onMainActivityResume();
	}

	@Override
	protected void onPause() {
		mUIManager.onMainActivityPause();
		super.onPause();
	}

	@Override
	protected void onStop() {
		// Saved before super.onStop, so the next onCreate's offerToRestoreTabs finds these tabs.
		mUIManager.saveTabs();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		PreferenceManager.getDefaultSharedPreferences(this)
				.unregisterOnSharedPreferenceChangeListener(mPreferenceChangeListener);
		Controller.getInstance().getAddonManager().unbindAddons();
		CustomWebView webView;
		// Tabs whose WebView was never made are skipped.
		for (com.lornelia.browser.ui.fragments.BaseWebViewFragment tab : mUIManager.getAllTabsFragments()) {
			webView = tab.getWebView();
			if (webView != null) {
				webView.destroy();
			}
		}
		super.onDestroy();
	}
}
