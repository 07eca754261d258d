/*
 * Runs a named method of an object on the main thread or on a new thread, depending on whether the
 * name ends in UI or BG. The first call for a class scans its declared methods, makes the UI and
 * BG ones accessible and caches them per class; each call then finds the method by name and wraps
 * it in a MethodInvokeTask.
 */
package com.lornelia.dlgame.dialog;

import com.lornelia.boxpc.utils.MethodInvokeTask;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 专门用来分发UI线程的 方法
 *
 * 使用UI和BG两个后缀分别区分后台线程方法及UI线程
 */

public class MethodDispatcher {

    /** 缓存方法 */
    private static HashMap<Class<?>, ArrayList<Method>> methodCache = new HashMap<Class<?>, ArrayList<Method>>();

    private static Handler mainHandler;

    /**
     * 分发方法
     *
     * @param host         方法执行对像
     * @param methodName   方法名
     * @param methodParams 方法参数
     */
    public static synchronized void dispatchMethod(Object host, String methodName, Object... methodParams) {
        if (host == null) return;
        Class<?> cls = host.getClass();
        ArrayList<Method> methods = methodCache.get(cls);
        if (methods == null) {
            methods = new ArrayList<Method>();
            // getDeclaredMethods skips inherited methods, so only methods declared on the host's
            // exact class can be dispatched.
            for (Method m : cls.getDeclaredMethods()) {
                String methodFullName = m.getName();
                if (methodFullName.endsWith("UI") || methodFullName.endsWith("BG")) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
            methodCache.put(cls, methods);
        }

        if (methodName == null) return;
        boolean isUI = false;
        if (methodName.endsWith("UI")) {
            isUI = true;
        } else if (!methodName.endsWith("BG")) {
            return;
        }

        Method m = null;
        for (Method method : methods) {
            // Matching is by name only and parameter types are not checked, so with overloads the
            // first one listed wins.
            if (method.getName().equals(methodName)) {
                m = method;
                break;
            }
        }

        if (m != null) {
            MethodInvokeTask task = new MethodInvokeTask(host, m, methodParams);
            if (isUI) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mainHandler.post(task);
            } else {
                new Thread(task).start();
            }
        }
    }
}
