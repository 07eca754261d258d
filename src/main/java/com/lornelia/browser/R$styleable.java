/*
 * Pairs each styleable's int array of attribute ids with int constants that give each attribute's
 * position in that array. The arrays and TabletMode_tabletMode are set in place; the other indexes
 * are set in the static initializer.
 */
package com.lornelia.browser;

public final class R$styleable {
   /**
    * Index constants select entries of this array: SeekBarPreference_stepValue is 3, so it picks
    * 2130771971, and SeekBarPreference_android_defaultValue is 0, which picks the platform
    * defaultValue attribute.
    */
   public static final int[] SeekBarPreference = new int[]{android.R.attr.defaultValue, 2130771969, 2130771970, 2130771971, 2130771972};
   public static final int SeekBarPreference_android_defaultValue;
   public static final int SeekBarPreference_maxValue;
   public static final int SeekBarPreference_minValue;
   public static final int SeekBarPreference_stepValue;
   public static final int SeekBarPreference_symbol;
   public static final int[] SegmentedGroup = new int[]{2130771974, 2130771975, 2130771976, 2130771977};
   public static final int SegmentedGroup_checked_text_color;
   public static final int SegmentedGroup_sg_border_width;
   public static final int SegmentedGroup_sg_corner_radius;
   public static final int SegmentedGroup_tint_color;
   public static final int[] TabletMode = new int[]{2130771968};
   public static final int TabletMode_tabletMode = 0;
   public static final int[] WebViewDialogPreference = new int[]{2130771973};
   public static final int WebViewDialogPreference_html;

   static {
      // Each index must stay below its array's length: 0 to 4 for the five SeekBarPreference
      // entries and 0 to 3 for the four SegmentedGroup ones.
      SeekBarPreference_maxValue = 2;
      SeekBarPreference_symbol = 4;
      SeekBarPreference_stepValue = 3;
      SeekBarPreference_minValue = 1;
      SeekBarPreference_android_defaultValue = 0;
      SegmentedGroup_tint_color = 2;
      SegmentedGroup_sg_border_width = 1;
      SegmentedGroup_sg_corner_radius = 0;
      SegmentedGroup_checked_text_color = 3;
      WebViewDialogPreference_html = 0;
   }

}
