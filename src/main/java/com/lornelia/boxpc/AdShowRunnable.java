/*
 * Walks a list of image ads on a background thread and drives the controller's handler. For each
 * ad it posts what-31 to set the skip button's focusability, then what-24 with the ad to show,
 * then sleeps for that ad's showtime. When the loop ends it posts a null what-24, which the
 * handler treats as a dismiss.
 */
package com.lornelia.boxpc;

import android.os.Message;

import com.lornelia.boxpc.mode.bean.LauncherAd;

import java.util.List;

class AdShowRunnable implements Runnable {
    final LauncherAdController controller;
    private final int adCount;
    private final List launcherAds;

    AdShowRunnable(LauncherAdController adController, int nLength, List launcherAds) {
        controller = adController;
        adCount = nLength;
        this.launcherAds = launcherAds;
    }

    @Override
    public void run() {
        // adIndex is shared with the controller, so setting it to 1000 elsewhere ends this loop
        // once the current sleep is over.
        while (controller.adIndex < adCount) {
            final LauncherAd launcherAd = (LauncherAd) launcherAds.get(controller.adIndex);
            if (controller.handler != null) {
                Message msg = controller.handler.obtainMessage();
                msg.what = 31;// 设置跳过按钮能否获得焦点
                msg.obj = launcherAd.getStrSkip().equals("1");
                controller.handler.sendMessage(msg);
            }
            controller.adIndex++;
            if (controller.handler != null) {
                Message msg = controller.handler.obtainMessage();
                msg.what = 24;//广告播放
                msg.obj = launcherAd;
                controller.handler.sendMessage(msg);
            }
            long sleep = 0;
            if (!launcherAd.getStrShowTime().equals("")) {
                // An empty showtime means no wait, and "5" sleeps 5000 ms. A non-numeric value
                // throws NumberFormatException and ends this thread.
                sleep = Integer.parseInt(launcherAd.getStrShowTime());
            }
            sleep *= 1000;//转为毫秒
            try {
                Thread.sleep(sleep);//用户看广告的时长
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 1000 marks an ad that was clicked or closed by the user, so no further dismiss message
        // is sent.
        if (controller.handler != null && controller.adIndex != 1000) {
            Message msg = controller.handler.obtainMessage();
            msg.what = 24;//广告播放完，结束广告
            msg.obj = null;
            controller.handler.sendMessage(msg);
        }
    }
}
