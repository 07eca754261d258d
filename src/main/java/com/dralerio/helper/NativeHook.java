/*
 * Static helpers for a plugin host: copying and loading a native hook library for a plugin
 * package, telling the VM type, picking a readable and writable storage volume path, and testing
 * for launcher intents. The library work runs only while isHook is set, and it depends on call
 * order. copyHookSoFile places the library in the plugin's native library directory.
 * hookMediaPlayerNativeMtd later loads it from that same path and then hands MediaPlayer's native
 * method to hookNatives.
 */
package com.dralerio.helper;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.storage.StorageManager;
import android.util.Log;

import com.dralerio.droidplugin.core.PluginDirHelper;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class NativeHook {
    private native static void hookNormalMethod(Object sourceMethod, Object destMethod);

    private native static int hookNatives(Object obj, String topPackageName, boolean art);

    /**
     * A java.vm.version starting with 2 is taken as ART; Dalvik reports 1.x versions.
     */
    private static boolean isArt() {
        String vmVersion = System.getProperty("java.vm.version");
        return vmVersion.startsWith("2");
    }

    private native void mark();

    public static boolean mFixDataPathFlag = false;

    private static boolean isHook = false;

    /**
     * An existing file is kept, not overwritten, but chmod 755 runs on every call. Waiting before
     * destroy lets chmod finish. Any failure, including a missing asset, is dropped silently.
     */
    public static void copyHookSoFile(Context hostContext, String pkg) {
        if (isHook) {
            try (InputStream in = hostContext.getAssets().open("libhookNative-jni.so")) {
                if (in != null) {
                    String pdir = PluginDirHelper.getPluginNativeLibraryDir(hostContext, pkg);
                    final File oatFile = new File(pdir, "libhookNative-jni.so");
                    if (!oatFile.exists()) {
                        Utils.copyFileStream(in, oatFile.getAbsolutePath());
                    }
                    Process chmod = Runtime.getRuntime().exec("chmod 755 " + oatFile.getAbsolutePath());
                    try {
                        chmod.waitFor();
                    } finally {
                        chmod.destroy();
                    }
                    Log.i("ming", "so path:"+oatFile.getAbsolutePath());
                }
            } catch (Exception ex) {
            }
        }
    }

    public static int getPort() {
        Log.i("ming", "getPort");
        return 9690;
    }

    /**
     * Returns the only path when there is one and the second when there are several, so [A, B, C]
     * gives B; an empty list gives null.
     */
    public static String getUsbPath(Context context) {
        ArrayList<String> dev = getUsbPaths(context);
        if (dev.size() > 0) {
            return dev.size() == 1 ? dev.get(0) : dev.get(1);
        } else {
            return null;
        }
    }

    /**
     * StorageManager.getVolumePaths is not public API, so it is called by reflection. If that
     * fails, the list built so far is returned; it may be empty but is never null.
     */
    public static ArrayList<String> getUsbPaths(Context context) {
        final StorageManager sm = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        final ArrayList<String> paths = new ArrayList<String>();
        try {
            final Method getVolumePaths = sm.getClass()
                    .getMethod("getVolumePaths");
            final String[] Paths = (String[]) getVolumePaths.invoke(sm);
            for (int i = 0; i < Paths.length; i++) {
                File tmp = new File(Paths[i]);
                if (tmp.canRead() && tmp.canWrite()) {
                    paths.add(Paths[i]);
                }
            }
        } catch (Exception e) {
        }
        return paths;
    }

    /**
     * True only for ACTION_MAIN with CATEGORY_LAUNCHER among the categories; null categories count
     * as no match.
     */
    public static boolean isLauncherActivity(Intent intent) {
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            if (intent.getCategories() != null) {
                boolean has = false;
                for (String cate : intent.getCategories()) {
                    if (Intent.CATEGORY_LAUNCHER.equals(cate)) {
                        has = true;
                        break;
                    }
                }
                if (has) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public static void hookMediaPlayerNativeMtd(Context hostContext, ClassLoader cl, String pkg) {
        if (isHook) {
            try {
                String pdir = PluginDirHelper.getPluginNativeLibraryDir(hostContext, pkg);
                File soFile = new File(pdir, "libhookNative-jni.so");
                System.load(soFile.getAbsolutePath());
                Class c = cl.loadClass("android.media.MediaPlayer");
                // The lookup needs the exact parameter list (IBinder, String, String[], String[]);
                // a mismatch throws NoSuchMethodException, which is logged.
                Method m = c.getDeclaredMethod("nativeSetDataSource", IBinder.class, String.class, String[].class, String[].class);
                hookNatives(m, "hook", isArt());
            } catch (Exception ex) {
                Log.i("ming", "nativeHook err:" + ex);
            }
        }
    }

}
