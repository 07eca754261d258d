/*
 * Holds seven named int constants whose values are the consecutive numbers 2131558400 through
 * 2131558406, one per field, in an order unrelated to the names.
 */
package com.lornelia.browser;

public final class R$integer
{
  public static final int application_button_size = 2131558402;
  public static final int default_start_page_items_number = 2131558400;
  public static final int favicon_size = 2131558401;
  public static final int fullscreen_tab_height = 2131558406;
  public static final int iv_close_touch_range = 2131558404;
  public static final int no_fullscreen_tab_height = 2131558405;
  public static final int tab_title_length = 2131558403;
}
