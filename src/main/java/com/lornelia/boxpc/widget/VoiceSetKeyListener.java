/*
 * Key listener that moves the volume button by 10 on D-pad up or down and then applies the
 * resulting volume.
 */
package com.lornelia.boxpc.widget;

import android.view.KeyEvent;
import android.view.View;

class VoiceSetKeyListener implements View.OnKeyListener {
    final VoiceSetView voiceSetView;

    VoiceSetKeyListener(VoiceSetView voiceSetView) {
        this.voiceSetView = voiceSetView;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Every event is consumed, including key-up and keys other than up and down, so none of
        // them reach other handlers.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up passes -10 and down passes +10, so the button's Y falls as the user presses
                // up.
                this.voiceSetView.setVoiceBtnY(-10);
                this.voiceSetView.applyVolume();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                this.voiceSetView.setVoiceBtnY(10);
                this.voiceSetView.applyVolume();
                break;
            default:
                break;
        }
        return true;
    }
}
