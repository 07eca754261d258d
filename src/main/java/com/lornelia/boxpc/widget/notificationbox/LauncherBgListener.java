/*
 * Callback that receives the chosen background when the picker is confirmed: either a
 * large-picture value or the saved key.
 */
package com.lornelia.boxpc.widget.notificationbox;

public abstract interface LauncherBgListener
{
  public abstract void onBackgroundSelected(String background);
}
