/*
 * Calls a named method on an object either on the main thread or on a new thread, chosen by the
 * method name's suffix. Names ending in "UI" are posted to a Handler on the main looper, and names
 * ending in "BG" run on a fresh Thread. Any other name is ignored. Each class's matching declared
 * methods are found once by reflection, made accessible and cached. The call itself is carried out
 * by MethodInvokeTask.
 */
package com.lornelia.boxpc.utils;

import android.os.Handler;
import android.os.Looper;

import com.lornelia.utils.common.LogUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class MethodDispatcher {
    /**
     * Keyed by runtime class and guarded by locking on the map itself. Two threads may both scan
     * the same class, and the last list stored wins.
     */
    private static HashMap<Class, ArrayList<Method>> methodCache = new HashMap<Class, ArrayList<Method>>();
    private static Handler mainHandler;

    public static void invoke(Object obj, final String methodName, final Object... params) {
        boolean isUIThread = false;
        if (obj != null) {
            Class cls = obj.getClass();
            ArrayList<Method> methods;
            synchronized (methodCache) {
                methods = methodCache.get(cls);
            }

            if (methods == null) {
                methods = new ArrayList<Method>();

                // getDeclaredMethods covers only the class's own methods, so those inherited from
                // a superclass are never found.
                for (Method m : cls.getDeclaredMethods()) {
                    String name = m.getName();
                    if (name.endsWith("UI") || name.endsWith("BG")) {
                        m.setAccessible(true);
                        methods.add(m);
                    }
                }
                synchronized (methodCache) {
                    methodCache.put(cls, methods);
                }
            }

            // A null name still fills the cache but invokes nothing.
            if (methodName != null) {
                if (methodName.endsWith("UI")) {
                    isUIThread = true;
                } else if (!methodName.endsWith("BG")) {
                    return;
                }
                Method method = null;
                // Lookup is by name only, so for overloads the first match in reflection order is
                // used whatever the params are.
                for (Method m : methods) {
                    if (m.getName().equals(methodName)) {
                        method = m;
                        break;
                    }
                }

                if (method != null) {
                    MethodInvokeTask task = new MethodInvokeTask(obj, method, params);
                    if (isUIThread) {
                        if (mainHandler == null) {
                            mainHandler = new Handler(Looper.getMainLooper());
                        }
                        mainHandler.post(task);
                    } else {
                        new Thread(task).start();
                    }
                } else {
                    // An unknown name throws only in debug builds; otherwise the call is silently
                    // dropped.
                    if (LogUtil.DEBUG) {
                        throw new UnsupportedOperationException("looperUtil err className:" + obj.getClass().getSimpleName() + ",methodName:" + methodName);
                    }
                }
            }
        }
    }


}
