/*
 * Timer task that, when run, calls the presenter's initDataUI method by name through
 * MethodDispatcher.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.MethodDispatcher;

import java.util.TimerTask;

/** 
 * 延时任务处理
 */
class InitDataTask extends TimerTask {

    private final BeginMenuP mPresenter;

    InitDataTask(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void run() {
        MethodDispatcher.invoke(mPresenter, "initDataUI");
    }

}
