// Stand-in for the Tint add-on framework's LoadUrlAction: a request to load a URL in a tab (an
// empty tab id means the current tab), as typed or as a raw URL.
package org.tint.addons.framework;

public class LoadUrlAction extends Action {

    public static final int ACTION_LOAD_URL = 6;

    private final String mTabId;
    private final String mUrl;
    private final boolean mLoadRawUrl;

    public LoadUrlAction(String url) {
        this(null, url, false);
    }

    public LoadUrlAction(String tabId, String url, boolean loadRawUrl) {
        super(ACTION_LOAD_URL);
        mTabId = tabId;
        mUrl = url;
        mLoadRawUrl = loadRawUrl;
    }

    public String getTabId() {
        return mTabId;
    }

    public String getUrl() {
        return mUrl;
    }

    public boolean getLoadRawUrl() {
        return mLoadRawUrl;
    }
}
