/*
 * Cancel handler for the remote-open dialog. It dismisses the dialog first, then calls the
 * callback's onCancel.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class OpenRemoteCancelListener
    implements android.view.View.OnClickListener
{

    private final OpenRemoteCallback callback;
    final OpenRemoteDialog dialog;

    OpenRemoteCancelListener(OpenRemoteDialog openremotedialog, OpenRemoteCallback openremotecallback)
    {
        dialog = openremotedialog;
        callback = openremotecallback;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
        callback.onCancel();
    }
}
