package com.lornelia.utils.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class InputUtil {

	/**
	 * Hides the soft keyboard shown for the activity's focused view; nothing when none has focus.
	 */
	public static void hideSoftInput(Activity activity) {
		if (activity == null) {
			return;
		}
		View focused = activity.getCurrentFocus();
		if (focused == null) {
			return;
		}
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
		}
	}
}
