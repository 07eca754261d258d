package com.lornelia.boxpc.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short texts as a plain system toast.
 */
public class ToastManager {

	private static final ToastManager INSTANCE = new ToastManager();

	public static ToastManager getInstance() {
		return INSTANCE;
	}

	public void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}
}
