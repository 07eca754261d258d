package com.lornelia.utils.common;

import android.app.Application;

import com.bumptech.glide.Glide;

/**
 * Starts the libraries utils.common stands on with the application context: the image library
 * behind {@link ImageLoader}.
 */
public class LibraryInitializer {

	public static void init(Application application) {
		Glide.get(application);
	}
}
