/*
 * Saves a page's favicon on a background thread. When a Context is passed to execute, it stores
 * the icon as PNG bytes in the local web-icon database, keyed by URL. Either way, it then updates
 * the favicon for the URL and original URL through BookmarksWrapper.
 */
package com.lornelia.browser.tasks;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.lornelia.browser.model.HistoryItem;
import com.lornelia.browser.providers.BookmarksWrapper;
import com.lornelia.browser.utils.WebIconDBHelper;

import java.io.ByteArrayOutputStream;

/**
 * 更新网页图标
 */
public class UpdateFaviconTask extends AsyncTask<Context, Void, Void> {
    private ContentResolver mContentResolver;
    private String mUrl;
    private String mOriginalUrl;
    private Bitmap mFavicon;

    public UpdateFaviconTask(ContentResolver resolver, String url, String originalUrl, Bitmap favicon) {
        mContentResolver = resolver;
        mUrl = url;
        mOriginalUrl = originalUrl;
        mFavicon = favicon;
    }

    @Override
    protected Void doInBackground(Context... params) {
        // The Context comes from the execute arguments. If it is missing or null, only the
        // database write is skipped.
        if(params != null && params.length > 0) {
            Context context = params[0];
            if(context != null) {
                //保存网页图标
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                mFavicon.compress(Bitmap.CompressFormat.PNG, 100, out);
                // The HistoryItem here carries only the URL and the icon bytes to the database
                // helper.
                HistoryItem historyItem = new HistoryItem();
                historyItem.setUrl(mUrl);
                historyItem.setFavIcon(out.toByteArray());
                WebIconDBHelper.getInstance(context).addWebIcon(historyItem);
            }
        }
        // This runs whether or not a Context was supplied.
        BookmarksWrapper.updateFavicon(mContentResolver, mUrl, mOriginalUrl, mFavicon);
        return null;
    }
}
