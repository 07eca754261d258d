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
      DownloadInfo localDownloadInfo = (DownloadInfo)this.launchers.get(this.activity.adIndex);
      final String skipFlag = localDownloadInfo.getSavePath();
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
        Message localMessage2 = this.activity.messageHandler.obtainMessage();
        localMessage2.what = 59;
        localMessage2.obj = localDownloadInfo;
        this.activity.messageHandler.sendMessage(localMessage2);
      }
      // display time of the current item, in seconds
      int seconds;
      if (localDownloadInfo.getDownloadUrl().equals(""))
        seconds = 0;
      else
        seconds = Integer.parseInt(localDownloadInfo.getDownloadUrl());
      try
      {
        Thread.sleep(1000 * seconds);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
    if ((this.activity.messageHandler != null) && (this.activity.adIndex != this.activity.stopIndex))
    {
      Message localMessage1 = this.activity.messageHandler.obtainMessage();
      localMessage1.what = 59;
      localMessage1.obj = null;
      this.activity.messageHandler.sendMessage(localMessage1);
    }
  }
}
