package com.lornelia.browser.ui.fragments;

import android.content.ContentResolver;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.HistoryItemAdapter;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;

import java.util.List;

/**
 * The history page over the browser window, the latest visit first. A tap opens the page in the
 * current tab, a long press removes it, and the top bar's right button clears the history.
 */
public class WinHistoryFragment extends WinItemsListFragment {

	public WinHistoryFragment() {
		super(R.layout.fragment_history, R.id.history_group_list, R.string.History,
				R.string.clear_history, R.string.ClearHistoryMessage, HistoryItemAdapter.forHistory());
	}

	@Override
	protected List<HistoryItem> loadItems(ContentResolver contentResolver) {
		return BookmarksWrapper.getHistory(contentResolver);
	}

	@Override
	protected void clearItems(ContentResolver contentResolver) {
		BookmarksWrapper.clearHistoryAndOrBookmarks(contentResolver, true, false);
	}

	@Override
	protected boolean onItemLongClick(HistoryItem item) {
		BookmarksWrapper.deleteHistoryItem(getActivity().getContentResolver(), item.getId());
		refresh();
		return true;
	}
}
