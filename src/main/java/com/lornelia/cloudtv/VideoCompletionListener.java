package com.lornelia.cloudtv;

import android.media.MediaPlayer;

class VideoCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final LauncherActivity activity;

  VideoCompletionListener(LauncherActivity paramLauncherActivity)
  {
    this.activity = paramLauncherActivity;
  }

  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    this.activity.goToMain();
  }
}
