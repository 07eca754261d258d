/*
 * Refreshes the activity's network icon each time the registered broadcast arrives. Wi-Fi is
 * checked first, then Ethernet; with neither connected, the wifi0 image is shown.
 */
package com.lornelia.cloudtv;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import com.lornelia.utils.DialogUtils;

class NetworkSignalReceiver extends BroadcastReceiver {
    final BaseActivity activity;

    NetworkSignalReceiver(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (this.activity.isWifiConnected(this.activity)) {
            // calculateSignalLevel with 5 levels maps the current RSSI to a level from 0 to 4,
            // which is passed to DialogUtils.setSignalLevel with the icon view.
            int signalLevel = WifiManager.calculateSignalLevel(((WifiManager) this.activity.getSystemService("wifi")).getConnectionInfo().getRssi(), 5);
            // networkIcon may be null, so each branch checks it before touching the view.
            if (this.activity.networkIcon != null) {
                DialogUtils.setSignalLevel(this.activity.networkIcon, signalLevel);
            }
        } else if (this.activity.isEthernetConnected()) {
            if (this.activity.networkIcon != null) {
                this.activity.networkIcon.setImageResource(R.drawable.ethernet);
            }
        } else if (this.activity.networkIcon != null) {
            this.activity.networkIcon.setImageResource(R.drawable.wifi0);
        }
    }
}
