/*
 * Watches for newly installed packages and cleans up the APK that was downloaded for each one. It
 * looks for the first task in the application's window list whose description equals the installed
 * package name. That task is removed by its type id, and the file named by its name is deleted
 * from the dalongdownload folder on external storage. A floating tip is shown only when that file
 * actually existed.
 */
package com.lornelia.boxpc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.widget.FloatTipManager;

import java.io.File;
import java.util.List;

public class OpenAppUtil$AppInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            String pacName = intent.getData().getSchemeSpecificPart();

            String tempName = "";
            ValueHolder task = null;
            List<ValueHolder> windows = ((BoxPcApplication) context.getApplicationContext())
                    .getWindows();
            for (ValueHolder temp : windows) {
                // Download tasks store the package name as description and the APK file name as
                // name, so this match links the installed package to its file.
                if (pacName.equals(temp.getDescription())) {
                    tempName = temp.getName();
                    task = temp;
                    break;
                }
            }
            if (task != null) {
                ((BoxPcApplication) context.getApplicationContext())
                        .removeWindowById(task.getType());
                File file = new File(Environment
                        .getExternalStorageDirectory() + "/dalongdownload/" + tempName);
                if (file.exists()) {
                    file.delete();
                    FloatTipManager.enqueue("安装包已移除！");
                }
            }


        }
    }

}
