/*
 * Shows a popup that holds a VoiceSetView. setVoiceSetting hands a listener to that view so its
 * changes reach the caller. A null listener leaves the view untouched.
 */
package com.lornelia.boxpc.widget.launcher;

import android.content.Context;

import com.lornelia.boxpc.widget.VoiceSetView;
import com.lornelia.boxpc.widget.notificationbox.ActionPopupWindow;
import com.lornelia.boxpc.widget.VoiceChangedListener;

public class VoiceSetDialog extends ActionPopupWindow {
    public VoiceSetDialog(Context context) {
        super(context, 2130903255);
        this.setAnimationStyle(2131427376);
    }

    public void setVoiceSetting(VoiceChangedListener listener) {
        if (listener != null) {
            VoiceSetView voiceSetView = (VoiceSetView) this.findViewInContent(2131755940);
            voiceSetView.setOnVoiceChangedListener(listener);
        }

    }
}
