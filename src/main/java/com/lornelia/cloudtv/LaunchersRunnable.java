package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.entities.DownloadInfo;
import com.lornelia.utils.DebugLog;

import java.util.List;

class LaunchersRunnable
  implements Runnable
{
  final LauncherActivity activity;
  private final int position;
  private final List launchers;

  LaunchersRunnable(LauncherActivity paramLauncherActivity, int paramInt, List paramList)
  {
    this.activity = paramLauncherActivity;
    this.position = paramInt;
    this.launchers = paramList;
  }

  public void run()
  {
    while (this.activity.pendingDelay < this.position)
    {
      DownloadInfo localDownloadInfo = (DownloadInfo)this.launchers.get(this.activity.pendingDelay);
      final String str = localDownloadInfo.getSavePath();
      this.activity.skipButton.post(new Runnable()
      {
        public void run()
        {
          if (str.equals("1"))
            LaunchersRunnable.this.activity.skipButton.setFocusable(true);
          else
            LaunchersRunnable.this.activity.skipButton.setFocusable(false);
        }
      });
      String str1 = "launchers.get(nRun) = " + ((DownloadInfo)this.launchers.get(this.activity.pendingDelay)).getFileName();
      DebugLog.log("BY", str1);
      this.activity.pendingDelay = this.activity.pendingDelay + 1;
      if (this.activity.handler5 != null)
      {
        Message localMessage2 = this.activity.handler5.obtainMessage();
        localMessage2.what = 59;
        localMessage2.obj = localDownloadInfo;
        this.activity.handler5.sendMessage(localMessage2);
      }
      // display time of the current item, in seconds
      int k;
      if (localDownloadInfo.getDownloadUrl().equals(""))
        k = 0;
      else
        k = Integer.parseInt(localDownloadInfo.getDownloadUrl());
      try
      {
        Thread.sleep(1000 * k);
      }
      catch (InterruptedException localInterruptedException)
      {
        localInterruptedException.printStackTrace();
      }
    }
    if ((this.activity.handler5 != null) && (this.activity.pendingDelay != this.activity.defaultDelay))
    {
      Message localMessage1 = this.activity.handler5.obtainMessage();
      localMessage1.what = 59;
      localMessage1.obj = null;
      this.activity.handler5.sendMessage(localMessage1);
    }
  }
}
