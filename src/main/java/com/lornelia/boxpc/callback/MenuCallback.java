package com.lornelia.boxpc.callback;

/**
 * Told to close the owning menu when an item of a sub-menu is clicked.
 */
public interface MenuCallback {

    void closeMenu();
}
