/*
 * Click handler that sends the stored row back through the adapter's network check and start, and
 * works out the video flag from the path at click time.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.utils.DialogUtils;

class RetryClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final int position;
    private final FileItemHolder holder;
    private final String path;

    RetryClickListener(FileContentAdapter outer, int position, FileItemHolder holder, String path) {
        this.outer = outer;
        this.position = position;
        this.holder = holder;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The row position and holder are the ones captured at construction, so this retries the
        // item the row showed when the listener was attached.
        outer.checkNetworkAndStart(position, holder, DialogUtils.isVideoFile(path));
    }
}
