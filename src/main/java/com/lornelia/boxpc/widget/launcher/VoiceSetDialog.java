package com.lornelia.boxpc.widget.launcher;

import android.content.Context;

import com.lornelia.boxpc.widget.VoiceSetView;
import com.lornelia.boxpc.widget.VoiceVolumeListener;

public class VoiceSetDialog extends BaseDialog {
    public VoiceSetDialog(Context context) {
        super(context, 2130903255);
        this.setAnimationStyle(2131427376);
    }

    /**
     * A null listener leaves the volume view unchanged. Otherwise it is attached to the
     * VoiceSetView in this dialog's layout.
     */
    public void setVoiceSetting(VoiceVolumeListener listener) {
        if (listener != null) {
            VoiceSetView voiceSetView = (VoiceSetView) this.findView(2131755940);
            voiceSetView.setOnVolumeChangeListener(listener);
        }

    }
}
