package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.content.ContentResolver;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.HistoryItemAdapter;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.WinTopBar;

import java.util.List;

/**
 * A page of history items over the browser window (WinBookmarksFragment, WinHistoryFragment): a
 * top bar whose left button goes back to the browser and whose right button empties the list
 * after asking, the list, and an empty view in its place when there is nothing. A tap goes back to
 * the browser with the item loading in the current tab.
 */
public abstract class WinItemsListFragment extends Fragment {

	private final int mLayoutId;
	private final int mListViewId;
	private final int mTitleId;
	private final int mClearTextId;
	private final int mClearMessageId;

	private WinTopBar mTopBar;
	private ListView mListView;
	private View mEmptyView;
	protected final HistoryItemAdapter mAdapter;
	private MaterialDialog mClearDialog;

	/**
	 * @param layoutId the page's layout, with a WinTopBar "topbar", the list and "ll_empty"
	 * @param listViewId the ListView in it
	 * @param titleId the title of the top bar
	 * @param clearTextId the text of the top bar's right button
	 * @param clearMessageId the question asked before emptying the list
	 * @param adapter shows the items
	 */
	protected WinItemsListFragment(int layoutId, int listViewId, int titleId, int clearTextId,
			int clearMessageId, HistoryItemAdapter adapter) {
		mLayoutId = layoutId;
		mListViewId = listViewId;
		mTitleId = titleId;
		mClearTextId = clearTextId;
		mClearMessageId = clearMessageId;
		mAdapter = adapter;
	}

	/** The items to show, read afresh on each call. */
	protected abstract List<HistoryItem> loadItems(ContentResolver contentResolver);

	/** Empties the list the page shows. */
	protected abstract void clearItems(ContentResolver contentResolver);

	/** A long press on item; returns true when it was used. */
	protected abstract boolean onItemLongClick(HistoryItem item);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(mLayoutId, container, false);
		mTopBar = (WinTopBar) view.findViewById(R.id.topbar);
		mListView = (ListView) view.findViewById(mListViewId);
		mEmptyView = view.findViewById(R.id.ll_empty);

		mTopBar.setTitle(getString(mTitleId));
		mTopBar.setClickLeftLisenter(new WinTopBar.OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				getActivity().getFragmentManager().popBackStack();
			}
		});
		mTopBar.setRightText(mClearTextId);
		mClearDialog = new MaterialDialog(getActivity());
		mTopBar.setClickRightLisenter(new WinTopBar.OnClickRightLisenter() {
			@Override
			public void onClickRight() {
				if (mClearDialog.isShowing()) {
					return;
				}
				mClearDialog.setTitle(getString(R.string.tip))
						.setMessage(getString(mClearMessageId))
						.setPositiveButton(getString(R.string.OK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								clearItems(getActivity().getContentResolver());
								refresh();
								mClearDialog.dismiss();
							}
						})
						.setNegativeButton(getString(R.string.Cancel), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mClearDialog.dismiss();
							}
						})
						.show();
			}
		});

		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Back to the browser, with the item loading in the current tab.
				getActivity().getFragmentManager().popBackStack();
				WinController.getInstance().getUIManager().loadUrl(mAdapter.getItem(position).getUrl());
			}
		});
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				return WinItemsListFragment.this.onItemLongClick(mAdapter.getItem(position));
			}
		});
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
	}

	final void refresh() {
		mAdapter.setItems(loadItems(getActivity().getContentResolver()));
		boolean empty = mAdapter.getCount() == 0;
		mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
		mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
		mTopBar.getRightText().setVisibility(empty ? View.GONE : View.VISIBLE);
	}
}
