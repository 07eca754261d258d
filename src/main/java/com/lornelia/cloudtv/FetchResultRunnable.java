/*
 * Runs DialogUtils.fetchResult off the UI thread and hands the result to the activity's handler as
 * message 51; if the handler is null the result is only logged.
 */
package com.lornelia.cloudtv;

import android.os.Message;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;

class FetchResultRunnable
  implements Runnable
{
  final LauncherActivity activity;

  FetchResultRunnable(LauncherActivity activity)
  {
    this.activity = activity;
  }

  public void run()
  {
    String result = DialogUtils.fetchResult();
    DebugLog.log("JP", "LauncherActivity-->str" + "Result = " + result);
    if (this.activity.messageHandler != null)
    {
      Message message = this.activity.messageHandler.obtainMessage();
      message.what = 51;
      message.obj = result;
      this.activity.messageHandler.sendMessage(message);
    }
  }
}
