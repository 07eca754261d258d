package com.lornelia.boxpc.view;

/**
 * Adds keyword search to the toast-only MessageView contract.
 */
public interface SearchResultView extends MessageView {

    void searchKeyword(String keyword);
}
