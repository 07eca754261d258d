/*
 * Reset screen view that shows messages and can hide its loading indicator.
 */
package com.lornelia.boxpc.callback;

public interface ResetView extends MessageView {

    void hideLoading();
}
