package com.lornelia.boxpc.utils;

/**
 * Holds the one {@link AppSorter}, created when first asked for.
 */
class RankManagerHolder {
	static final AppSorter sharedManager = new AppSorter();
}
