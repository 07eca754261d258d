/*
 * On click, starts ToolsActivity from the adapter's context, then dismisses the dialog this
 * listener was built with.
 */
package com.lornelia.filelist;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lornelia.cloudtv.ToolsActivity;

class OpenToolsClickListener implements View.OnClickListener {
    final FileContentAdapter outer;
    private final Dialog dialog;

    OpenToolsClickListener(FileContentAdapter outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent tool = new Intent(outer.context, ToolsActivity.class);
        // startActivity is called on the adapter's context, so that context must be one that can
        // launch activities.
        outer.context.startActivity(tool);
        dialog.dismiss();
    }
}
