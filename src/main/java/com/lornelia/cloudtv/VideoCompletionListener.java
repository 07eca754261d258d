/*
 * When the ad video finishes playing, the activity moves on through goToMain.
 */
package com.lornelia.cloudtv;

import android.media.MediaPlayer;

class VideoCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  final LauncherActivity activity;

  VideoCompletionListener(LauncherActivity activity)
  {
    this.activity = activity;
  }

  public void onCompletion(MediaPlayer mp)
  {
    this.activity.goToMain();
  }
}
