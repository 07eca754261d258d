package com.lornelia.boxpc.utils;

import java.lang.reflect.Method;

/**
 * Calls one method of an object with the given arguments, on whatever thread runs it (the main
 * thread for "...UI" methods, a new thread for "...BG" ones). An exception thrown by the call is
 * printed, not passed on.
 */
public class MethodInvokeTask implements Runnable {

	private final Object target;
	private final Method method;
	private final Object[] params;

	public MethodInvokeTask(Object target, Method method, Object[] params) {
		this.target = target;
		this.method = method;
		this.params = params;
	}

	@Override
	public void run() {
		try {
			method.invoke(target, params);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
