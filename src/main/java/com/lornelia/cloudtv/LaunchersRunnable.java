/*
 * Steps through the launcher items from the activity's adIndex up to count, one item per pass.
 * Each pass sets the skip button's focusability on the UI thread, advances adIndex, sends the item
 * to the handler as message 59, then sleeps for the item's display time. After the loop, a final
 * message 59 with a null object is sent unless adIndex equals the activity's stopIndex.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.entities.DownloadInfo;
import com.lornelia.utils.DebugLog;

import java.util.List;

class LaunchersRunnable
  implements Runnable
{
  final LauncherActivity activity;
  private final int count;
  private final List launchers;

  LaunchersRunnable(LauncherActivity activity, int count, List launchers)
  {
    this.activity = activity;
    this.count = count;
    this.launchers = launchers;
  }

  public void run()
  {
    while (this.activity.adIndex < this.count)
    {
      DownloadInfo info = (DownloadInfo)this.launchers.get(this.activity.adIndex);
      final String skipFlag = info.getSavePath();
      // The focus change goes through post because views may only be touched on the UI thread; a
      // save-path value of "1" makes the button focusable.
      this.activity.skipButton.post(new Runnable()
      {
        public void run()
        {
          if (skipFlag.equals("1"))
            LaunchersRunnable.this.activity.skipButton.setFocusable(true);
          else
            LaunchersRunnable.this.activity.skipButton.setFocusable(false);
        }
      });
      DebugLog.log("BY", "launchers.get(nRun) = " + ((DownloadInfo)this.launchers.get(this.activity.adIndex)).getFileName());
      this.activity.adIndex = this.activity.adIndex + 1;
      if (this.activity.messageHandler != null)
      {
        Message message = this.activity.messageHandler.obtainMessage();
        message.what = 59;
        message.obj = info;
        this.activity.messageHandler.sendMessage(message);
      }
      // display time of the current item, in seconds
      int seconds;
      // The download URL field carries the display time in seconds; an empty value means no wait,
      // and a value such as "5" sleeps 5000 ms.
      if (info.getDownloadUrl().equals(""))
        seconds = 0;
      else
        seconds = Integer.parseInt(info.getDownloadUrl());
      try
      {
        Thread.sleep(1000 * seconds);
      }
      catch (InterruptedException e)
      {
        e.printStackTrace();
      }
    }
    if ((this.activity.messageHandler != null) && (this.activity.adIndex != this.activity.stopIndex))
    {
      Message message = this.activity.messageHandler.obtainMessage();
      message.what = 59;
      message.obj = null;
      this.activity.messageHandler.sendMessage(message);
    }
  }
}
