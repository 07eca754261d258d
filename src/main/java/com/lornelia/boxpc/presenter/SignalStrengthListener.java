/*
 * Turns GSM signal-strength updates into signalLevel on NetworkStateReceiver, and redraws the nav
 * bar icon when mobile is the active network.
 */
package com.lornelia.boxpc.presenter;

import android.net.ConnectivityManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

class SignalStrengthListener extends PhoneStateListener {

    final NetworkStateReceiver receiver;

    SignalStrengthListener(NetworkStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // 获取手机信号强度
        int asu = signalStrength.getGsmSignalStrength();
        int dbm = Math.abs(asu * 2);
        // Worked example: an ASU of 20 gives dbm 40 and level |40 − 113| = 73. An ASU of 0 gives
        // 113.
        receiver.signalLevel = Math.abs(dbm - 113);
        if (receiver.networkType == ConnectivityManager.TYPE_MOBILE) {//手机
            receiver.presenter.mNavBarViewImp.updateNetworkIcon(receiver.connected, receiver.networkType,
                    receiver.signalLevel);
        }
    }
}
