// Stand-in for an analytics SDK's static facade: the same no-op calls as com.analytics.sdk.AnalyticsSdk.
package com.analytics.agent;

public class Analytics extends com.analytics.sdk.AnalyticsSdk {
}
