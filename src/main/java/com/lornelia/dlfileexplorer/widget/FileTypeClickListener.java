/*
 * Handles taps on the four open-as choices. Each maps its view id to a MIME type, opens the
 * dialog's file with it, then closes the dialog.
 */
package com.lornelia.dlfileexplorer.widget;

import android.view.View;

import com.lornelia.dlfileexplorer.R;

class FileTypeClickListener
    implements android.view.View.OnClickListener
{

    final FileTypeDialog dialog;

    FileTypeClickListener(FileTypeDialog filetypedialog)
    {
        dialog = filetypedialog;
    }

    @Override
    public void onClick(View view)
    {
        int i = view.getId();
        // Any other view id is ignored and the dialog stays open.
        if(i == R.id.fileexp_select_type_text)
        {
            dialog.openWithType("text/plain");
            dialog.dismiss();
        } else
        if(i == R.id.fileexp_select_type_audio)
        {
            dialog.openWithType("audio/*");
            dialog.dismiss();
        } else
        if(i == R.id.fileexp_select_type_video)
        {
            dialog.openWithType("video/*");
            dialog.dismiss();
        } else
        if(i == R.id.fileexp_select_type_image)
        {
            dialog.openWithType("image/*");
            dialog.dismiss();
        }
    }
}
