package com.lornelia.cloudtv;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/** A download link in the page goes to the app that downloads it. */
class WebViewDownloadListener implements DownloadListener {
	final WebViewActivity activity;

	WebViewDownloadListener(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		try {
			activity.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
