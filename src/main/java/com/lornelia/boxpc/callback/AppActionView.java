/*
 * View callbacks for an app screen covering loading state, errors, notices, the app list,
 * per-package download progress, app state changes, removals and load outcomes, plus MessageView
 * messages.
 */
package com.lornelia.boxpc.callback;

import com.lornelia.boxpc.mode.bean.AppInfo;

import java.util.ArrayList;

public interface AppActionView extends MessageView {


    void setLoading(boolean loading);

    void showError(String errorMsg);

    void showNotice(String noticeContent);

    void showApps(ArrayList<AppInfo> appInfos);



    void updateDownloadProgress(String packageName,int progress,byte downloadState);


    void updateAppState(AppInfo appInfo, int oldPosition);

    void onAppRemoved(AppInfo appInfo);


    void onLoadFailed();

    void onLoadFinished();


}
