package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

class FetchResultRunnable
  implements Runnable
{
  final LauncherActivity activity;

  FetchResultRunnable(LauncherActivity paramLauncherActivity)
  {
    this.activity = paramLauncherActivity;
  }

  public void run()
  {
    String str1 = DialogUtils.fetchResult();
    DebugLog.log("JP", "LauncherActivity-->str" + "Result = " + str1);
    if (this.activity.handler5 != null)
    {
      Message localMessage = this.activity.handler5.obtainMessage();
      localMessage.what = 51;
      localMessage.obj = str1;
      this.activity.handler5.sendMessage(localMessage);
    }
  }
}
