/*
 * Consumes the Back key on the download dialog and shows a tip that an update is downloading
 * instead of closing it. Every other key is left to default handling.
 */
package com.lornelia.boxpc.utils;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lornelia.boxpc.widget.FloatTipManager;

class DownloadBackKeyListener
  implements DialogInterface.OnKeyListener
{
  DownloadBackKeyListener(UpdateManager updater)
  {
    this.updater = updater;
  }

  final UpdateManager updater;
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      FloatTipManager.enqueue("正在下载更新包，请勿关闭软件...");
      return true;
    }
    return false;
  }
}
