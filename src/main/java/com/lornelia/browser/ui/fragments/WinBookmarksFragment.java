package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lornelia.browser.R;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.WinTopBar;

import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks page over the browser window. A tap opens the bookmark in the current tab, a long
 * press edits it, and the top bar's right button clears all bookmarks.
 */
public class WinBookmarksFragment extends Fragment {

	private WinTopBar mTopBar;
	private ListView mListView;
	private View mEmptyView;
	private final ItemsAdapter mAdapter = new ItemsAdapter();
	private MaterialDialog mClearDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_bookmarks, container, false);
		mTopBar = (WinTopBar) view.findViewById(R.id.topbar);
		mListView = (ListView) view.findViewById(R.id.BookmarksGridView);
		mEmptyView = view.findViewById(R.id.ll_empty);

		mTopBar.setTitle(getString(R.string.BookmarksTitle));
		mTopBar.setClickLeftLisenter(new WinTopBar.OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				getActivity().getFragmentManager().popBackStack();
			}
		});
		mTopBar.setRightText(R.string.clear_bookmarks);
		mClearDialog = new MaterialDialog(getActivity());
		mTopBar.setClickRightLisenter(new WinTopBar.OnClickRightLisenter() {
			@Override
			public void onClickRight() {
				if (mClearDialog.isShowing()) {
					return;
				}
				mClearDialog.setTitle(getString(R.string.tip))
						.setMessage(getString(R.string.clear_bookmarks))
						.setPositiveButton(getString(R.string.OK), new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								BookmarksWrapper.clearHistoryAndOrBookmarks(
										getActivity().getContentResolver(), false, true);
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
				// Back to the browser, with the bookmark loading in the current tab.
				getActivity().getFragmentManager().popBackStack();
				WinController.getInstance().getUIManager().loadUrl(mAdapter.getItem(position).getUrl());
			}
		});
		mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				HistoryItem item = mAdapter.getItem(position);
				Bundle args = new Bundle();
				args.putLong("EXTRA_ID", item.getId());
				args.putString("EXTRA_LABEL", item.getTitle());
				args.putString("EXTRA_URL", item.getUrl());
				getActivity().getFragmentManager().beginTransaction()
						.add(R.id.container, WinEditBookmarkFragment.newInstance(args))
						.addToBackStack("WinEditBookmarkFragment")
						.commit();
				return true;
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
		mAdapter.setItems(BookmarksWrapper.getBookmarks(getActivity().getContentResolver()));
		boolean empty = mAdapter.getCount() == 0;
		mListView.setVisibility(empty ? View.GONE : View.VISIBLE);
		mEmptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
		mTopBar.getRightText().setVisibility(empty ? View.GONE : View.VISIBLE);
	}

	private static class ItemsAdapter extends BaseAdapter {

		private List<HistoryItem> mItems = new ArrayList<HistoryItem>();

		void setItems(List<HistoryItem> items) {
			mItems = items;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return mItems.size();
		}

		@Override
		public HistoryItem getItem(int position) {
			return mItems.get(position);
		}

		@Override
		public long getItemId(int position) {
			return mItems.get(position).getId();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_row, parent, false);
			}
			HistoryItem item = getItem(position);
			((TextView) convertView.findViewById(R.id.BookmarkRow_Title)).setText(item.getTitle());
			((TextView) convertView.findViewById(R.id.BookmarkRow_Url)).setText(item.getUrl());
			ImageView icon = (ImageView) convertView.findViewById(R.id.BookmarkRow_Thumbnail);
			byte[] favicon = item.getFavIcon();
			if (favicon != null) {
				icon.setImageBitmap(BitmapFactory.decodeByteArray(favicon, 0, favicon.length));
			} else {
				icon.setImageResource(R.drawable.ic_launcher);
			}
			return convertView;
		}
	}
}
