// Stand-in for the analytics SDK's (obfuscated) entry points: every report is dropped.
package com.a.a;

import android.content.Context;
import java.util.Map;

public class b_2 {
    public static void a() {}
    public static void a(d config) {}
    public static void a(Context context) {}
    public static void a(String name) {}
    public static void a(Context context, String event) {}
    public static void a(Context context, String event, String value) {}
    public static void a(Context context, String event, Map<String, String> values) {}
    public static void b(Context context) {}
    public static void b(String name) {}
}
