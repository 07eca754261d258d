/*
 * Confirm handler for the rename dialog. Blank input gets a toast; otherwise the text goes to the
 * callback, and the dialog closes only if that returns true.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;
import android.widget.Toast;

class RenameConfirmListener
    implements android.view.View.OnClickListener
{

    final RenameDialog dialog;

    RenameConfirmListener(RenameDialog renamedialog)
    {
        dialog = renamedialog;
    }

    @Override
    public void onClick(View view)
    {
        // The stored name is not trimmed. Only the emptiness check trims, so " a " is passed on as
        // typed.
        dialog.newName = dialog.inputField.getText().toString();
        if(dialog.newName.trim().equals(""))
            Toast.makeText(dialog.context, "输入框不能为空！", Toast.LENGTH_SHORT).show();
        else if(dialog.callback.onRename(dialog.newName))
            dialog.dismiss();
    }
}
