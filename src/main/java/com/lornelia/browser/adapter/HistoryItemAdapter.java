package com.lornelia.browser.adapter;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.browser.R;
import com.lornelia.browser.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows history items (bookmarks, visited pages, start page items) in rows of the given layout:
 * the title, the URL and the favicon (the launcher icon when there is none), and, when the row
 * has one, a star on the pages that are also bookmarks.
 */
public class HistoryItemAdapter extends BaseAdapter {

	private final int mRowLayoutId;
	private final int mTitleId;
	private final int mUrlId;
	private final int mIconId;
	/** The bookmark star of the row, 0 when the row has none. */
	private final int mBookmarkStarId;

	private List<HistoryItem> mItems = new ArrayList<HistoryItem>();

	public HistoryItemAdapter(int rowLayoutId, int titleId, int urlId, int iconId, int bookmarkStarId) {
		mRowLayoutId = rowLayoutId;
		mTitleId = titleId;
		mUrlId = urlId;
		mIconId = iconId;
		mBookmarkStarId = bookmarkStarId;
	}

	/** The rows of the bookmarks lists (bookmark_row). */
	public static HistoryItemAdapter forBookmarks() {
		return new HistoryItemAdapter(R.layout.bookmark_row, R.id.BookmarkRow_Title, R.id.BookmarkRow_Url,
				R.id.BookmarkRow_Thumbnail, 0);
	}

	/** The rows of the history lists (history_row), with the bookmark star. */
	public static HistoryItemAdapter forHistory() {
		return new HistoryItemAdapter(R.layout.history_row, R.id.HistoryRow_Title, R.id.HistoryRow_Url,
				R.id.HistoryRow_Thumbnail, R.id.HistoryRow_BookmarkStar);
	}

	/** Shows items; the list itself is kept, not a copy. */
	public void setItems(List<HistoryItem> items) {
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
			convertView = LayoutInflater.from(parent.getContext()).inflate(mRowLayoutId, parent, false);
		}
		HistoryItem item = getItem(position);
		((TextView) convertView.findViewById(mTitleId)).setText(item.getTitle());
		((TextView) convertView.findViewById(mUrlId)).setText(item.getUrl());
		ImageView icon = (ImageView) convertView.findViewById(mIconId);
		byte[] favicon = item.getFavIcon();
		if (favicon != null) {
			icon.setImageBitmap(BitmapFactory.decodeByteArray(favicon, 0, favicon.length));
		} else {
			icon.setImageResource(R.drawable.ic_launcher);
		}
		if (mBookmarkStarId != 0) {
			// A star marks the pages that are also bookmarks.
			convertView.findViewById(mBookmarkStarId)
					.setVisibility(item.isBookmark() ? View.VISIBLE : View.INVISIBLE);
		}
		return convertView;
	}
}
