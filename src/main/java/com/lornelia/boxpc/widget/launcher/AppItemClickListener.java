package com.lornelia.boxpc.widget.launcher;

import android.view.View;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.data.ad.AdActionHandler;
import com.lornelia.boxpc.data.ad.AdData;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.OpenAppUtil;

/**
 * Acts on an ad by its type, then marks it "old" in memory, in the application's failedTasks and
 * in the database, and closes the popup.
 */
class AppItemClickListener implements View.OnClickListener {
    final AppListAdapter adapter;
    private final AdData app;

    AppItemClickListener(AppListAdapter adapter, AdData info) {
        this.adapter = adapter;
        this.app = info;
    }

    @Override
    public void onClick(View view) {
        int i;
        // Type "1" opens the link as an app, "2" opens the shop popup, and "101"/"102" open the
        // data-change popup. Other types are only marked old.
        if ("1".equals(this.app.getType())) {
            if (this.app.getLink() != null) {
                AppInfo appInfo = new AppInfo();
                appInfo.setUrl(this.app.getLink());
                appInfo.setApptype("101");
                appInfo.setScreen("0");
                OpenAppUtil.openApp(this.adapter.settings.context, appInfo, (String) null, (String) null);
            }
        } else if ("2".equals(this.app.getType())) {
            ((LauncherActivity) this.adapter.settings.context).showCloudShop(this.app.getLink());
        } else if ("101".equals(this.app.getType()) || "102".equals(this.app.getType())) {
            ((LauncherActivity) this.adapter.settings.context).showDataChangePopup(this.app);
        }

        this.app.setReadState("old");

        // Entries in the application's failedTasks with the same id are marked too, so every copy
        // with that id agrees.
        for (i = 0; i < ((BoxPcApplication) this.adapter.settings.context.getApplicationContext()).failedTasks.size(); ++i) {
            if (this.app.getId() == ((BoxPcApplication) this.adapter.settings.context.getApplicationContext()).failedTasks.get(i).getId()) {
                ((BoxPcApplication) this.adapter.settings.context.getApplicationContext()).failedTasks.get(i).setReadState("old");
            }
        }

        AdActionHandler dbHelper = new AdActionHandler(this.adapter.settings.context);
        dbHelper.update(this.app);
        dbHelper.close();
        this.adapter.settings.popup.dismiss();
    }
}
