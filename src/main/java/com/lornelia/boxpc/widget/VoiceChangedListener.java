/*
 * Callback that receives the volume level chosen on the slider.
 */
package com.lornelia.boxpc.widget;

public interface VoiceChangedListener {
    void onVoiceChanged(int level);
}
