package com.lornelia.boxpc.utils;

import android.content.Context;

import com.lornelia.boxpc.widget.dialog.CommonDialog;

/**
 * Buttons of the "remote-desktop component missing" tip: the first installs it, the second only
 * closes the tip.
 */
class PatchInstallListener implements CommonDialog.TwoBtnListener {
    private final Context context;

    PatchInstallListener(Context context) {
        this.context = context;
    }

    @Override
    public void oneBtnClicked() {
        OpenAppUtil.installRemoteRdp(context);
    }

    @Override
    public void twoBtnClicked() {
    }
}
