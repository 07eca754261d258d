/*
 * Continues LauncherP start-up after an update check. Any nonzero result logs how long the check
 * took, resets lastLoadTime so the next timing starts here, and calls autoLogin. A result of 0
 * does nothing.
 */
package com.lornelia.boxpc.presenter;

import com.lornelia.boxpc.utils.UpdateResultCallback;
import com.lornelia.boxpc.widget.TipWindow;

class UpdateCheckCallback implements UpdateResultCallback {

    final LauncherP presenter;

    UpdateCheckCallback(LauncherP presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(int result) {
        if (result != 0) {
            TipWindow.showInfo("检查更新结束");
            TipWindow
                    .showWarning("检查更新时间：" + (System.currentTimeMillis() - presenter.lastLoadTime));
            presenter.lastLoadTime = System.currentTimeMillis();
            presenter.autoLogin();
        }
    }

}
