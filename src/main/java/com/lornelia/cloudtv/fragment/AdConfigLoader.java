/*
 * Fetches an ad configuration as JSON, saves its two link URLs to preferences and downloads its
 * two images into the activity's files directory. It then posts BuyImageSetter and AdImageSetter
 * onto the shop and community hotspot buttons, so the images are applied on the UI thread. A
 * malformed reply or a missing url1, img1, url2 or img2 key ends the run in the JSONException
 * catch, and any earlier steps stay done.
 */
package com.lornelia.cloudtv.fragment;

import org.json.JSONException;
import org.json.JSONObject;

import android.app.Activity;

import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.PrefsStore;

class AdConfigLoader implements Runnable {
	final FragmentMain fragment;
	
	AdConfigLoader(FragmentMain fragmentMain){
		this.fragment = fragmentMain;
	}

	@Override
	public void run() {
		String json = DialogUtils.requestAdConfig();
		String adUrl;
		String adImgUrl;
		String buyUrl;
		String buyImgUrl;
		try {
			JSONObject jsonObject = new JSONObject(json);
			adUrl = jsonObject.getString("url1");
			adImgUrl = jsonObject.getString("img1");
			Activity activity = fragment.getActivity();
			// A detached fragment has no activity, so the run stops before anything is saved or
			// downloaded.
			if (activity == null) {
				return;
			}
			PrefsStore.saveDesk("main_screen_ad_url", adUrl, activity);
			fragment.downloadFile(adImgUrl, "main_screen_ad_img.jpg", activity.getFilesDir().getAbsolutePath());

			buyUrl = jsonObject.getString("url2");
			buyImgUrl = jsonObject.getString("img2");
			PrefsStore.saveDesk("main_screen_buy_url", buyUrl, activity);
			fragment.downloadFile(buyImgUrl, "main_screen_buy_img.jpg", activity.getFilesDir().getAbsolutePath());

			// Both downloadFile calls have returned before the setters are queued, and the setters
			// rebuild the same file paths from getFilesDir.
			fragment.shopButton.post(new BuyImageSetter(this));
			fragment.communityHotspotButton.post(new AdImageSetter(this));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
