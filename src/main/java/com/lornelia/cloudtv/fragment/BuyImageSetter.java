/*
 * Sets the shop button's background from the main_screen_buy_img.jpg file that AdConfigLoader
 * saved, and passes a bundled drawable resource along to setBackgroundFromFile.
 */
package com.lornelia.cloudtv.fragment;

import com.lornelia.cloudtv.R;

import java.io.File;

class BuyImageSetter implements Runnable {
	final AdConfigLoader loader;
	
	BuyImageSetter(AdConfigLoader adConfigLoader){
		this.loader = adConfigLoader;
	}

	@Override
	public void run() {
		loader.fragment.setBackgroundFromFile(
				loader.fragment.getActivity().getFilesDir().getAbsolutePath() + File.separator + "main_screen_buy_img.jpg", 
				loader.fragment.shopButton, 
				R.drawable.menu_shop);
	}
}
