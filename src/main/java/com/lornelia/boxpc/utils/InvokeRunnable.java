package com.lornelia.boxpc.utils;

import java.lang.reflect.Method;

/**
 * ReflectInvoker's name for {@link MethodInvokeTask}.
 */
class InvokeRunnable extends MethodInvokeTask {

	InvokeRunnable(Object target, Method method, Object[] params) {
		super(target, method, params);
	}
}
