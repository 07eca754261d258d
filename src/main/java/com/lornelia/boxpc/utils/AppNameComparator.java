/*
 * Orders AppInfo objects by name using a Chinese-locale collator instead of raw char codes; the
 * untyped compare casts both arguments to AppInfo.
 */
package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

class AppNameComparator implements Comparator {

	public int compareNames(AppInfo lhs, AppInfo rhs) {
		String firstApp = lhs.getName();
		String secondApp = rhs.getName();
		return Collator.getInstance(Locale.CHINESE).compare(firstApp, secondApp);		
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareNames((AppInfo)lhs, (AppInfo)rhs);
	}
}
