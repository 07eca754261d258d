package com.lornelia.boxpc.view;

/**
 * Adds a refresh callback to the toast-only MessageView contract.
 */
public interface RefreshView extends MessageView {
    void onRefresh();
}
