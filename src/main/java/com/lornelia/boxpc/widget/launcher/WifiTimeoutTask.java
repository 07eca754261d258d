/*
 * Waits ten seconds, then shows a tip if the WLAN enabled state still equals previousWifiEnabled
 * and no state change was flagged. An interrupted sleep is printed, and the check runs at once.
 */
package com.lornelia.boxpc.widget.launcher;

import com.lornelia.boxpc.widget.TipWindow;

/**
 * 切换WIFI 时的超时提示
 */
class WifiTimeoutTask implements Runnable {
    final NotifyPopup settings;

    WifiTimeoutTask(NotifyPopup popup) {
        this.settings = popup;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(10000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        if (this.settings.previousWifiEnabled == this.settings.wifiManager.isWifiEnabled() && !this.settings.wifiStateChanged) {
            TipWindow.showMessage("您的设备未响应本次操作，可能不支持本功能。");
        }

    }
}
