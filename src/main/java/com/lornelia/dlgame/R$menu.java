/*
 * Holds the single integer id of the menu resource named main.
 */
package com.lornelia.dlgame;

public final class R$menu {
    public static final int main = 2131689473;
}
