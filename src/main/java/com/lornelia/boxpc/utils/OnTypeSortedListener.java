package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.List;

/**
 * Receives the desktop apps put in type order by {@link AppSorter#sortByType}.
 */
public interface OnTypeSortedListener {

	void onSorted(List<AppInfo> apps);
}
