/*
 * Key listener for the update dialog that returns true for back, which consumes that key so the
 * dialog stays open; other keys return false and keep their default handling.
 */
package com.lornelia.boxpc.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyBlocker implements DialogInterface.OnKeyListener {

    final UpdateManager manager;

    BackKeyBlocker(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
