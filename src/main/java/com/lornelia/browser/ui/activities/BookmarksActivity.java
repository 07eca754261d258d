/*
 * Shows either the saved history or the bookmarks in one list, picking the layout, title, list
 * view id and adapter from a flag read once from the launching intent. onCreate loads the items
 * from BookmarksWrapper and keeps them in mItems, so a tap can map a list position back to its
 * item. When there are no items, the empty view takes the list's place. The top bar's left button
 * closes the screen without setting a result.
 */
package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lornelia.browser.R;
import com.lornelia.browser.adapter.HistoryItemAdapter;
import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.ui.views.WinTopBar;

import java.util.List;

/**
 * The bookmarks, or the history when the extra BOOKMARK_OR_HISTORY is "history", of the
 * stand-alone browser screens. Picking an item returns RESULT_OK with its URL (EXTRA_URL) and
 * EXTRA_NEW_TAB false.
 */
public class BookmarksActivity extends Activity {

	/** Extra: "bookmark" (the default) or "history". */
	public static final String BOOKMARK_OR_HISTORY = "BOOKMARK_OR_HISTORY";

	private boolean mIsHistory;
	private List<HistoryItem> mItems;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Any value other than exactly "history", including a missing extra, gives the bookmarks
		// mode; calling equals on the literal handles null.
		mIsHistory = "history".equals(getIntent().getStringExtra(BOOKMARK_OR_HISTORY));
		setContentView(mIsHistory ? R.layout.fragment_history : R.layout.fragment_bookmarks);

		WinTopBar topBar = (WinTopBar) findViewById(R.id.topbar);
		topBar.setTitle(getString(mIsHistory ? R.string.History : R.string.BookmarksTitle));
		topBar.getRightText().setVisibility(View.GONE);
		topBar.setClickLeftLisenter(new WinTopBar.OnClickLeftLisenter() {
			@Override
			public void onClcikLeft() {
				finish();
			}
		});

		mItems = mIsHistory ? BookmarksWrapper.getHistory(getContentResolver())
				: BookmarksWrapper.getBookmarks(getContentResolver());
		ListView listView = (ListView) findViewById(mIsHistory ? R.id.history_group_list : R.id.BookmarksGridView);
		View emptyView = findViewById(R.id.ll_empty);
		// Exactly one of the list and the empty view is visible.
		listView.setVisibility(mItems.isEmpty() ? View.GONE : View.VISIBLE);
		emptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
		HistoryItemAdapter adapter = mIsHistory ? HistoryItemAdapter.forHistory() : HistoryItemAdapter.forBookmarks();
		adapter.setItems(mItems);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent result = new Intent();
				// The position is used as an index into mItems, the same list given to the adapter
				// above.
				result.putExtra("EXTRA_URL", mItems.get(position).getUrl());
				// False makes TintBrowserActivity.onActivityResult load the URL in the current tab
				// instead of opening a new one.
				result.putExtra("EXTRA_NEW_TAB", false);
				setResult(RESULT_OK, result);
				finish();
			}
		});
	}
}
