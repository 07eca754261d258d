package com.lornelia.boxpc.view;

/**
 * Owner of the account popup: closes the menu when an item is chosen.
 */
public interface BeginMenuView {

    void dismissMenu();
}
