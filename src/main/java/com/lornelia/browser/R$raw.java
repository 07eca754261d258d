/*
 * Holds raw resource ids; four are constants set in place, and phone_tutorial_html is a blank
 * final assigned in the static initializer.
 */
package com.lornelia.browser;

public final class R$raw {
   public static final int changelog_html = 2131165184;
   public static final int contributors_html = 2131165185;
   public static final int ic_launcher = 2131165186;
   public static final int licenses_html = 2131165187;
   public static final int phone_tutorial_html;

   static {
      phone_tutorial_html = 2131165188;
   }

}
