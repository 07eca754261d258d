/*
 * Presenter for the navigation bar. It feeds a DialogView its clock text, network icon and
 * notification visibility, and passes app-close package names to its app filter. While mTimeFlag
 * is set, a background thread refreshes the date and time once a second. A broadcast receiver
 * tracks connectivity and Wi-Fi RSSI, and a PhoneStateListener tracks mobile signal, so the icon
 * can be redrawn with the strength for the active network type. The constructor registers the
 * app-close receiver; register and unRegister start and stop the clock and state receiver, and
 * onDestroy releases the app-close receiver and the phone listener.
 */
package com.lornelia.boxpc.presenter;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.lornelia.boxpc.utils.DateTimeHelper;
import com.lornelia.boxpc.utils.ReflectInvoker;
import com.lornelia.boxpc.view.DialogView;

/**
 * the presenter of the nav bar
 */
public class NavBarViewP {
    Context mContext;
    DialogView mNavBarViewImp;
    private StateChangeReceiver mChangeReceiver;
    private DateTimeHelper mDateEx;
    /**
     * Volatile because the clock thread reads it on every loop pass while register and unRegister
     * write it from the caller's thread; once cleared, the loop ends within about one sleep
     * interval.
     */
    volatile boolean mTimeFlag = false;
    private static final String LOCAL_APP_CLOSE = "com.localapp.close";
    private LocalAppCloseReceiver mLocalAppCloseReceiver;


    public NavBarViewP(Context context, DialogView dialogView) {
        mContext = context;
        mNavBarViewImp = dialogView;
        listenerAppClosed();
    }


    private void listenerAppClosed() {
        mLocalAppCloseReceiver = new LocalAppCloseReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(LOCAL_APP_CLOSE);
        mContext.registerReceiver(mLocalAppCloseReceiver, intentFilter);
    }


    /**
     * app关闭接收器
     */
    class LocalAppCloseReceiver extends BroadcastReceiver {
        final NavBarViewP presenter;

        LocalAppCloseReceiver(NavBarViewP p) {
            presenter = p;
        }

        @Override
        public void onReceive(Context mContext, Intent intent) {
            // Only com.localapp.close broadcasts carrying a non-empty "id" extra get through, and
            // that id is passed to setAppsFilter as a package name.
            if (intent == null) return;
            String action = intent.getAction();
            if (action == null || !LOCAL_APP_CLOSE.equals(action)) return;
            Bundle bundle = intent.getExtras();
            if (bundle == null)
                return;
            String packageName = (String) bundle.get("id");

            if (packageName == null || packageName.equals("")) {
                return;
            }
            presenter.mNavBarViewImp.setAppsFilter(packageName);
        }
    }

    /**
     * The phone listener is detached only if register has created the state receiver. The state
     * receiver itself is unregistered by unRegister.
     */
    public void onDestroy() {
        if (mContext != null)
            mContext.unregisterReceiver(mLocalAppCloseReceiver);
        if (mChangeReceiver != null)
            mChangeReceiver.mTel.listen(mChangeReceiver.mTelListener, PhoneStateListener.LISTEN_NONE);
    }


