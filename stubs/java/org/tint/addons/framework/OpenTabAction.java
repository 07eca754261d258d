// Stand-in for the Tint add-on framework's OpenTabAction: a request to open a new tab on a URL.
package org.tint.addons.framework;

public class OpenTabAction extends Action {

    public static final int ACTION_OPEN_TAB = 8;

    private final String mUrl;

    public OpenTabAction(String url) {
        super(ACTION_OPEN_TAB);
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
