/*
 * Handles the confirm tap in the background picker. It passes the chosen background's large
 * picture to the callback, or the saved key if nothing was picked, and then closes the popup.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.View;

class BackgroundConfirmListener
  implements View.OnClickListener
{
  private final LauncherBgListener callback;

  BackgroundConfirmListener(LauncherBgListener callback)
  {
    this.callback = callback;
  }

  public void onClick(View v)
  {
    // selectedIndex stays -1 until a grid item is clicked, because show resets it.
    if (BackgroundPicker.selectedIndex < 0) {
      this.callback.onBackgroundSelected(BackgroundPicker.currentBackgroundKey);
      BackgroundPicker.popupWindow.dismiss();
    } else {
      this.callback.onBackgroundSelected(BackgroundPicker.backgrounds.get(BackgroundPicker.selectedIndex).getLargepic());
      BackgroundPicker.popupWindow.dismiss();
    }
  }
}
