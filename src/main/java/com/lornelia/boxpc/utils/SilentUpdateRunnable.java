/*
 * Runs on the updater's handler for an optional update. It reports type 1 to the listener, then
 * starts the download thread directly without any prompt.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

class SilentUpdateRunnable implements Runnable
{
  final UpdateCheckRunnable checkTask;
  private final UpdateTypeListener listener;
  private final Context context;

  SilentUpdateRunnable(UpdateCheckRunnable updateCheckRunnable, UpdateTypeListener upDateTypeListener, Context context)
  {
    this.checkTask = updateCheckRunnable;
    this.listener=upDateTypeListener;
    this.context=context;
  }

  public void run()
  {
	  this.listener.onUpDateType(1);
    new ApkDownloadThread(this.checkTask.updater, this.context).start();
  }
}
