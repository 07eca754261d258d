/*
 * Callback that receives the new volume as an index.
 */
package com.lornelia.boxpc.widget;

public interface VoiceVolumeListener {

    void onVolumeChanged(int index);
}
