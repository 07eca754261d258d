package com.lornelia.boxpc;

/**
 * Reports that a splash ad was displayed or clicked, as an analytics event.
 */
class AdEventRunnable implements Runnable {
    private final LauncherAdController controller;
    private final String adId;
    private final String event;

    AdEventRunnable(LauncherAdController controller, String adId, String event) {
        this.controller = controller;
        this.adId = adId;
        this.event = event;
    }

    @Override
    public void run() {
        com.a.a.b_2.a(controller.context, "LauncherAd_Statistics", event + ":" + adId);
    }
}
