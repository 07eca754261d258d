// Stand-in for an API-store SDK that the app initialises but never calls.
package com.baidu.apistore.sdk;

import android.content.Context;

public class ApiStoreSDK {
    public static void init(Context context, String apiKey) {}
}
