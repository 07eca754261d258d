/*
 * Setters for a dialog screen's app filter, date and time, notify visibility and network icon.
 */
package com.lornelia.boxpc.view;

public interface DialogView {

    void setAppsFilter(String packages);
    void setDateTime(String matchDate, String matchTime);
    void setNotifyVisible(boolean enabled);
    void updateNetworkIcon(boolean connected, int type, int strength);
}
