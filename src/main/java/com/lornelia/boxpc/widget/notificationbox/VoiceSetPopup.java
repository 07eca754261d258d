/*
 * Popup built from the voice layout with its own animation style; setVoiceListener passes a
 * non-null listener to the VoiceSetView inside it, and a null argument leaves any earlier listener
 * in place.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.VoiceChangedListener;
import com.lornelia.boxpc.widget.VoiceSetView;

public class VoiceSetPopup extends ActionPopupWindow {
    public VoiceSetPopup(Context context) {
        super(context, R.layout.layout_notice_voice);
        setAnimationStyle(R.style.VoiceSetAnim);
    }

    public void setVoiceListener(VoiceChangedListener listener) {
        if (listener != null) {
            ((VoiceSetView) findViewInContent(R.id.voice_set_view)).setOnVoiceChangedListener(listener);
        }
    }
}
