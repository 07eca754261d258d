/*
 * Click handler whose only effect is writing a debug log line under the "BY" tag; the adapter
 * reference it holds is not used.
 */
package com.lornelia.filelist;

import android.view.View;

import com.lornelia.utils.DebugLog;

class LogClickListener implements View.OnClickListener {
    final ContentAdapter adapter;

    LogClickListener(ContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        DebugLog.log("BY", "FileDownloadAdapter--->filecontent  onclick...");
    }
}
