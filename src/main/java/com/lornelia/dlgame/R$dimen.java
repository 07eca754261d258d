/*
 * Integer ids for dimension resources: activity margins, text sizes, dialog and toast sizes, a
 * long run of game_padding sizes and the game item card measurements. The values form one unbroken
 * run with no repeats, from the horizontal activity margin up to the item info icon size. They are
 * compile-time constants, so Java copies them into callers and a changed value reaches only
 * recompiled classes.
 */
package com.lornelia.dlgame;

public final class R$dimen {
    /**
     * The two activity margins open the run, adjacent by value with the horizontal one first.
     */
    public static final int activity_horizontal_margin = 2131296393;
    public static final int activity_vertical_margin = 2131296394;
    /**
     * The big text size is one above the normal one but is listed first, because names sort
     * alphabetically.
     */
    public static final int game_big_textSize = 2131296400;
    /**
     * Dialog width sits by value between the activity margins and the toast sizes.
     */
    public static final int game_dialog_width = 2131296395;
    /**
     * The four game_item_info ids close the run; by value they go width, margin, image height,
     * icon size, the reverse of their listing.
     */
    public static final int game_item_info_icon_size = 2131296485;
    public static final int game_item_info_img_height = 2131296484;
    public static final int game_item_info_margin = 2131296483;
    public static final int game_item_info_width = 2131296482;
    public static final int game_normal_textSize = 2131296399;
    /**
     * Padding values rise with the size in the name, starting at 0.5dip; e.g. 1dip is one above
     * 0_5dip, and 10dip is one above 9dip.
     */
    public static final int game_padding_0_5dip = 2131296401;
    /**
     * Names sort as text, so 100dip is listed before 10dip although its value is larger; sizes 10
     * to 70 take consecutive values, then 80, 90, 100, 160, 170, 180, 200, 220, 300 and 400 follow
     * one step apart.
     */
    public static final int game_padding_100dip = 2131296474;
    public static final int game_padding_10dip = 2131296411;
    public static final int game_padding_11dip = 2131296412;
    public static final int game_padding_12dip = 2131296413;
    public static final int game_padding_13dip = 2131296414;
    public static final int game_padding_14dip = 2131296415;
    public static final int game_padding_15dip = 2131296416;
    public static final int game_padding_160dip = 2131296475;
    public static final int game_padding_16dip = 2131296417;
    public static final int game_padding_170dip = 2131296476;
    public static final int game_padding_17dip = 2131296418;
    public static final int game_padding_180dip = 2131296477;
    public static final int game_padding_18dip = 2131296419;
    public static final int game_padding_19dip = 2131296420;
    public static final int game_padding_1dip = 2131296402;
    public static final int game_padding_200dip = 2131296478;
    public static final int game_padding_20dip = 2131296421;
    public static final int game_padding_21dip = 2131296422;
    public static final int game_padding_220dip = 2131296479;
    public static final int game_padding_22dip = 2131296423;
    public static final int game_padding_23dip = 2131296424;
    public static final int game_padding_24dip = 2131296425;
    public static final int game_padding_25dip = 2131296426;
    public static final int game_padding_26dip = 2131296427;
    public static final int game_padding_27dip = 2131296428;
    public static final int game_padding_28dip = 2131296429;
    public static final int game_padding_29dip = 2131296430;
    public static final int game_padding_2dip = 2131296403;
    public static final int game_padding_300dip = 2131296480;
    public static final int game_padding_30dip = 2131296431;
    public static final int game_padding_31dip = 2131296432;
    public static final int game_padding_32dip = 2131296433;
    public static final int game_padding_33dip = 2131296434;
    public static final int game_padding_34dip = 2131296435;
    public static final int game_padding_35dip = 2131296436;
    public static final int game_padding_36dip = 2131296437;
    public static final int game_padding_37dip = 2131296438;
    public static final int game_padding_38dip = 2131296439;
    public static final int game_padding_39dip = 2131296440;
    public static final int game_padding_3dip = 2131296404;
    /**
     * 400dip holds the highest padding value, directly below the first game_item_info id.
     */
    public static final int game_padding_400dip = 2131296481;
    public static final int game_padding_40dip = 2131296441;
    public static final int game_padding_41dip = 2131296442;
    public static final int game_padding_42dip = 2131296443;
    public static final int game_padding_43dip = 2131296444;
    public static final int game_padding_44dip = 2131296445;
    public static final int game_padding_45dip = 2131296446;
    public static final int game_padding_46dip = 2131296447;
    public static final int game_padding_47dip = 2131296448;
    public static final int game_padding_48dip = 2131296449;
    public static final int game_padding_49dip = 2131296450;
    public static final int game_padding_4dip = 2131296405;
    public static final int game_padding_50dip = 2131296451;
    public static final int game_padding_51dip = 2131296452;
    public static final int game_padding_52dip = 2131296453;
    public static final int game_padding_53dip = 2131296454;
    public static final int game_padding_54dip = 2131296455;
    public static final int game_padding_55dip = 2131296456;
    public static final int game_padding_56dip = 2131296457;
    public static final int game_padding_57dip = 2131296458;
    public static final int game_padding_58dip = 2131296459;
    public static final int game_padding_59dip = 2131296460;
    public static final int game_padding_5dip = 2131296406;
    public static final int game_padding_60dip = 2131296461;
    public static final int game_padding_61dip = 2131296462;
    public static final int game_padding_62dip = 2131296463;
    public static final int game_padding_63dip = 2131296464;
    public static final int game_padding_64dip = 2131296465;
    public static final int game_padding_65dip = 2131296466;
    public static final int game_padding_66dip = 2131296467;
    public static final int game_padding_67dip = 2131296468;
    public static final int game_padding_68dip = 2131296469;
    public static final int game_padding_69dip = 2131296470;
    public static final int game_padding_6dip = 2131296407;
    public static final int game_padding_70dip = 2131296471;
    public static final int game_padding_7dip = 2131296408;
    public static final int game_padding_80dip = 2131296472;
    public static final int game_padding_8dip = 2131296409;
    public static final int game_padding_90dip = 2131296473;
    public static final int game_padding_9dip = 2131296410;
    /**
     * The toast ids are listed in name order, which differs from their value order of width,
     * marginBottom, padding.
     */
    public static final int game_toast_marginBottom = 2131296397;
    public static final int game_toast_padding = 2131296398;
    public static final int game_toast_width = 2131296396;
}
