/*
 * Gives each named color a fixed int identifier; the fields are constant variables, so their
 * values are compiled into every class that reads them.
 */
package com.lornelia.cloudtv;

public final class R$color
{
  public static final int account_info_green = 2131230825;
  public static final int account_info_red = 2131230826;
  /**
   * Values are not contiguous: black, white and no_color hold 2131230742 to 2131230744, the next
   * is blue_focus at 2131230793, and the highest is dlg_text_color at 2131230829.
   */
  public static final int black = 2131230742;
  public static final int blue = 2131230815;

  public static final int blue_focus = 2131230793;

  public static final int dlg_text_color = 2131230829;

  public static final int file_bule_focus = 2131230828;

  public static final int filescreen_gray_bg = 2131230827;

  public static final int forty_percent_black = 2131230820;

  public static final int gray_bg = 2131230818;
  public static final int gray_clear = 2131230822;

  public static final int gray_edit = 2131230819;

  public static final int gray_inactive = 2131230794;
  public static final int gray_line = 2131230817;
  public static final int gray_menu = 2131230821;
  public static final int green = 2131230814;
  public static final int information_blue_focus = 2131230816;
  public static final int loginscreen_bg = 2131230813;
  public static final int no_color = 2131230744;
  public static final int orange = 2131230823;
  public static final int orange_focus = 2131230824;
  public static final int white = 2131230743;
}
