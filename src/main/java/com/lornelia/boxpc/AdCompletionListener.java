/*
 * Ends the ad when the video finishes playing by passing the media player's completion callback on
 * to the controller's dismissAd.
 */
package com.lornelia.boxpc;

import android.media.MediaPlayer;

class AdCompletionListener implements MediaPlayer.OnCompletionListener {
    final LauncherAdController controller;

    AdCompletionListener(LauncherAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onCompletion(MediaPlayer player) {//视频播放结束
        controller.dismissAd();
    }
}
