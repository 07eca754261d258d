/*
 * When the ad video is prepared, sets the countdown from the video length, but only while
 * durationPending is true, then starts an untagged countdown thread.
 */
package com.lornelia.boxpc;

import android.media.MediaPlayer;

class AdPreparedListener implements MediaPlayer.OnPreparedListener {
    final LauncherAdController controller;

    AdPreparedListener(LauncherAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        //视频准备播放，这个方法是准备播放，不是开始播放
        if (controller.durationPending) {
            // Integer division drops the fraction, so a 15500 ms video counts down from 15.
            controller.countdownSeconds = controller.videoView.getDuration() / 1000;//广告视频倒计时秒数
        }
        controller.startCountdown(null);
    }
}
