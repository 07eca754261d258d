/*
 * Consumes the Back key (key code 4, KEYCODE_BACK) so it cannot close the update prompt. Other
 * keys pass through.
 */
package com.lornelia.boxpc.utils;

import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.view.KeyEvent;

class UpdateBackKeyListener implements OnKeyListener
{
  final AppUpdater updater;

  UpdateBackKeyListener(AppUpdater appUpdater)
  {
    this.updater = appUpdater;
  }

  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
  {
    return keyCode == 4;
  }
}
