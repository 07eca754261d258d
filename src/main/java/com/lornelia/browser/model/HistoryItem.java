package com.lornelia.browser.model;

/**
 * One page of the history or bookmarks: id, title, url, whether it is a bookmark, and its favicon
 * as PNG bytes (also used alone, with the url, by the web icon store).
 */
public class HistoryItem {

	private long mId = -1;
	private String mTitle;
	private String mUrl;
	private boolean mIsBookmark;
	private byte[] mFavIcon;

	public HistoryItem() {
	}

	public HistoryItem(long id, String title, String url, boolean isBookmark, byte[] favIcon) {
		mId = id;
		mTitle = title;
		mUrl = url;
		mIsBookmark = isBookmark;
		mFavIcon = favIcon;
	}

	public long getId() {
		return mId;
	}

	public void setId(long id) {
		mId = id;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String url) {
		mUrl = url;
	}

	public boolean isBookmark() {
		return mIsBookmark;
	}

	public void setIsBookmark(boolean isBookmark) {
		mIsBookmark = isBookmark;
	}

	/** PNG bytes, or null when no icon is known. */
	public byte[] getFavIcon() {
		return mFavIcon;
	}

	public void setFavIcon(byte[] favIcon) {
		mFavIcon = favIcon;
	}
}
