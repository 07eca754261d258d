/*
 * Base screen for the app's activities: onCreate registers two broadcast receivers and onDestroy
 * unregisters them, and the class also sets up a shared title bar with a back button, weekday,
 * date and time texts and a network icon. A subclass calls initTitleBar after setContentView,
 * because it looks views up by id. When the back image exists, initTitleBar calls initViews, which
 * starts a HeartbeatTask thread with this activity and shows the ethernet icon if ethernet is the
 * active network. showChangeScreen fills whichever clock texts the layout has. A touch-down event
 * is swallowed when DialogUtils.isFastClick reports a rapid repeat.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.broadcastreceiver.MyBroadcastReceiver;
import com.lornelia.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 封装基本活动
 */
public class BaseActivity extends FragmentActivity {

    /**
     * These views stay null until initViews runs, which happens only when the layout has the back
     * image.
     */
    protected ImageView networkIcon;
    protected TextView timeText;
    protected TextView dateText;
    protected TextView weekText;
    protected TextView titleView;
    /**
     * Set to true in onCreate and false in onDestroy, so code holding this activity can test
     * whether it has been destroyed.
     */
    protected  boolean isRunning;
    protected IntentFilter wifiFilter;
    /**
     * Built at construction with this activity. onDestroy removes its pending what-21 messages and
     * then sets the field to null.
     */
    @SuppressLint("HandlerLeak")
    protected Handler handler = new BaseActivityHandler(this);

    /**
     * titleView is assigned whether or not the back image exists, and is null if the layout lacks
     * it. The clock views and the finish listener are set up only inside the null check.
     */
    public void initTitleBar() {
        ImageView back = (ImageView) findViewById(R.id.base_screen_return_img);
        titleView = (TextView) findViewById(R.id.base_screen_return_title);
        // Without a back image initViews is skipped, the clock fields stay null, and
        // showChangeScreen's null checks then skip every text.
        if ( back != null) {
            initViews();
            back.setOnClickListener(new BaseFinishClickListener(this));
        }
    }
    @SuppressLint("SimpleDateFormat")
    protected void initViews() {
        networkIcon = (ImageView) findViewById(R.id.menuscreen_id_network);
        weekText = (TextView) findViewById(R.id.menuscreen_id_week);
        dateText = (TextView) findViewById(R.id.menuscreen_id_data);
        timeText = (TextView) findViewById(R.id.menuscreen_id_time);
        // Each call starts a new thread, so calling initViews twice runs two HeartbeatTask
        // threads.
        new Thread(new HeartbeatTask(this)).start();
        // Only the ethernet case changes the icon here; any other network leaves the icon the
        // layout supplies.
        if(isEthernetConnected()){
            networkIcon.setImageResource(R.drawable.ethernet);
        }
    }

    /**
     * 判断WiFi是否连接
     * @param context context
     * @return 是否连接
     */
    boolean isWifiConnected(Context context){
        // Reports the state of the Wi-Fi network type even when Wi-Fi is not the active network,
        // unlike isEthernetConnected below.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State wifi = wifiInfo.getState();
        return (NetworkInfo.State.CONNECTED == wifi);
    }

    /**
     * 更新时间显示
     */
    @SuppressLint("SimpleDateFormat")
    void showChangeScreen() {
        // The weekday and the date come from one Date instance, while the time text reads the
        // clock again a moment later.
        Date nowTime = new Date();
        Calendar nowClock = Calendar.getInstance();
        nowClock.setTime(nowTime);
        // java.util.Calendar numbers days from 1 for Sunday to 7 for Saturday, so a Wednesday
        // gives 4 and selects main_screen_Wednesday.
        int date = nowClock.get(Calendar.DAY_OF_WEEK);
        if (null!=weekText){
            if (date == 1) {
                weekText.setText(getString(R.string.main_screen_Sunday));
            } else if (date == 2) {
                weekText.setText(getString(R.string.main_screen_Monday));

            } else if (date == 3) {
                weekText.setText(getString(R.string.main_screen_Tuesday));

            } else if (date == 4) {
                weekText.setText(getString(R.string.main_screen_Wednesday));

            } else if (date == 5) {
                weekText.setText(getString(R.string.main_screen_Thursday));

            } else if (date == 6) {
                weekText.setText(getString(R.string.main_screen_Friday));

            } else if (date == 7) {
                weekText.setText(getString(R.string.main_screen_Saturday));
            }
        }
        if (null!=dateText){
            // Four-digit year, then month and day each padded to two digits, separated by slashes.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");
            String nowDate = dateFormat.format(nowTime);
            dateText.setText(nowDate);
        }
        if (null!=timeText){
            // 24-hour hours and minutes, so five past nine in the evening shows as 21:05.
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            String formattedTime = timeFormat.format(new Date(System.currentTimeMillis()));
            timeText.setText(formattedTime);
        }
    }

    public boolean isEthernetConnected(){
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and that case falls through
        // to false.
        NetworkInfo nwInfo = cm.getActiveNetworkInfo();
        if(nwInfo != null && nwInfo.isAvailable()) return nwInfo.getType() == ConnectivityManager.TYPE_ETHERNET;
        else return false;
    }

    /**
     * Receives both the custom "com.lornelia.kill" action and connectivity changes, as set up in
     * onCreate.
     */
    MyBroadcastReceiver killReceiver=new MyBroadcastReceiver(this);
    /**
     * Created at construction so that onCreate and onDestroy register and unregister the same
     * instance.
     */
    private BroadcastReceiver wifiReceiver = new NetworkSignalReceiver(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning=true;
        // Each registration here is paired with an unregisterReceiver call in onDestroy.
        IntentFilter killFilter = new IntentFilter("com.lornelia.kill");
        killFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(killReceiver, killFilter);
        wifiFilter = new IntentFilter();
        wifiFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        wifiFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        wifiFilter.addAction("com.lornelia.tvpc.network");
        registerReceiver(wifiReceiver, wifiFilter);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isRunning=false;
        unregisterReceiver(killReceiver);
        unregisterReceiver(wifiReceiver);
        // Pending what-21 messages are dropped before the handler field is cleared.
        handler.removeMessages(21);
        handler=null;
    }
    @Override
    protected void onPause() {
        super.onPause();
        com.a.a.b_2.a(this);
        com.a.a.b_2.b(getClass().getName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.a.a.b_2.b(this);
        com.a.a.b_2.a(getClass().getName());
    }

    /**
     * 防止连续点击
     * @param ev ev
     * @return dispatchTouchEvent
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is filtered. Returning true consumes it, so child views never see a
        // down that arrives too soon after the previous one.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(DialogUtils.isFastClick())
                return true;
        }

        return super.dispatchTouchEvent(ev);
    }
}
