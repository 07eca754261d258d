/*
 * Holds the single int identifier for the menu named main.
 */
package com.lornelia.dlfileexplorer;

public final class R$menu {
    public static final int main = 2131689473;
}
