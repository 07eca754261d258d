/*
 * Holds one shared AppSortCache, created when this class is first initialized.
 */
package com.lornelia.utils.appcache;

final class AppSortHolder {
    static final com.lornelia.utils.appcache.AppSortCache appSort = new com.lornelia.utils.appcache.AppSortCache();
}
