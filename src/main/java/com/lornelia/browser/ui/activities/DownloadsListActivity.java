package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Window;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.fragments.WinDownloadsListFragment;

/**
 * The list of downloads as a screen of its own; the download notifications open it. It shows the
 * browser's downloads page and closes when that page is closed.
 */
public class DownloadsListActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_downloads_list);

		final FragmentManager fm = getFragmentManager();
		if (savedInstanceState == null) {
			// On the back stack like in the browser window, so the page's back button and the Back
			// key both pop it.
			fm.beginTransaction()
					.add(R.id.container, new WinDownloadsListFragment())
					.addToBackStack("WinDownloadsListFragment")
					.commit();
		}
		fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
			@Override
			public void onBackStackChanged() {
				if (fm.getBackStackEntryCount() == 0) {
					finish();
				}
			}
		});
	}
}
