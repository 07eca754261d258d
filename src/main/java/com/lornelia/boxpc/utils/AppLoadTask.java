/*
 * Background job started by AppInfoManager.loadApps that fills the manager's shared app list.
 */
package com.lornelia.boxpc.utils;

class AppLoadTask implements Runnable {
    @Override
    public void run() {
        // Appends into the list that loadApps just created; the 0 argument is passed to AppUtils
        // unchanged.
        manager.appList.addAll(AppUtils.getAppList(manager.context, 0));
    }

    final AppInfoManager manager;
    AppLoadTask(AppInfoManager manager){
        this.manager = manager;
    }
}
