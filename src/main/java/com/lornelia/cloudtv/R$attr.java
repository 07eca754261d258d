/*
 * Gives each attribute name a fixed int identifier that code uses when it looks the attribute up
 * by ID. Every field is static final with a literal value, so javac copies the number into each
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 * The class is top-level with '$' in its name, so it is named as R$attr rather than reached
 * through R, which declares no members.
 */
package com.lornelia.cloudtv;

public final class R$attr
{
  /**
   * The 78 values fill 2130772005 (cursorRes) to 2130772082 (scrollMode) with no gaps or repeats;
   * fields are listed by name, not by value.
   */
  public static final int animationType = 2130772024;
  public static final int backgroundColor = 2130772045;
  /**
   * boarder, boarderTop, boarderLeft, boarderBottom and boarderRight hold 2130772035 to 2130772039
   * in that order, and each Int form is its plain twin plus 5, e.g. boarderTopInt is 2130772041;
   * they are distinct IDs.
   */
  public static final int boarder = 2130772035;
  public static final int boarderBottom = 2130772038;
  public static final int boarderBottomInt = 2130772043;
  public static final int boarderInt = 2130772040;
  public static final int boarderLeft = 2130772037;
  public static final int boarderLeftInt = 2130772042;
  public static final int boarderRight = 2130772039;
  public static final int boarderRightInt = 2130772044;
  public static final int boarderTop = 2130772036;
  public static final int boarderTopInt = 2130772041;
  public static final int clockwise = 2130772061;
  public static final int columns = 2130772063;
  public static final int cursorHeight = 2130772076;
  public static final int cursorMarginBottom = 2130772080;
  public static final int cursorMarginLeft = 2130772077;
  public static final int cursorMarginRight = 2130772079;
  public static final int cursorMarginTop = 2130772078;
  /**
   * Same layout as the boarder group: cursorOffset, Top, Left, Bottom and Right take 2130772011 to
   * 2130772015, and the Int forms take 2130772016 to 2130772020.
   */
  public static final int cursorOffset = 2130772011;
  public static final int cursorOffsetBottom = 2130772014;
  public static final int cursorOffsetBottomInt = 2130772019;
  public static final int cursorOffsetInt = 2130772016;
  public static final int cursorOffsetLeft = 2130772013;
  public static final int cursorOffsetLeftInt = 2130772018;
  public static final int cursorOffsetRight = 2130772015;
  public static final int cursorOffsetRightInt = 2130772020;
  public static final int cursorOffsetTop = 2130772012;
  public static final int cursorOffsetTopInt = 2130772017;
  public static final int cursorRes = 2130772005;
  /**
   * cursorRes is 2130772005 and its suffixed forms follow as 2130772006 through 2130772010 in
   * ascending suffix order.
   */
  public static final int cursorRes_1280 = 2130772006;
  public static final int cursorRes_1920 = 2130772007;
  public static final int cursorRes_2560 = 2130772008;
  public static final int cursorRes_3840 = 2130772009;
  public static final int cursorRes_4096 = 2130772010;
  /**
   * cursorWidth and cursorHeight are 2130772075 and 2130772076; the cursorMargin fields run Left,
   * Top, Right, Bottom over 2130772077 to 2130772080, an order unlike the cursorOffset group's.
   */
  public static final int cursorWidth = 2130772075;
  public static final int delay = 2130772030;
  public static final int dividerHeight = 2130772074;
  /**
   * durationLarge, durationSmall, durationScroll and durationTranslate take 2130772026 to
   * 2130772029, followed by delay, scrollDelay and scrollDuration at 2130772030 to 2130772032.
   */
  public static final int durationLarge = 2130772026;
  public static final int durationScroll = 2130772028;
  public static final int durationSmall = 2130772027;
  public static final int durationTranslate = 2130772029;
  public static final int focusOption = 2130772025;
  public static final int focusable = 2130772059;
  public static final int imageRes = 2130772021;
  public static final int initFocus = 2130772081;
  public static final int itemHeight = 2130772068;
  public static final int itemWidth = 2130772067;
  public static final int max = 2130772055;
  public static final int paddingLeft = 2130772033;
  public static final int paddingTop = 2130772034;
  public static final int pageWidth = 2130772073;
  public static final int period = 2130772060;
  public static final int progressEndColor = 2130772047;
  public static final int progressStartColor = 2130772046;
  public static final int rectRadius = 2130772049;
  public static final int roundWidth = 2130772048;
  public static final int rows = 2130772064;
  public static final int scalable = 2130772022;
  public static final int scale = 2130772023;
  public static final int scrollDelay = 2130772031;
  public static final int scrollDuration = 2130772032;
  public static final int scrollMode = 2130772082;
  public static final int spaceHori = 2130772065;
  public static final int spaceVert = 2130772066;
  public static final int style = 2130772058;
  public static final int text = 2130772050;
  public static final int textColor = 2130772051;
  public static final int textColorDefault = 2130772052;
  public static final int textColorSelected = 2130772053;
  public static final int textDisplayable = 2130772056;
  public static final int textSize = 2130772054;
  public static final int textStyle = 2130772057;
  public static final int titleHeight = 2130772070;
  public static final int titleMarginLeft = 2130772072;
  public static final int titleSpace = 2130772071;
  public static final int titleWidth = 2130772069;
  public static final int vague = 2130772062;
}
