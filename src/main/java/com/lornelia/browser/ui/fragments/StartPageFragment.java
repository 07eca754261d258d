package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.HistoryItemAdapter;
import com.lornelia.browser.providers.BookmarksWrapper;

/**
 * The start page ("about:start"): a grid of the most visited bookmarks. A tap hands the item's
 * URL to the listener.
 */
public abstract class StartPageFragment extends Fragment {

	/** Receives the URL of the start page item the user picked. */
	public interface OnStartPageItemClickedListener {
		void onStartPageItemClicked(String url);
	}

	private static final int DEFAULT_START_PAGE_LIMIT = 9;

	protected OnStartPageItemClickedListener mListener = null;

	private View mParentView = null;
	private GridView mGrid;
	private final HistoryItemAdapter mAdapter = new HistoryItemAdapter(R.layout.start_page_row,
			R.id.StartPageRowTitle, R.id.StartPageRowUrl, R.id.iv_web_icon, 0);

	/** The layout of the page; it holds a GridView with the id StartPageFragmentGrid. */
	protected abstract int getLayoutId();

	public void setOnStartPageItemClickedListener(OnStartPageItemClickedListener listener) {
		mListener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (mParentView == null) {
			mParentView = inflater.inflate(getLayoutId(), container, false);
			mGrid = (GridView) mParentView.findViewById(R.id.StartPageFragmentGrid);
			mGrid.setAdapter(mAdapter);
			mGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					if (mListener != null) {
						mListener.onStartPageItemClicked(mAdapter.getItem(position).getUrl());
					}
				}
			});
		}
		return mParentView;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloaded on each showing, so new bookmarks and visits appear.
		int limit = PreferenceManager.getDefaultSharedPreferences(getActivity())
				.getInt("PREFERENCE_START_PAGE_LIMIT", DEFAULT_START_PAGE_LIMIT);
		mAdapter.setItems(BookmarksWrapper.getStartPageItems(getActivity().getContentResolver(), limit));
	}
}
