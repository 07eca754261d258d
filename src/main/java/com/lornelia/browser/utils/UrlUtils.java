package com.lornelia.browser.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.preference.PreferenceManager;

import com.lornelia.browser.model.bean.GetUrlListRes.UrlItem;
import com.lornelia.browser.utils.cache.GetUrlListCache;
import com.lornelia.browser.utils.cache.GetUrlListCache.IGetUrlList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class UrlUtils {
	private static final String TAG = "UrlUtils";
	private static final String VIDEO_URL_FILE = "videourl.txt";
	public static final String VIDEO_URL_FILE_NAME = "videourl.txt";
	/**
	 * Set only after fetched items were added or the asset file was read to its end. If both
	 * sources fail it stays false, so a later loadVideoUrlList call tries again.
	 */
	static boolean bIsLoadVideoUrlFile = false;
	
	/**
	 * 用于判断网址是否是视频
	 */
	public static List<String> mVideoUrlList = new ArrayList<>();

	/**
	 * 判断url是否是视频 包含里面的url返回true
	 */
	public static boolean checkIsVideoNetwork(String url) {
		
		if(null != url && url.length() > 0) {
			
			int listVideoStrsSize = mVideoUrlList.size();
			L.e(TAG, "listVideoStrsSize-->" + listVideoStrsSize);
			for (int i = 0; i < listVideoStrsSize; i++) {
				// Plain substring match: an entry "/video/" makes any URL containing that path
				// segment count as video. The first match wins.
				if(url.contains(mVideoUrlList.get(i))) {
					
					return true;
				}
				
			}
			
		}
		return false;
	}

	public static String checkUrl(String url) {
		if ((url != null) && (url.length() > 0)
				&& (!url.startsWith("http://"))
				&& (!url.startsWith("https://"))
				&& (!url.startsWith("file://"))
				&& (!url.startsWith("about:blank"))
				&& (!url.startsWith("about:start"))
				&& (!url.startsWith("about:tutorial"))) {
			url = "http://" + url;
		}

		return url;
	}

	public static String getRawSearchUrl(Context context) {
		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);
		// The index is read from the default shared preferences and is 0 when the key was never
		// set.
		int searchSelected = sp.getInt("PREFERENCE_SEARCH_URL", 0);
		String searchUrl = "http://www.baidu.com/s?wd=";
		switch (searchSelected) {

		// Default falls through to case 0, so any unknown index, negative or above 4, yields the
		// first engine.
		default:
		case 0: {

			searchUrl = "http://www.baidu.com/s?wd=";
			break;
		}
		case 1: {

			searchUrl = "http://search.yahoo.com/search?p=";
			break;
		}
		case 2: {

			searchUrl = "https://www.google.com/search?client=lightning&ie=UTF-8&oe=UTF-8&q=";
			break;
		}
		case 3: {

			searchUrl = "http://www.bing.com/search?q=";
			break;
		}
		case 4: {

			searchUrl = "http://m.sm.cn/s?q=";
			break;
		}
		}
		return searchUrl;
	}

	public static String getSearchUrl(Context context, String query) {
		String searchUrl = getRawSearchUrl(context);
		StringBuilder urlStr = new StringBuilder(searchUrl);
		// The query is appended verbatim; no URL encoding is applied here.
		urlStr.append(query);
		return urlStr.toString();
	}

	/**
	 * A null argument throws NullPointerException. Any text with a dot passes, so "3.5" counts as
	 * a URL.
	 */
	public static boolean isUrl(String url) {
		return (url.contains(".")) || (url.equals("about:blank"))
				|| (url.equals("about:start"))
				|| (url.equals("about:tutorial"));
	}
	
	public static void loadVideoUrlList(final Context	context) {
		// Checked only when the call is made, so it skips work only once an earlier load has
		// finished and set the flag.
		if(!bIsLoadVideoUrlFile) {
			
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					
					GetUrlListCache.getInstance(context).getUrlList(0, new IGetUrlList() {
						
						@Override
						public void onGetUrlList(List<UrlItem> list) {
							// Each fetched item's URL is appended; a null or empty result adds
							// nothing and leaves the flag unchanged.
							if(null != list && list.size() > 0) {
								
								for (UrlItem urlItem : list) {
									
									mVideoUrlList.add(urlItem.getUrl());
								}
								bIsLoadVideoUrlFile = true;
								
							}

							// Fall back to the bundled asset list when nothing was fetched
							if (mVideoUrlList.size() == 0) {
								// Each line of the asset file is trimmed and added, blank lines
								// included.
								try {
									AssetManager assetManager = context.getAssets();
									InputStreamReader inputStreamReader = new InputStreamReader(assetManager.open(VIDEO_URL_FILE));
									BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
									String lineString = null;
									while (true) {

										lineString = bufferedReader.readLine();
										if (null == lineString) {
											break;
										}else{
											
											mVideoUrlList.add(lineString.trim());
										}
									}
									bufferedReader.close();

									// Reached only after the whole file was read; an IOException
									// skips this and leaves the flag false.
									bIsLoadVideoUrlFile = true;

								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							
						}
					});
					
				}
			}).start();
			
		}
		
		
		
	}

}
