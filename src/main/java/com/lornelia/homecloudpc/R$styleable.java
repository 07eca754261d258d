/*
 * Attribute tables for the app's custom views and preferences: each int array lists the attribute
 * identifiers for one component, and each int constant named Component_attribute is an index into
 * that component's array. The indexes and the arrays must stay in step, because a value is read by
 * its position.
 */
package com.lornelia.homecloudpc;

public final class R$styleable {
    /**
     * An index names a position, not an identifier: CircleImageView_border_width is 0, so it
     * selects the first entry of CircleImageView, 2130771978, and border_color at 1 selects
     * 2130771979.
     */
    public static final int CircleImageView_border_color = 1;
    public static final int CircleImageView_border_overlay = 2;
    public static final int CircleImageView_border_width = 0;
    public static final int SeekBarPreference_android_defaultValue = 0;
    public static final int SeekBarPreference_maxValue = 2;
    public static final int SeekBarPreference_minValue = 1;
    public static final int SeekBarPreference_stepValue = 3;
    public static final int SeekBarPreference_symbol = 4;
    public static final int SegmentedGroup_checked_text_color = 3;
    public static final int SegmentedGroup_sg_border_width = 1;
    public static final int SegmentedGroup_sg_corner_radius = 0;
    public static final int SegmentedGroup_tint_color = 2;
    public static final int TabletMode_tabletMode = 0;
    public static final int WebViewDialogPreference_html = 0;
    public static final int lbBaseGridView_android_gravity = 0;
    public static final int lbBaseGridView_focusOutEnd = 2;
    public static final int lbBaseGridView_focusOutFront = 1;
    public static final int lbBaseGridView_horizontalMargin = 3;
    public static final int lbBaseGridView_verticalMargin = 4;
    public static final int lbHorizontalGridView_numberOfRows = 1;
    public static final int lbHorizontalGridView_rowHeight = 0;
    public static final int[] CircleImageView = {2130771978, 2130771979, 2130771980};
    /**
     * Position 0 holds the attribute that SeekBarPreference_android_defaultValue indexes, and
     * positions 1 to 4 hold minValue, maxValue, stepValue and symbol in that order.
     */
    public static final int[] SeekBarPreference = {16843245, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int[] SegmentedGroup = {2130771974, 2130771975, 2130771976, 2130771977};
    public static final int[] TabletMode = {2130771968};
    public static final int[] WebViewDialogPreference = {2130771973};
    public static final int[] lbBaseGridView = {16842927, 2130771981, 2130771982, 2130771983, 2130771984};
    public static final int[] lbHorizontalGridView = {2130771985, 2130771986};
}
