/*
 * Handles the uninstall row of AppMenuDialog. It logs the event through b_2.a, uninstalls the
 * menu's app by its start name, notifies the dismiss callback if one was given, then closes the
 * menu.
 */
package com.lornelia.boxpc.utils;

import android.view.View;
import android.view.View.OnClickListener;

import com.a.a.b_2;
import com.lornelia.boxpc.config.AppConfig;

class UninstallClickListener implements OnClickListener
{
  final AppMenuDialog menu;
  private final DismissCallback listener;

  UninstallClickListener(AppMenuDialog menuDialog, DismissCallback dismissCallback)
  {
    this.menu = menuDialog;
    this.listener=dismissCallback;
  }

  public void onClick(View v)
  {
    b_2.a(this.menu.context, "LongClick_uninstall");

    // InstallUtil is used only when AppConfig enables it and the app's install flag is "1". In
    // every other case, PackageUtil uninstalls the app.
    if ((AppConfig.installUtilEnabled) && ("1".equals(this.menu.appInfo.getIs_install())))
      InstallUtil.init(this.menu.context).unInstallApk(this.menu.appInfo.getStart_name());
    else
      PackageUtil.uninstallApp(this.menu.context, this.menu.appInfo.getStart_name());
    if (this.listener!=null) {
			this.listener.onDismiss();
	}
    this.menu.dismiss();
  }
}
