/*
 * Wraps one reflective call, a target, a method and fixed arguments, as a Runnable. run invokes it
 * and logs access failures and exceptions thrown by the method instead of passing them on.
 */
package com.lornelia.dlfileexplorer.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls one method of an object with the given arguments, for ThreadDispatcher.
 */
class MethodRunnable implements Runnable {
    private final Object target;
    private final Method method;
    private final Object[] args;

    MethodRunnable(Object target, Method method, Object[] args) {
        this.target = target;
        this.method = method;
        this.args = args;
    }

    @Override
    public void run() {
        try {
            method.invoke(target, args);
        } catch (IllegalAccessException e) {
            DebugLog.log("ThreadDispatcher", "cannot call " + method.getName() + ": " + e);
        } catch (InvocationTargetException e) {
            // getCause gives the method's own exception, not the reflection wrapper.
            DebugLog.log("ThreadDispatcher", method.getName() + " failed: " + e.getCause());
        }
    }
}
