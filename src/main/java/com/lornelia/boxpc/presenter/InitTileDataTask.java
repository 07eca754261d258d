/*
 * Timer task that, when run, calls the presenter's initTileDataUI method by name through
 * MethodDispatcher.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

/** 
 * 延时初始化磁贴数据
 */
class InitTileDataTask extends TimerTask {
    private final BeginMenuP mPresenter;
    InitTileDataTask(BeginMenuP presenter) {
        mPresenter = presenter;
    }
    @Override
    public void run() {
        MethodDispatcher.invoke(mPresenter, "initTileDataUI");
    }
}
