// Stand-in for the Tint add-on framework's TabAction: a request to act on a tab (close 7, stop 9,
// reload 10, forward 11, back 12). An empty tab id means the current tab.
package org.tint.addons.framework;

public class TabAction extends Action {

    public static final int ACTION_CLOSE_TAB = 7;
    public static final int ACTION_STOP = 9;
    public static final int ACTION_RELOAD = 10;
    public static final int ACTION_GO_FORWARD = 11;
    public static final int ACTION_GO_BACK = 12;

    private final String mTabId;

    public TabAction(int action) {
        this(null, action);
    }

    public TabAction(String tabId, int action) {
        super(action);
        mTabId = tabId;
    }

    public String getTabId() {
        return mTabId;
    }
}
