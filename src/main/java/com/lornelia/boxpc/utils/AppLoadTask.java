package com.lornelia.boxpc.utils;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

class AppLoadTask implements Runnable {
    @Override
    public void run() {
        ArrayList<AppInfo> appList1 = AppUtils.getAppList(manager.context, 0);
        manager.appList.addAll(appList1);
    }

    final AppInfoManager manager;
    AppLoadTask(AppInfoManager manager){
        this.manager = manager;
    }
}
