/*
 * Closes the rename dialog on cancel without calling the rename callback.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

class RenameCancelListener
    implements android.view.View.OnClickListener
{

    final RenameDialog dialog;

    RenameCancelListener(RenameDialog renamedialog)
    {
        dialog = renamedialog;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
