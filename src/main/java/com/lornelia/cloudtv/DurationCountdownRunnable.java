/*
 * Counts the activity's countdownSeconds down once per second while videoActive holds, sending
 * message 58 with the given payload to the activity's handler on each tick.
 */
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
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
      if (this.activity.messageHandler != null)
      {
        Message message = this.activity.messageHandler.obtainMessage();
        message.what = 58;
        message.obj = this.payload;
        this.activity.messageHandler.sendMessage(message);
      }
      // Checked again because the shared field may have been changed elsewhere during the sleep,
      // so it never goes below zero here.
      if (this.activity.countdownSeconds > 0)
        this.activity.countdownSeconds = this.activity.countdownSeconds - 1;
    }
  }
}
