/*
 * Maps each custom TV widget's attribute group to an id array, plus one index constant per
 * attribute, so a widget can read its XML attributes by position. Each int[] field is filled once
 * in the static initializer, with its ids in ascending order. Each int constant is the position of
 * one attribute inside the array that shares its prefix. A widget passes its array to
 * Context.obtainStyledAttributes and reads the returned TypedArray with the matching constants, so
 * a constant only makes sense against its own group's array.
 */
package com.lornelia.cloudtv;

/**
 * Every index constant is a compile-time constant, so Java copies its value into any class that
 * reads it. After a value changes here, those readers must be recompiled. Each constant must also
 * stay below the length of its group's array, and point at the position its name describes.
 */
public final class R$styleable {
    /**
     * Filled in the static block with 21 ids. Indices 0 to 20 are each named by exactly one
     * TvButton_ constant below, so no position is left unnamed.
     */
    public static final int[] TvButtonStyleable;
    /**
     * The same id sits at index 11 here, 17 in TvGalleryStyleable, 15 in
     * TvRelativeLayoutAsGroupStyleable and 7 in TvRelativeLayoutStyleable. Border indices from one
     * group therefore cannot be reused for another.
     */
    public static final int TvButton_boarder = 11;
    public static final int TvButton_boarderBottom = 14;
    public static final int TvButton_boarderBottomInt = 19;
    public static final int TvButton_boarderInt = 16;
    public static final int TvButton_boarderLeft = 13;
    public static final int TvButton_boarderLeftInt = 18;
    public static final int TvButton_boarderRight = 15;
    public static final int TvButton_boarderRightInt = 20;
    public static final int TvButton_boarderTop = 12;
    public static final int TvButton_boarderTopInt = 17;
    /**
     * cursorRes is position 0 in every group that has it, because its id is the lowest in each of
     * those arrays. The loading bar, marquee and progress bar groups have no cursorRes entry.
     */
    public static final int TvButton_cursorRes = 0;
    /**
     * The five suffixed cursorRes entries have consecutive ids that sort right after cursorRes, so
     * they take positions 1 to 5. TvRelativeLayout and TvTabHost lack these five, which shifts
     * every later index in those two groups.
     */
    public static final int TvButton_cursorRes_1280 = 1;
    public static final int TvButton_cursorRes_1920 = 2;
    public static final int TvButton_cursorRes_2560 = 3;
    public static final int TvButton_cursorRes_3840 = 4;
    public static final int TvButton_cursorRes_4096 = 5;
    /**
     * The id read here at 10 is read at 12 in TvGallery, 1 in TvLoadingBar and 6 in
     * TvRelativeLayout. Always pair this constant with a TypedArray obtained from
     * TvButtonStyleable.
     */
    public static final int TvButton_delay = 10;
    public static final int TvButton_durationLarge = 8;
    public static final int TvButton_durationSmall = 9;
    /**
     * scalable and scale sit at 6 and 7 in every group that has all six cursorRes entries,
     * directly after them. They are 5 and 6 in TvTabHost and 1 and 2 in TvRelativeLayout.
     */
    public static final int TvButton_scalable = 6;
    public static final int TvButton_scale = 7;
    /**
     * Thirty-two ids, at indices 0 to 31. Compared with TvButtonStyleable, it adds animationType
     * at 8, which pushes durationLarge from 8 to 9 and durationSmall from 9 to 10.
     */
    public static final int[] TvGalleryStyleable;
    public static final int TvGallery_animationType = 8;
    public static final int TvGallery_boarder = 17;
    public static final int TvGallery_boarderBottom = 20;
    public static final int TvGallery_boarderBottomInt = 25;
    public static final int TvGallery_boarderInt = 22;
    public static final int TvGallery_boarderLeft = 19;
    public static final int TvGallery_boarderLeftInt = 24;
    public static final int TvGallery_boarderRight = 21;
    public static final int TvGallery_boarderRightInt = 26;
    public static final int TvGallery_boarderTop = 18;
    public static final int TvGallery_boarderTopInt = 23;
    public static final int TvGallery_cursorRes = 0;
    public static final int TvGallery_cursorRes_1280 = 1;
    public static final int TvGallery_cursorRes_1920 = 2;
    public static final int TvGallery_cursorRes_2560 = 3;
    public static final int TvGallery_cursorRes_3840 = 4;
    public static final int TvGallery_cursorRes_4096 = 5;
    public static final int TvGallery_delay = 12;
    public static final int TvGallery_durationLarge = 9;
    public static final int TvGallery_durationSmall = 10;
    /**
     * durationTranslate's id sorts between durationSmall's and delay's, so it lands at 11 and
     * delay moves to 12. Any group without it has all later entries one position lower, unless
     * another id fills the gap.
     */
    public static final int TvGallery_durationTranslate = 11;
    /**
     * initFocus and scrollMode have the two highest ids in this group, so they fill the last two
     * positions, 30 and 31. In the grid groups they move to 32 and 33 because two more ids come
     * before them.
     */
    public static final int TvGallery_initFocus = 30;
    public static final int TvGallery_itemHeight = 29;
    public static final int TvGallery_itemWidth = 28;
    public static final int TvGallery_paddingLeft = 15;
    public static final int TvGallery_paddingTop = 16;
    public static final int TvGallery_scalable = 6;
    public static final int TvGallery_scale = 7;
    public static final int TvGallery_scrollDelay = 13;
    public static final int TvGallery_scrollDuration = 14;
    public static final int TvGallery_scrollMode = 31;
    /**
     * spaceHori is the first id above the border block here, at 27. The grid groups put columns or
     * rows ahead of it, moving it to 28.
     */
    public static final int TvGallery_spaceHori = 27;
    /**
     * Thirty-four ids, at indices 0 to 33. It matches TvGalleryStyleable plus columns at 27 and
     * spaceVert at 29. These two extra ids push itemWidth, itemHeight, initFocus and scrollMode up
     * by two, so itemWidth goes from 28 to 30.
     */
    public static final int[] TvGridViewStyleable;
    public static final int TvGridView_animationType = 8;
    public static final int TvGridView_boarder = 17;
    public static final int TvGridView_boarderBottom = 20;
    public static final int TvGridView_boarderBottomInt = 25;
    public static final int TvGridView_boarderInt = 22;
    public static final int TvGridView_boarderLeft = 19;
    public static final int TvGridView_boarderLeftInt = 24;
    public static final int TvGridView_boarderRight = 21;
    public static final int TvGridView_boarderRightInt = 26;
    public static final int TvGridView_boarderTop = 18;
    public static final int TvGridView_boarderTopInt = 23;
    /**
     * columns is the only entry that differs from TvHorizontalGridViewStyleable, which holds rows
     * at the same position 27. Every other index is equal between the two grid groups.
     */
    public static final int TvGridView_columns = 27;
    public static final int TvGridView_cursorRes = 0;
    public static final int TvGridView_cursorRes_1280 = 1;
    public static final int TvGridView_cursorRes_1920 = 2;
    public static final int TvGridView_cursorRes_2560 = 3;
    public static final int TvGridView_cursorRes_3840 = 4;
    public static final int TvGridView_cursorRes_4096 = 5;
    public static final int TvGridView_delay = 12;
    public static final int TvGridView_durationLarge = 9;
    public static final int TvGridView_durationSmall = 10;
    public static final int TvGridView_durationTranslate = 11;
    public static final int TvGridView_initFocus = 32;
    public static final int TvGridView_itemHeight = 31;
    public static final int TvGridView_itemWidth = 30;
    public static final int TvGridView_paddingLeft = 15;
    public static final int TvGridView_paddingTop = 16;
    public static final int TvGridView_scalable = 6;
    public static final int TvGridView_scale = 7;
    public static final int TvGridView_scrollDelay = 13;
    public static final int TvGridView_scrollDuration = 14;
    public static final int TvGridView_scrollMode = 33;
    public static final int TvGridView_spaceHori = 28;
    public static final int TvGridView_spaceVert = 29;
    /**
     * Same length and layout as TvGridViewStyleable, 34 ids, differing only at position 27, where
     * rows replaces columns.
     */
    public static final int[] TvHorizontalGridViewStyleable;
    public static final int TvHorizontalGridView_animationType = 8;
    public static final int TvHorizontalGridView_boarder = 17;
    public static final int TvHorizontalGridView_boarderBottom = 20;
    public static final int TvHorizontalGridView_boarderBottomInt = 25;
    public static final int TvHorizontalGridView_boarderInt = 22;
    public static final int TvHorizontalGridView_boarderLeft = 19;
    public static final int TvHorizontalGridView_boarderLeftInt = 24;
    public static final int TvHorizontalGridView_boarderRight = 21;
    public static final int TvHorizontalGridView_boarderRightInt = 26;
    public static final int TvHorizontalGridView_boarderTop = 18;
    public static final int TvHorizontalGridView_boarderTopInt = 23;
    public static final int TvHorizontalGridView_cursorRes = 0;
    public static final int TvHorizontalGridView_cursorRes_1280 = 1;
    public static final int TvHorizontalGridView_cursorRes_1920 = 2;
    public static final int TvHorizontalGridView_cursorRes_2560 = 3;
    public static final int TvHorizontalGridView_cursorRes_3840 = 4;
    public static final int TvHorizontalGridView_cursorRes_4096 = 5;
    public static final int TvHorizontalGridView_delay = 12;
    public static final int TvHorizontalGridView_durationLarge = 9;
    public static final int TvHorizontalGridView_durationSmall = 10;
    public static final int TvHorizontalGridView_durationTranslate = 11;
    public static final int TvHorizontalGridView_initFocus = 32;
    public static final int TvHorizontalGridView_itemHeight = 31;
    public static final int TvHorizontalGridView_itemWidth = 30;
    public static final int TvHorizontalGridView_paddingLeft = 15;
    public static final int TvHorizontalGridView_paddingTop = 16;
    /**
     * rows' id is one above the id TvGridView_columns names, and both sort below spaceHori's id.
     * So either one takes position 27.
     */
    public static final int TvHorizontalGridView_rows = 27;
    public static final int TvHorizontalGridView_scalable = 6;
    public static final int TvHorizontalGridView_scale = 7;
    public static final int TvHorizontalGridView_scrollDelay = 13;
    public static final int TvHorizontalGridView_scrollDuration = 14;
    public static final int TvHorizontalGridView_scrollMode = 33;
    public static final int TvHorizontalGridView_spaceHori = 28;
    public static final int TvHorizontalGridView_spaceVert = 29;
    /**
     * Thirty-two ids, at indices 0 to 31. It has focusOption and spaceVert but neither
     * durationTranslate nor spaceHori, so the total length comes out the same as
     * TvGalleryStyleable.
     */
    public static final int[] TvListViewStyleable;
    public static final int TvListView_animationType = 8;
    public static final int TvListView_boarder = 17;
    public static final int TvListView_boarderBottom = 20;
    public static final int TvListView_boarderBottomInt = 25;
    public static final int TvListView_boarderInt = 22;
    public static final int TvListView_boarderLeft = 19;
    public static final int TvListView_boarderLeftInt = 24;
    public static final int TvListView_boarderRight = 21;
    public static final int TvListView_boarderRightInt = 26;
    public static final int TvListView_boarderTop = 18;
    public static final int TvListView_boarderTopInt = 23;
    public static final int TvListView_cursorRes = 0;
    public static final int TvListView_cursorRes_1280 = 1;
    public static final int TvListView_cursorRes_1920 = 2;
    public static final int TvListView_cursorRes_2560 = 3;
    public static final int TvListView_cursorRes_3840 = 4;
    public static final int TvListView_cursorRes_4096 = 5;
    public static final int TvListView_delay = 12;
    public static final int TvListView_durationLarge = 10;
    public static final int TvListView_durationSmall = 11;
    /**
     * focusOption's id sorts between animationType's and durationLarge's. It takes 9 and shifts
     * both durations up by one, so delay still lands at 12 as in TvGallery, where
     * durationTranslate fills that extra slot.
     */
    public static final int TvListView_focusOption = 9;
    public static final int TvListView_initFocus = 30;
    public static final int TvListView_itemHeight = 29;
    public static final int TvListView_itemWidth = 28;
    public static final int TvListView_paddingLeft = 15;
    public static final int TvListView_paddingTop = 16;
    public static final int TvListView_scalable = 6;
    public static final int TvListView_scale = 7;
    public static final int TvListView_scrollDelay = 13;
    public static final int TvListView_scrollDuration = 14;
    public static final int TvListView_scrollMode = 31;
    /**
     * spaceVert is the first id above the border block in this group, so it takes 27. In the grid
     * groups it is at 29.
     */
    public static final int TvListView_spaceVert = 27;
    /**
     * Seven ids, at indices 0 to 6. It has no cursor, scale or border entries. Its delay reuses
     * the id that the focus-driven groups read at their own delay positions.
     */
    public static final int[] TvLoadingBarStyleable;
    public static final int TvLoadingBar_clockwise = 6;
    public static final int TvLoadingBar_delay = 1;
    /**
     * imageRes takes position 0 because its id is the lowest in this group.
     */
    public static final int TvLoadingBar_imageRes = 0;
    public static final int TvLoadingBar_period = 5;
    public static final int TvLoadingBar_textColor = 2;
    public static final int TvLoadingBar_textDisplayable = 4;
    public static final int TvLoadingBar_textSize = 3;
    /**
     * Four ids, at indices 0 to 3. period shares its id with TvLoadingBar_period, which is at 5
     * there and 2 here.
     */
    public static final int[] TvMarqueeTextStyleable;
    public static final int TvMarqueeText_period = 2;
    public static final int TvMarqueeText_text = 0;
    public static final int TvMarqueeText_textStyle = 1;
    public static final int TvMarqueeText_vague = 3;
    /**
     * Ten ids, at indices 0 to 9. textColor, textSize and textDisplayable reuse the ids of
     * TvLoadingBar's entries of the same names. They sit at 5, 6 and 8 here instead of 2, 3 and 4.
     */
    public static final int[] TvProgressBarStyleable;
    public static final int TvProgressBar_backgroundColor = 0;
    public static final int TvProgressBar_max = 7;
    public static final int TvProgressBar_progressEndColor = 2;
    public static final int TvProgressBar_progressStartColor = 1;
    public static final int TvProgressBar_rectRadius = 4;
    public static final int TvProgressBar_roundWidth = 3;
    /**
     * style has the highest id in this group, so it is last at 9.
     */
    public static final int TvProgressBar_style = 9;
    public static final int TvProgressBar_textColor = 5;
    public static final int TvProgressBar_textDisplayable = 8;
    public static final int TvProgressBar_textSize = 6;
    /**
     * Twenty-eight ids, at indices 0 to 27. It has paddingLeft, paddingTop, itemWidth, itemHeight
     * and initFocus, but no scrollDelay, scrollDuration, spacing or scrollMode. So paddingLeft is
     * 13 here, against 15 in TvGallery.
     */
    public static final int[] TvRelativeLayoutAsGroupStyleable;
    public static final int TvRelativeLayoutAsGroup_animationType = 8;
    public static final int TvRelativeLayoutAsGroup_boarder = 15;
    public static final int TvRelativeLayoutAsGroup_boarderBottom = 18;
    public static final int TvRelativeLayoutAsGroup_boarderBottomInt = 23;
    public static final int TvRelativeLayoutAsGroup_boarderInt = 20;
    public static final int TvRelativeLayoutAsGroup_boarderLeft = 17;
    public static final int TvRelativeLayoutAsGroup_boarderLeftInt = 22;
    public static final int TvRelativeLayoutAsGroup_boarderRight = 19;
    public static final int TvRelativeLayoutAsGroup_boarderRightInt = 24;
    public static final int TvRelativeLayoutAsGroup_boarderTop = 16;
    public static final int TvRelativeLayoutAsGroup_boarderTopInt = 21;
    public static final int TvRelativeLayoutAsGroup_cursorRes = 0;
    public static final int TvRelativeLayoutAsGroup_cursorRes_1280 = 1;
    public static final int TvRelativeLayoutAsGroup_cursorRes_1920 = 2;
    public static final int TvRelativeLayoutAsGroup_cursorRes_2560 = 3;
    public static final int TvRelativeLayoutAsGroup_cursorRes_3840 = 4;
    public static final int TvRelativeLayoutAsGroup_cursorRes_4096 = 5;
    public static final int TvRelativeLayoutAsGroup_delay = 12;
    public static final int TvRelativeLayoutAsGroup_durationLarge = 9;
    public static final int TvRelativeLayoutAsGroup_durationSmall = 10;
    public static final int TvRelativeLayoutAsGroup_durationTranslate = 11;
    public static final int TvRelativeLayoutAsGroup_initFocus = 27;
    public static final int TvRelativeLayoutAsGroup_itemHeight = 26;
    public static final int TvRelativeLayoutAsGroup_itemWidth = 25;
    public static final int TvRelativeLayoutAsGroup_paddingLeft = 13;
    public static final int TvRelativeLayoutAsGroup_paddingTop = 14;
    public static final int TvRelativeLayoutAsGroup_scalable = 6;
    public static final int TvRelativeLayoutAsGroup_scale = 7;
    /**
     * Thirty ids, at indices 0 to 29. It is TvRelativeLayoutAsGroupStyleable plus scrollDelay at
     * 13 and scrollDuration at 14, which push paddingLeft, the borders, itemWidth, itemHeight and
     * initFocus up by two.
     */
    public static final int[] TvRelativeLayoutAsScrollStyleable;
    public static final int TvRelativeLayoutAsScroll_animationType = 8;
    public static final int TvRelativeLayoutAsScroll_boarder = 17;
    public static final int TvRelativeLayoutAsScroll_boarderBottom = 20;
    public static final int TvRelativeLayoutAsScroll_boarderBottomInt = 25;
    public static final int TvRelativeLayoutAsScroll_boarderInt = 22;
    public static final int TvRelativeLayoutAsScroll_boarderLeft = 19;
    public static final int TvRelativeLayoutAsScroll_boarderLeftInt = 24;
    public static final int TvRelativeLayoutAsScroll_boarderRight = 21;
    public static final int TvRelativeLayoutAsScroll_boarderRightInt = 26;
    public static final int TvRelativeLayoutAsScroll_boarderTop = 18;
    public static final int TvRelativeLayoutAsScroll_boarderTopInt = 23;
    public static final int TvRelativeLayoutAsScroll_cursorRes = 0;
    public static final int TvRelativeLayoutAsScroll_cursorRes_1280 = 1;
    public static final int TvRelativeLayoutAsScroll_cursorRes_1920 = 2;
    public static final int TvRelativeLayoutAsScroll_cursorRes_2560 = 3;
    public static final int TvRelativeLayoutAsScroll_cursorRes_3840 = 4;
    public static final int TvRelativeLayoutAsScroll_cursorRes_4096 = 5;
    public static final int TvRelativeLayoutAsScroll_delay = 12;
    public static final int TvRelativeLayoutAsScroll_durationLarge = 9;
    public static final int TvRelativeLayoutAsScroll_durationSmall = 10;
    public static final int TvRelativeLayoutAsScroll_durationTranslate = 11;
    public static final int TvRelativeLayoutAsScroll_initFocus = 29;
    public static final int TvRelativeLayoutAsScroll_itemHeight = 28;
    public static final int TvRelativeLayoutAsScroll_itemWidth = 27;
    public static final int TvRelativeLayoutAsScroll_paddingLeft = 15;
    public static final int TvRelativeLayoutAsScroll_paddingTop = 16;
    public static final int TvRelativeLayoutAsScroll_scalable = 6;
    public static final int TvRelativeLayoutAsScroll_scale = 7;
    public static final int TvRelativeLayoutAsScroll_scrollDelay = 13;
    public static final int TvRelativeLayoutAsScroll_scrollDuration = 14;
    /**
     * Seventeen ids, at indices 0 to 16. It has only the plain cursorRes and none of the suffixed
     * variants, so scalable drops to 1, animationType to 3 and the border block starts at 7.
     */
    public static final int[] TvRelativeLayoutStyleable;
    public static final int TvRelativeLayout_animationType = 3;
    public static final int TvRelativeLayout_boarder = 7;
    public static final int TvRelativeLayout_boarderBottom = 10;
    public static final int TvRelativeLayout_boarderBottomInt = 15;
    public static final int TvRelativeLayout_boarderInt = 12;
    public static final int TvRelativeLayout_boarderLeft = 9;
    public static final int TvRelativeLayout_boarderLeftInt = 14;
    public static final int TvRelativeLayout_boarderRight = 11;
    public static final int TvRelativeLayout_boarderRightInt = 16;
    public static final int TvRelativeLayout_boarderTop = 8;
    public static final int TvRelativeLayout_boarderTopInt = 13;
    public static final int TvRelativeLayout_cursorRes = 0;
    public static final int TvRelativeLayout_delay = 6;
    public static final int TvRelativeLayout_durationLarge = 4;
    public static final int TvRelativeLayout_durationSmall = 5;
    public static final int TvRelativeLayout_scalable = 1;
    public static final int TvRelativeLayout_scale = 2;
    /**
     * Twenty-two ids, at indices 0 to 21. It is TvButtonStyleable plus animationType at 8, so
     * durationLarge is 9, delay is 11 and the border block runs from 12 to 21.
     */
    public static final int[] TvSubButtonStyleable;
    public static final int TvSubButton_animationType = 8;
    public static final int TvSubButton_boarder = 12;
    public static final int TvSubButton_boarderBottom = 15;
    public static final int TvSubButton_boarderBottomInt = 20;
    public static final int TvSubButton_boarderInt = 17;
    public static final int TvSubButton_boarderLeft = 14;
    public static final int TvSubButton_boarderLeftInt = 19;
    public static final int TvSubButton_boarderRight = 16;
    public static final int TvSubButton_boarderRightInt = 21;
    public static final int TvSubButton_boarderTop = 13;
    public static final int TvSubButton_boarderTopInt = 18;
    public static final int TvSubButton_cursorRes = 0;
    public static final int TvSubButton_cursorRes_1280 = 1;
    public static final int TvSubButton_cursorRes_1920 = 2;
    public static final int TvSubButton_cursorRes_2560 = 3;
    public static final int TvSubButton_cursorRes_3840 = 4;
    public static final int TvSubButton_cursorRes_4096 = 5;
    public static final int TvSubButton_delay = 11;
    public static final int TvSubButton_durationLarge = 9;
    public static final int TvSubButton_durationSmall = 10;
    public static final int TvSubButton_scalable = 6;
    public static final int TvSubButton_scale = 7;
    /**
     * Twenty-eight ids, at indices 0 to 27. Four cursorOffset entries replace the suffixed
     * cursorRes variants at 1 to 4, and there are no border entries. So scalable is 5, paddingLeft
     * is 12, and the cursor size and margin entries fill the top positions.
     */
    public static final int[] TvTabHostStyleable;
    public static final int TvTabHost_animationType = 7;
    public static final int TvTabHost_cursorHeight = 23;
    public static final int TvTabHost_cursorMarginBottom = 27;
    public static final int TvTabHost_cursorMarginLeft = 24;
    public static final int TvTabHost_cursorMarginRight = 26;
    public static final int TvTabHost_cursorMarginTop = 25;
    /**
     * The offset positions follow the ids, not the side order: Top is 1, Left 2, Bottom 3, Right
     * 4. Look up each side by its own constant rather than assuming clockwise order.
     */
    public static final int TvTabHost_cursorOffsetBottom = 3;
    public static final int TvTabHost_cursorOffsetLeft = 2;
    public static final int TvTabHost_cursorOffsetRight = 4;
    public static final int TvTabHost_cursorOffsetTop = 1;
    public static final int TvTabHost_cursorRes = 0;
    public static final int TvTabHost_cursorWidth = 22;
    public static final int TvTabHost_delay = 11;
    public static final int TvTabHost_dividerHeight = 21;
    public static final int TvTabHost_durationLarge = 8;
    /**
     * durationScroll appears only in this group, at 10. It sits between durationSmall at 9 and
     * delay at 11.
     */
    public static final int TvTabHost_durationScroll = 10;
    public static final int TvTabHost_durationSmall = 9;
    public static final int TvTabHost_paddingLeft = 12;
    public static final int TvTabHost_paddingTop = 13;
    public static final int TvTabHost_scalable = 5;
    public static final int TvTabHost_scale = 6;
    /**
     * textSize at 16 shares its id with TvLoadingBar_textSize and TvProgressBar_textSize. The two
     * text colour entries just before it belong only to this group.
     */
    public static final int TvTabHost_textColorDefault = 14;
    public static final int TvTabHost_textColorSelected = 15;
    public static final int TvTabHost_textSize = 16;
    public static final int TvTabHost_titleHeight = 18;
    public static final int TvTabHost_titleMarginLeft = 20;
    public static final int TvTabHost_titleSpace = 19;
    public static final int TvTabHost_titleWidth = 17;

