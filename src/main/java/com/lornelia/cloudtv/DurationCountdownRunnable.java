package com.lornelia.cloudtv;

import android.os.Message;

class DurationCountdownRunnable
  implements Runnable
{
  final LauncherActivity activity;
  private final Object payload;

  DurationCountdownRunnable(LauncherActivity activity, Object payload)
  {
    this.activity = activity;
    this.payload = payload;
  }

  public void run()
  {
    while ((this.activity.countdownSeconds > 0) && (this.activity.videoActive))
    {
      try
      {
        Thread.sleep(1000L);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
      if (this.activity.messageHandler != null)
      {
        Message localMessage = this.activity.messageHandler.obtainMessage();
        localMessage.what = 58;
        localMessage.obj = this.payload;
        this.activity.messageHandler.sendMessage(localMessage);
      }
      if (this.activity.countdownSeconds > 0)
        this.activity.countdownSeconds = this.activity.countdownSeconds - 1;
    }
  }
}
