/*
 * Turns up and down key presses on the volume handle into 10-pixel handle moves, each followed at
 * once by a volume update.
 */
package com.lornelia.boxpc.widget;

import android.view.KeyEvent;
import android.view.View;

class VoiceKeyListener implements View.OnKeyListener {
    final VoiceSetView voiceSetView;

    VoiceKeyListener(VoiceSetView voiceSetView) {
        this.voiceSetView = voiceSetView;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Every event is consumed: releases and other keys return true without action, so they
        // never reach other handlers.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) return true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // A negative move goes up the screen, which raises the level.
                this.voiceSetView.setVoiceBtnY(-10);
                this.voiceSetView.applyVolume();
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                this.voiceSetView.setVoiceBtnY(10);
                this.voiceSetView.applyVolume();
                break;
        }
        return true;
    }
}
