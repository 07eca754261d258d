/*
 * Search engine picker: a list built from the serach_engine_name string array, with the current
 * choice checked by SearchEngineAdapter. Tapping an item stores its index under
 * PREFERENCE_SEARCH_URL and a matching site URL under PREFERENCE_ADD_TAB_URL in the default
 * SharedPreferences. When the screen opens, the stored index is read back and checked in the
 * adapter. The list then scrolls to it and takes focus once the list has been set up.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.ListView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.SearchEngineAdapter;
import com.lornelia.browser.ui.views.WinTopBar;
import com.lornelia.browser.ui.views.WinTopBar.OnClickLeftLisenter;

import java.util.Arrays;

public class WinSearchEngineFragment extends Fragment {
	private WinTopBar mTopBar;
	ListView lv_search_engine;
	SearchEngineAdapter adapter;
	private String[] searchEngineName;
	private void findViews(View view) {
		mTopBar=(WinTopBar) view.findViewById(R.id.topbar);
		// The up and down focus links between the back button and the list support key navigation.
		ImageView ibtn_back = (ImageView) mTopBar.findViewById(R.id.ibtn_back);
		ibtn_back.setNextFocusDownId(R.id.lv_search_engine);
		lv_search_engine = (ListView) view.findViewById(R.id.lv_search_engine);
		lv_search_engine.setNextFocusUpId(R.id.ibtn_back);
	}
	private void initViews() {
		mTopBar.setTitle(getString(R.string.search_engine));
		mTopBar.setClickLeftLisenter(new OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				getActivity().getFragmentManager().popBackStack();
			}
		});
		searchEngineName = getResources().getStringArray(R.array.serach_engine_name);
		adapter = new SearchEngineAdapter(getActivity(), Arrays.asList(searchEngineName));
		lv_search_engine.setFocusable(true);
		lv_search_engine.setDividerHeight(0);
		lv_search_engine.setSelector(R.drawable.selbg_white);
		lv_search_engine.setAdapter(adapter);
		lv_search_engine.setBackgroundColor(Color.WHITE);
		lv_search_engine.setOnItemClickListener( new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				adapter.setCheckItem(position);
				SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
				// The stored value is the index, so the order of the string array must match the
				// cases below. A position past 4 stores only the index and leaves the previous URL
				// in place.
				prefs.putInt("PREFERENCE_SEARCH_URL",position);
				switch (position) {
				case 0:
					prefs.putString("PREFERENCE_ADD_TAB_URL", "www.baidu.com");
					break;
				case 1:
					prefs.putString("PREFERENCE_ADD_TAB_URL", "http://search.yahoo.com");
					break;
				case 2:
					prefs.putString("PREFERENCE_ADD_TAB_URL", "https://www.google.com");
					break;
				case 3:
					prefs.putString("PREFERENCE_ADD_TAB_URL", "http://www.bing.com");
					break;
				case 4:
					prefs.putString("PREFERENCE_ADD_TAB_URL", "http://m.sm.cn");
					break;
				}
				prefs.commit();
			}
		});
		// Defaults to 0, the first entry, when no engine has been chosen yet.
		final int currentSearchEngine = PreferenceManager.getDefaultSharedPreferences(getActivity()).getInt("PREFERENCE_SEARCH_URL",0);
		adapter.setCheckItem(currentSearchEngine);
		// Posted so the selection and focus are applied after the list has been attached and given
		// its adapter, not during onCreateView.
		lv_search_engine.post(new Runnable() {
			@Override
			public void run() {
				lv_search_engine.setSelection(currentSearchEngine);
				lv_search_engine.requestFocus();

			}
		});
	}
	private void setLisenter() {

	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_search_engine, container,false);
		// findViews must run before initViews, which uses the list and top bar that findViews
		// looks up.
		findViews(view);
		setLisenter();
		initViews();
		return view;
	}

}
