package com.lornelia.browser.ui.fragments;

import android.content.ContentResolver;
import android.os.Bundle;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.HistoryItemAdapter;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;

import java.util.List;

/**
 * The bookmarks page over the browser window. A tap opens the bookmark in the current tab, a long
 * press edits it, and the top bar's right button clears all bookmarks.
 */
public class WinBookmarksFragment extends WinItemsListFragment {

	public WinBookmarksFragment() {
		super(R.layout.fragment_bookmarks, R.id.BookmarksGridView, R.string.BookmarksTitle,
				R.string.clear_bookmarks, R.string.clear_bookmarks, HistoryItemAdapter.forBookmarks());
	}

	@Override
	protected List<HistoryItem> loadItems(ContentResolver contentResolver) {
		return BookmarksWrapper.getBookmarks(contentResolver);
	}

	@Override
	protected void clearItems(ContentResolver contentResolver) {
		BookmarksWrapper.clearHistoryAndOrBookmarks(contentResolver, false, true);
	}

	@Override
	protected boolean onItemLongClick(HistoryItem item) {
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
}
