// Stand-in for the analytics SDK's (obfuscated) configuration object: holds what the app passes.
package com.a.a;

import android.content.Context;

public class d extends com.analytics.sdk.AnalyticsConfig {
    public d(Context context, String appKey, String channel) {
        super(context, appKey, channel);
    }
}
