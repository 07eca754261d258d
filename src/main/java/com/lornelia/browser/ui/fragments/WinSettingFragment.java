/*
 * Serves a settings screen whose rows either open a sub-settings fragment, run a cache clear
 * behind a confirmation dialog, launch the feedback activity, or show a toast. onCreateView
 * inflates the layout, looks up the views, binds every row to this fragment's single onClick, then
 * sets up the top bar and creates the dialog, in that order. onClick dispatches on the clicked
 * view's id, and sub-screens are added over this one in the activity's container with a back-stack
 * entry. Focus is moved to the home-setting row whenever the screen resumes or becomes visible to
 * the user.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.ui.activities.FeedBackActivity;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.WinTopBar;

public class WinSettingFragment extends Fragment implements View.OnClickListener {

	private WinTopBar mTopBar;
	private TextView tv_set_default_browser;
	private TextView tv_home_setting;
	private TextView tv_search_engine;
	private TextView tv_font_size;
	private TextView tv_check_update;
	private TextView tv_clear_cache;
	private TextView tv_share_other;
	private TextView tv_feedback;

	/**
	 * Created once in initViews and reused; its title, message and both buttons are set again each
	 * time it is about to be shown.
	 */
	MaterialDialog clearCacheDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		View v = inflater.inflate(R.layout.fragment_setting, container, false);
		// findViews must run first because setLisenters dereferences the fields it fills, and
		// initViews creates the dialog that the clear-cache branch of onClick needs.
		findViews(v);
		setLisenters();
		initViews();
		return v;
	}

	private void findViews(View v) {
		mTopBar = (WinTopBar) v.findViewById(R.id.topbar);
		ImageView imageBack = (ImageView) mTopBar.findViewById(R.id.ibtn_back);
		// Pressing down from the back button moves focus straight to the home-setting row.
		imageBack.setNextFocusDownId(R.id.tv_home_setting);

		tv_set_default_browser = (TextView) v.findViewById(R.id.tv_set_default_browser);
		tv_home_setting = (TextView) v.findViewById(R.id.tv_home_setting);
		tv_search_engine = (TextView) v.findViewById(R.id.tv_search_engine);
		tv_font_size = (TextView) v.findViewById(R.id.tv_font_size);
		tv_check_update = (TextView) v.findViewById(R.id.tv_check_update);
		tv_clear_cache = (TextView) v.findViewById(R.id.tv_clear_cache);
		tv_share_other = (TextView) v.findViewById(R.id.tv_share_other);
		tv_feedback = (TextView) v.findViewById(R.id.tv_feedback);

	}

	private void initViews() {
		mTopBar.setTitle(getActivity().getString(R.string.Preferences));
		mTopBar.setClickLeftLisenter(new WinTopBar.OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				// Pops the top entry of the activity's back stack, which removes this screen when
				// it was the last one added with addToBackStack.
				getActivity().getFragmentManager().popBackStack();
			}
		});
		clearCacheDialog = new MaterialDialog(getActivity());

	}

	private void setLisenters() {
		tv_set_default_browser.setOnClickListener(this);
		tv_home_setting.setOnClickListener(this);
		tv_search_engine.setOnClickListener(this);
		tv_font_size.setOnClickListener(this);
		tv_check_update.setOnClickListener(this);
		tv_clear_cache.setOnClickListener(this);
		tv_share_other.setOnClickListener(this);
		tv_feedback.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A transaction is begun on every click, but only the three sub-screen branches add to it
		// and commit it.
		FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
		if (v.getId() == R.id.tv_set_default_browser) {
			Toast.makeText(getActivity(), "set_default_browser", Toast.LENGTH_LONG).show();
		} else if (v.getId() == R.id.tv_home_setting) {
			WinHomeSettingFragment fragment = new WinHomeSettingFragment();
			// add keeps this fragment in the container underneath, and the named back-stack entry
			// lets back or popBackStack remove only the sub-screen.
			transaction.add(R.id.container, fragment).addToBackStack("WinHomeSettingFragment").commit();
		} else if (v.getId() == R.id.tv_search_engine) {
			WinSearchEngineFragment fragment = new WinSearchEngineFragment();
			transaction.add(R.id.container, fragment).addToBackStack("WinSearchEngineFragment").commit();
		} else if (v.getId() == R.id.tv_font_size) {
			WinFontSizeFragment fragment = new WinFontSizeFragment();
			transaction.add(R.id.container, fragment).addToBackStack("WinFontSizeFragment").commit();
		} else if (v.getId() == R.id.tv_check_update) {
			Toast.makeText(getActivity(), "check_update", Toast.LENGTH_LONG).show();
		} else if (v.getId() == R.id.tv_clear_cache) {
			// Skips the setup while the dialog is already open, so a second tap does not rebind or
			// re-show it.
			if (!clearCacheDialog.isShowing()) {
				clearCacheDialog.setTitle(getActivity().getString(R.string.tip));
				clearCacheDialog.setMessage(getActivity().getString(R.string.ClearCacheMessage));
				clearCacheDialog.setPositiveButton(getActivity().getString(R.string.OK), new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The cache is cleared before the dialog is dismissed, and the
						// confirmation toast is shown only after both.
						WinController.getInstance().getUIManager().clearCache();
						clearCacheDialog.dismiss();
						Toast.makeText(getActivity(), getActivity().getString(R.string.cache_has_clear), Toast.LENGTH_LONG).show();
					}
				});
				clearCacheDialog.setNegativeButton(getActivity().getString(R.string.Cancel), new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						clearCacheDialog.dismiss();
					}
				});
				clearCacheDialog.show();
			}
		} else if (v.getId() == R.id.tv_share_other) {
			Toast.makeText(getActivity(), "share_other", Toast.LENGTH_LONG).show();
		} else if (v.getId() == R.id.tv_feedback) {
			Intent i = new Intent(getActivity(), FeedBackActivity.class);
			startActivity(i);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		if (isVisibleToUser) {
			Toast.makeText(getActivity(), "heheda->isVisibleToUser-->" + isVisibleToUser, Toast.LENGTH_LONG).show();
			// Keeps directional navigation starting on the home-setting row when the fragment is
			// made visible.
			tv_home_setting.requestFocus();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Focus is requested again on every resume, for example after returning from a sub-screen
		// or the feedback activity.
		tv_home_setting.requestFocus();

	}
}
