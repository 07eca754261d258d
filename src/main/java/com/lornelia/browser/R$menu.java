/*
 * Holds menu resource ids; main is a compile-time constant, while the other three are blank finals
 * set once in the static initializer.
 */
package com.lornelia.browser;

public final class R$menu {
   public static final int bookmarks_activity_menu;
   public static final int main = 2131689473;
   public static final int main_activity_menu;
   public static final int main_activity_menu_tablet;

   static {
      bookmarks_activity_menu = 2131689472;
      main_activity_menu = 2131689474;
      main_activity_menu_tablet = 2131689475;
   }
}