    static {
        // Ids are listed in ascending order, and position n is the attribute that TvButton_
        // constant n names. For example, TvButton_delay is 10, so it reads 2130772030, the
        // eleventh entry.
        TvButtonStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772026, 2130772027, 2130772030, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044};
        // TvGallery_delay is 12, and position 12 holds 2130772030. That is the same id
        // TvButton_delay finds at 10, which shows why each group needs its own constants.
        TvGalleryStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772065, 2130772067, 2130772068, 2130772081, 2130772082};
        // Position 27 holds 2130772063 for TvGridView_columns. Every other position equals
        // TvHorizontalGridViewStyleable.
        TvGridViewStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772063, 2130772065, 2130772066, 2130772067, 2130772068, 2130772081, 2130772082};
        // Position 27 holds 2130772064 for TvHorizontalGridView_rows. The rest matches the
        // vertical grid array entry for entry.
        TvHorizontalGridViewStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772081, 2130772082};
        // 2130772025 at position 9 is focusOption. The missing durationTranslate id keeps the
        // positions from 13 onward equal to TvGallery's until the spacing entries.
        TvListViewStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772025, 2130772026, 2130772027, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772066, 2130772067, 2130772068, 2130772081, 2130772082};
        // 2130772030 at position 1 is the delay id shared with the focus-driven groups.
        TvLoadingBarStyleable = new int[]{2130772021, 2130772030, 2130772051, 2130772054, 2130772056, 2130772060, 2130772061};
        // 2130772060 at position 2 is also TvLoadingBar_period, at 5 in that array.
        TvMarqueeTextStyleable = new int[]{2130772050, 2130772057, 2130772060, 2130772062};
        // Positions 5, 6 and 8 hold the text ids also listed in TvLoadingBarStyleable, which makes
        // 2130772055 at 7 the max entry.
        TvProgressBarStyleable = new int[]{2130772045, 2130772046, 2130772047, 2130772048, 2130772049, 2130772051, 2130772054, 2130772055, 2130772056, 2130772058};
        // With the suffixed cursorRes ids absent, 2130772022 moves from 6 to 1, shifting every
        // later entry down by five.
        TvRelativeLayoutStyleable = new int[]{2130772005, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772030, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044};
        // It ends at 2130772081 for initFocus at 27, with no scrollMode id after it.
        TvRelativeLayoutAsGroupStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772029, 2130772030, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772067, 2130772068, 2130772081};
        // 2130772031 and 2130772032 at 13 and 14 are the scroll timing entries that
        // TvRelativeLayoutAsGroupStyleable lacks.
        TvRelativeLayoutAsScrollStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772029, 2130772030, 2130772031, 2130772032, 2130772033, 2130772034, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044, 2130772067, 2130772068, 2130772081};
        // 2130772024 at 8 is animationType, the single id this array adds to TvButtonStyleable.
        TvSubButtonStyleable = new int[]{2130772005, 2130772006, 2130772007, 2130772008, 2130772009, 2130772010, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772030, 2130772035, 2130772036, 2130772037, 2130772038, 2130772039, 2130772040, 2130772041, 2130772042, 2130772043, 2130772044};
        // Ids 2130772012 to 2130772015 at 1 to 4 are the cursor offsets. 2130772069 onward at 17
        // to 27 are the title, divider and cursor size and margin entries, all unique to this
        // group except textSize's id at 16.
        TvTabHostStyleable = new int[]{2130772005, 2130772012, 2130772013, 2130772014, 2130772015, 2130772022, 2130772023, 2130772024, 2130772026, 2130772027, 2130772028, 2130772030, 2130772033, 2130772034, 2130772052, 2130772053, 2130772054, 2130772069, 2130772070, 2130772071, 2130772072, 2130772074, 2130772075, 2130772076, 2130772077, 2130772078, 2130772079, 2130772080};
    }
}
