/*
 * Once the ad video is prepared, resets the countdown from its duration when videoPaused is set
 * (15500 ms gives 15 seconds), then calls loadAd(null).
 */
package com.lornelia.cloudtv;

import android.media.MediaPlayer;

import com.lornelia.utils.DebugLog;

class VideoPreparedListener
  implements MediaPlayer.OnPreparedListener
{
  final LauncherActivity activity;

  VideoPreparedListener(LauncherActivity activity)
  {
    this.activity = activity;
  }

  public void onPrepared(MediaPlayer mp)
  {
    if (this.activity.videoPaused)
    {
      this.activity.countdownSeconds = (this.activity.adVideo.getDuration() / 1000);
    }
    this.activity.loadAd(null);
    DebugLog.log("BY", "VIDEOVIEW.TIME = " + this.activity.countdownSeconds);
  }
}
