/*
 * Asks the begin menu view to refresh itself when a status refresh reports it finished; a false
 * result does nothing.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.ResultCallback;

/** 
 * 状态刷新回调
 */
class BeginMenuRefreshCallback implements ResultCallback {

    private final BeginMenuP mPresenter;

    BeginMenuRefreshCallback(BeginMenuP presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onFinished(boolean finished) {
        if (finished) {
            mPresenter.mBeginMenuView.refreshView();
        }
    }

}
