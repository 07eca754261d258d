/*
 * Callback delivering the search text the user submitted.
 */
package com.lornelia.boxpc.widget;

public interface OnTextSubmitListener {
    void onTextSubmit(String searchText);
}
