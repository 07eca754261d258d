/*
 * Tracks connectivity, Wi-Fi strength and mobile signal for the navigation bar's network icon.
 * Connectivity broadcasts set networkType and connected. Wi-Fi RSSI broadcasts update rssi. A
 * SignalStrengthListener registered in the constructor writes signalLevel into this receiver. Each
 * source redraws the icon with the level that matches the active network type.
 */
package com.lornelia.boxpc.presenter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

class NetworkStateReceiver extends BroadcastReceiver {

    final NavBarViewP presenter;

    public NetworkStateReceiver(NavBarViewP presenter) {
        this.presenter = presenter;
        // 获取手机信号强度
        telephonyManager = (TelephonyManager) presenter.mContext
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Registering here starts mobile signal updates before any broadcast arrives. The listener
        // keeps a reference back to this receiver, so it can write signalLevel.
        telephonyManager.listen(new SignalStrengthListener(this),
                SignalStrengthListener.LISTEN_SIGNAL_STRENGTHS);
    }

    /**
     * 网络类型
     */
    int networkType = -1;
    /**
     * 手机信号强度
     */
    int signalLevel;
    /**
     * 是否连接网络
     */
    boolean connected = false;

    /**
     * 手机信号
     */
    private TelephonyManager telephonyManager;
    /**
     * wifi 信号
     */
    private int rssi;
    /**
     * wifi管理类
     */
    private WifiManager wifiManager;
    /**
     * 网络状态管理类
     */
    private ConnectivityManager connectivityManager;

    @SuppressLint("NewApi")
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {//网络连接状态
                // Each system manager is fetched on first use and reused for later broadcasts.
                if (connectivityManager == null) {
                    connectivityManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                }
                NetworkInfo netInfo = connectivityManager
                        .getActiveNetworkInfo();
                if (netInfo != null && netInfo.isAvailable()) {
                    networkType = netInfo.getType();
                    connected = true;
                } else {
                    // -1 means no active network, the same as the initial value. With -1, neither
                    // the Wi-Fi check nor the mobile check in the listener will redraw the icon.
                    networkType = -1;
                    connected = false;
                }

                if (presenter.mNavBarViewImp != null) {
                    // Mobile networks show the phone signal level. Any other type shows the last
                    // Wi-Fi RSSI, which stays 0 until a strength broadcast arrives.
                    int level = networkType == ConnectivityManager.TYPE_MOBILE ? signalLevel : rssi;
                    presenter.mNavBarViewImp.updateNetworkIcon(connected, networkType, level);
                }
                presenter.mNavBarViewImp.setNotifyVisible(connected);
            } else if (action.equals(WifiManager.RSSI_CHANGED_ACTION)) {//wifi信号强度
                if (wifiManager == null) {
                    wifiManager = (WifiManager) context
                            .getSystemService(Context.WIFI_SERVICE);
                }
                if (presenter.mNavBarViewImp != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        rssi = wifiInfo.getRssi();
                        // The new RSSI is always stored, but it only redraws the icon while Wi-Fi
                        // is the active network.
                        if (networkType == ConnectivityManager.TYPE_WIFI) {//wifi
                            presenter.mNavBarViewImp.updateNetworkIcon(connected, networkType, rssi);
                        }
                    }
                }
            }

        }
    }
}
