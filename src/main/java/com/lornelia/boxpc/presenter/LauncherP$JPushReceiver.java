package com.lornelia.boxpc.presenter;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * 广播接受注册和消息推送类型
 */
public class LauncherP$JPushReceiver extends BroadcastReceiver {
    public NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            Log.d("JPush", "JPush用户注册成功");
            LauncherP.forwardJPushBroadcast(context, intent);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "接受到推送下来的自定义消息");
            LauncherP.handleJPushMessage(context, intent);
            if (LauncherP.launcherView != null) {
                LauncherP.launcherView.setMessageTipVisible(true);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d("JPush", "接受到推送下来的通知");
            LauncherP.handleJPushMessage(context, intent);
            LauncherP.forwardJPushBroadcast(context, intent);
            if (LauncherP.launcherView != null) {
                LauncherP.launcherView.setMessageTipVisible(true);
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d("JPush", "用户点击打开了通知");
            LauncherP.forwardJPushBroadcast(context, intent);
        } else {
            Log.d("JPush", "Unhandled intent - " + intent.getAction());
        }
    }

}
