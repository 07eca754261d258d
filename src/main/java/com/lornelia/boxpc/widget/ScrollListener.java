package com.lornelia.boxpc.widget;

/**
 * Receives scroll changes of an ObservableScrollView. oldl and oldt carry the previous position.
 */
public interface ScrollListener {
    void onScrolled(ObservableScrollView view, int dx, int dy, int oldl, int oldt);

}
