/*
 * Click handler for the add-LAN dialog's cancel button: it closes the dialog without reading the
 * fields or calling either callback.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class AddLanCancelListener
    implements android.view.View.OnClickListener
{

    final AddLanDialog dialog;

    AddLanCancelListener(AddLanDialog addlandialog)
    {
        dialog = addlandialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
