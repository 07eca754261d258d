/*
 * Forwards tile download progress to the presenter's downloadChangedUI by name through
 * MethodDispatcher, with 2 as its first argument where game-list progress uses 1; the incoming
 * type argument is dropped.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;
import com.lornelia.boxpc.utils.ProgressListener;

/** 
 * 磁贴 游戏下载状态后回调
 */
class TileDownloadCallback implements ProgressListener {

    private final BeginMenuP mPresenter;

    TileDownloadCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onProgress(int type, String pkgName, int status, byte errCode) {
        MethodDispatcher.invoke(mPresenter, "downloadChangedUI", 2,
                pkgName, status, errCode);
    }

}
