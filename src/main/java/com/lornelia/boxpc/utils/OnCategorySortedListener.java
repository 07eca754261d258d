package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.List;

/**
 * Receives the desktop apps put in category order by {@link AppSorter#sortByCategory}.
 */
public interface OnCategorySortedListener {

	void onSorted(List<AppInfo> apps);
}
