/*
 * Sets the community hotspot button's background from the main_screen_ad_img.jpg file that
 * AdConfigLoader saved, and passes a bundled drawable resource along to setBackgroundFromFile.
 */
package com.lornelia.cloudtv.fragment;

import com.lornelia.cloudtv.R;

import java.io.File;

class AdImageSetter implements Runnable {
	final AdConfigLoader loader;
	
	AdImageSetter(AdConfigLoader adconfigLoader){
		this.loader = adconfigLoader;
	}

	@Override
	public void run() {
		loader.fragment.setBackgroundFromFile(
				loader.fragment.getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_ad_img.jpg", 
				loader.fragment.communityHotspotButton, 
				R.drawable.menu_community_hotspot_jimi);
	}
}
