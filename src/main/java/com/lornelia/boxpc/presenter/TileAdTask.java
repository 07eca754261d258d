/*
 * Timer task that, when run, calls the presenter's getTileAdAppListUI method by name through
 * MethodDispatcher.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

/** 
 * 延时初始化系统广告
 */
class TileAdTask extends TimerTask {

    private final BeginMenuP mPresenter;

    TileAdTask(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void run() {
        MethodDispatcher.invoke(mPresenter, "getTileAdAppListUI");
    }

}
