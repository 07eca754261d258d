/*
 * Holds integer constants for the application theme and its base theme.
 */
package com.lornelia.windowtest;

public final class R$style {
	 public static final int AppTheme=2131427337;
     public static final int AppBaseTheme=2131427338;
}
