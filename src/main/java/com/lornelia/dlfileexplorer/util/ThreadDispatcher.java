/*
 * Calls a method on an object by name through reflection. It runs the method on the main thread
 * when the name ends in UI, or on a new thread when it ends in BG. Methods with those suffixes
 * declared directly on the object's runtime class are collected once per class, made accessible
 * and cached.
 */
package com.lornelia.dlfileexplorer.util;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ThreadDispatcher {
    private static Handler mainHandler;
    /**
     * Shared by all callers; each read and write is locked, but two threads may build the same
     * class's list at once, and the later put is kept.
     */
    private static HashMap<Class<?>, ArrayList<Method>> methodCache = new HashMap<>();

    static public void invoke(Object obj, String name, Object... args) {
        if (obj == null)
            return;

        // Find all UI and BG methods defined in this class
        Class<?> objClass = obj.getClass();
        ArrayList<Method> methods;
        synchronized (methodCache) {
            methods = methodCache.get(objClass);
        }
        if (methods == null) {
            methods = new ArrayList<>();
            for (Method method : objClass.getDeclaredMethods()) {
                String methodName = method.getName();
                if (methodName.endsWith("UI") || methodName.endsWith("BG")) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
            synchronized (methodCache) {
                methodCache.put(objClass, methods);
            }
        }

        // A null name only fills the cache.
        if (name == null)
            return;

        // Check if we want to run on UI thread
        boolean runOnUI;
        if (name.endsWith("UI"))
            runOnUI = true;
        else if (name.endsWith("BG"))
            runOnUI = false;
        else
            return;

        // Try to match the name to a method
        Method targetMethod = null;
        // Matches by name alone and ignores args, so among overloads the first in
        // getDeclaredMethods order is used; if nothing matches, nothing runs.
        for (Method m : methods) {
            if (m.getName().equals(name)) {
                targetMethod = m;
                break;
            }
        }

        if (targetMethod != null) {
            Runnable runnable = new MethodRunnable(obj, targetMethod, args);
            if (runOnUI) {
                if (mainHandler == null)
                    mainHandler = new Handler(Looper.getMainLooper());
                // Posting returns at once, and the method runs later on the main looper.
                mainHandler.post(runnable);
            } else {
                Thread thread = new Thread(runnable);
                thread.start();
            }
        }
    }
}
