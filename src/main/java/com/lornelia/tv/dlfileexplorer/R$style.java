/*
 * Resource IDs for styles and themes, upper half 0x7f0b, using each value 0x0000–0x0008 once; a
 * Dialog can take one as its constructor's theme argument.
 */
package com.lornelia.tv.dlfileexplorer;

public final class R$style {

		public static final int fileexpDlgCheckboxTheme = 0x7f0b0003;
		public static final int noAnimation = 0x7f0b0008;
		public static final int translucentNoTitle = 0x7f0b0007;
		public static final int fileexpNavItemStyle = 0x7f0b0000;
		public static final int fileexpNavIconStyle = 0x7f0b0001;
		public static final int fileexpNavText = 0x7f0b0002;
		public static final int fileexp_style_dlg_fillet = 0x7f0b0004;
		public static final int fileexp_loading_dialog = 0x7f0b0005;
		public static final int FullHeightDialog = 0x7f0b0006;
}
