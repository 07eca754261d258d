/*
 * Runs on the updater's handler for a mandatory update. It reports type 0 to the listener, then
 * shows the update prompt whose button starts the download.
 */
package com.lornelia.boxpc.utils;

import android.content.Context;

class ForceUpdateRunnable implements Runnable
{
  final UpdateCheckRunnable checkTask;
  private final UpdateTypeListener listener;
  private final Context context;

  ForceUpdateRunnable(UpdateCheckRunnable updateCheckRunnable, UpdateTypeListener upDateTypeListener, Context context)
  {
    this.checkTask = updateCheckRunnable;
    this.listener=upDateTypeListener;
    this.context=context;
  }

  public void run()
  {
	this.listener.onUpDateType(0);
    this.checkTask.updater.showUpdateDialog(this.context);
  }
}
