/*
 * Forwards each download progress event to the presenter's downloadChangedUI, called by name
 * through MethodDispatcher with 1 as its first argument; the incoming type argument is dropped.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;
import com.lornelia.boxpc.utils.ProgressListener;

/** 
 * 游戏下载状态后回调
 */
class AppDownloadCallback implements ProgressListener {

    private final BeginMenuP mPresenter;

    AppDownloadCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onProgress(int type, String pkgName, int status, byte errCode) {
        MethodDispatcher.invoke(mPresenter, "downloadChangedUI", 1,
                pkgName, status, errCode);
    }

}
