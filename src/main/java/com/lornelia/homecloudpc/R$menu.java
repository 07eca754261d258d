/*
 * Integer identifiers for the app's four menu resources, one constant per menu name, for use in
 * resource lookups.
 */
package com.lornelia.homecloudpc;

public final class R$menu {
    public static final int bookmarks_activity_menu = 2131689472;
    public static final int main = 2131689473;
    public static final int main_activity_menu = 2131689474;
    public static final int main_activity_menu_tablet = 2131689475;
}
