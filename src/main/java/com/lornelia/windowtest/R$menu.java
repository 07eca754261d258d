/*
 * Holds the integer constant for the main options menu resource.
 */
package com.lornelia.windowtest;

public final class R$menu {
    public static final int main=2131689473;
}
