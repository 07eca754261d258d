// Stand-in for an analytics SDK's static facade: the same no-op calls as com.analytics.sdk.AnalyticsSdk.
package com.analytics.agent;

public class AnalyticsSdk extends com.analytics.sdk.AnalyticsSdk {
}
