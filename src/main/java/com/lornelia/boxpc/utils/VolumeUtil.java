/*
 * Reads and sets the music stream volume through the AudioManager system service, which each call
 * looks up anew from the given Context.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Media (music stream) volume of the box, in the steps AudioManager uses.
 */
public class VolumeUtil {

	private static AudioManager audio(Context context) {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	public static int getVolume(Context context) {
		return audio(context).getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public static int getMaxVolume(Context context) {
		return audio(context).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Flags 0 means no volume panel is shown and no sound plays; volume is a step from 0 to
	 * getMaxVolume.
	 */
	public static void setVolume(Context context, int volume) {
		audio(context).setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}
}