    public void register() {
        mTimeFlag = true;
        // Each call starts a fresh clock thread, while the state receiver is created once and
        // reused across register and unRegister cycles.
        new Thread(new TimeRunable(this)).start();
        if (mChangeReceiver == null) {
            mChangeReceiver = new StateChangeReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter
                .addAction(WifiManager.RSSI_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        if (mContext != null)
            mContext.registerReceiver(mChangeReceiver, intentFilter);
    }

    class TimeRunable implements Runnable {
        final NavBarViewP presenter;

        TimeRunable(NavBarViewP p) {
            presenter = p;
        }

        @Override
        public void run() {
            // setDateUI is invoked by name once a second while the flag is set
            while (presenter.mTimeFlag) {
                ReflectInvoker.invokeMethod(presenter,"setDateUI");
                SystemClock.sleep(1000);
            }
        }
    }

    /**
     * Runs on the clock thread. Hour and minute are zero-padded to two digits, so 9 and 5 give
     * "09:05", and the date text uses the pattern yyyy/MM/dd.
     */
    void setDateUI() {
        if (mDateEx == null) {
            mDateEx = new DateTimeHelper();
        }
        mDateEx.setTimeMillis(System.currentTimeMillis());

        String minute = String.valueOf(mDateEx.getMinute());
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        String hour = String.valueOf(mDateEx.getHour());
        if (hour.length() == 1) {
            hour = "0" + hour;
        }
        String time = hour + ":" + minute;

        mDateEx.setPattern("yyyy/MM/dd");
        mNavBarViewImp
                .setDateTime(mDateEx.toString(), time);

    }

    public void unRegister() {
        mTimeFlag = false;
        if (mContext != null)
            mContext.unregisterReceiver(mChangeReceiver);
    }

    /**
     * Sends net.change.action with no extras.
     */
    public void updateLauncherData() {
        Intent intent = new Intent();
        intent.setAction("net.change.action");
        mContext.sendBroadcast(intent);
    }

    /**
     * 接收网络状态变化广播
     */
    class StateChangeReceiver extends BroadcastReceiver {
        /**
         * The last known strengths and network state are kept between events, so an event from one
         * source can redraw the icon using the other source's values; mNetType -1 means no
         * network.
         */
        int mMobileStrength;
        private int mWifiStrength;
        boolean mIsHaveNet = false;
        int mNetType = -1;
        private WifiManager mWifiManager;
        private TelephonyManager mTel;
        private TelListener mTelListener;
        private ConnectivityManager mNetManager;
        final NavBarViewP presenter;

        public StateChangeReceiver(NavBarViewP p) {
            presenter = p;
            // The phone listener is attached when the receiver is built, so signal updates begin
            // before the receiver is registered for broadcasts.
            mTel = (TelephonyManager) p.mContext.getSystemService(Context.TELEPHONY_SERVICE);
            mTelListener = new TelListener(this);
            mTel.listen(mTelListener,
                    PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }

        /**
         * 监听手机信号强度变化
         */
        class TelListener extends PhoneStateListener {
            final StateChangeReceiver receiver;

            TelListener(StateChangeReceiver receiver) {
                this.receiver = receiver;
            }

            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                // The GSM level is doubled and 113 is subtracted, keeping the magnitude: level 20
                // gives |40 − 113| = 73, and level 31 gives |62 − 113| = 51.
                int level = signalStrength.getGsmSignalStrength();
                level = 2 * level;
                level = Math.abs(level);
                receiver.mMobileStrength = Math.abs(level - 113);
                // The icon is redrawn from here only when mobile is the active type; otherwise the
                // value waits for the next connectivity event.
                if (receiver.mNetType == ConnectivityManager.TYPE_MOBILE) {
                    receiver.presenter.mNavBarViewImp.updateNetworkIcon(receiver.mIsHaveNet, receiver.mNetType, receiver.mMobileStrength);

                }

            }

        }

        @SuppressLint("NewApi")
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // This literal equals ConnectivityManager.CONNECTIVITY_ACTION, the action added in
            // register.
            if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                if (mNetManager == null) {
                    mNetManager = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                }

                NetworkInfo info = mNetManager.getActiveNetworkInfo();
                // A missing or unavailable active network sets the type to -1 and clears
                // mIsHaveNet.
                if (info != null && info.isAvailable()) {
                    mNetType = info.getType();
                    mIsHaveNet = true;
                } else {
                    mNetType = -1;
                    mIsHaveNet = false;
                }
                if (presenter.mNavBarViewImp != null) {
                    // Mobile uses the stored mobile strength; Wi-Fi and no network both pass
                    // mWifiStrength.
                    int street = mNetType == ConnectivityManager.TYPE_MOBILE ? mMobileStrength : mWifiStrength;
                    presenter.mNavBarViewImp.updateNetworkIcon(mIsHaveNet, mNetType, street);
                }
                presenter.mNavBarViewImp.setNotifyVisible(mIsHaveNet);

            } else if (
                    WifiManager.RSSI_CHANGED_ACTION.equals(action)) {

                if (mWifiManager == null) {
                    mWifiManager = (WifiManager) context
                            .getSystemService(Context.WIFI_SERVICE);

                }
                if (presenter.mNavBarViewImp == null) {
                    return;
                }
                WifiInfo info = mWifiManager.getConnectionInfo();
                if (info == null) {
                    return;
                }
                // The RSSI is stored even when Wi-Fi is not active, so a later connectivity change
                // can use it; the icon is redrawn now only while Wi-Fi is the active type.
                mWifiStrength = info.getRssi();
                if (mNetType == ConnectivityManager.TYPE_WIFI) {
                    presenter.mNavBarViewImp.updateNetworkIcon(mIsHaveNet, mNetType,
                            mWifiStrength);
                }

            }

        }
    }
}
