// Stand-in for the analytics SDK's configuration object: holds what the app passes.
package com.analytics.sdk;

import android.content.Context;

public class AnalyticsConfig {
    public final Context context;
    public final String appKey;
    public final String channel;

    public AnalyticsConfig(Context context, String appKey, String channel) {
        this.context = context;
        this.appKey = appKey;
        this.channel = channel;
    }
}
