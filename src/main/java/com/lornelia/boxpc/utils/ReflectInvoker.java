/*
 * Calls a method of an object by name through reflection, either posted to the main thread or run
 * on a new thread. Declared methods of each target class that pass a name check are made
 * accessible and cached per class. Later calls reuse that list and take the first method whose
 * name matches exactly. The method is synchronized, which guards both the shared cache and the
 * lazily created main-thread Handler.
 */
package com.lornelia.boxpc.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class ReflectInvoker {
	private static HashMap<Class<?>, ArrayList<Method>> methodCache = new HashMap<Class<?>, ArrayList<Method>>();
	private static Handler mainHandler;

	/**
	 * 通过反射按方法名调用目标对象的方法，并根据方法名后缀选择在主线程或新线程中执行
	 */
	public static synchronized void invokeMethod(Object target, String methodName, Object...param){
		if(target == null)
			return ;

		Class<?> targetClass = target.getClass();
		// Only methods declared by the target's own class are collected; inherited ones are not
		// returned by getDeclaredMethods.
		ArrayList<Method> methods = methodCache.get(targetClass);
		if(methods == null){
			methods = new ArrayList<Method>();
			for(Method method : targetClass.getDeclaredMethods()){
				String name = method.getName();
				if(name.endsWith("") || name.endsWith("")){
					method.setAccessible(true);
					methods.add(method);
				}
			}
			methodCache.put(targetClass, methods);
		}

		if(methodName == null)
			return ;
		boolean isMainThread;
		if(methodName.endsWith("")){
			isMainThread = true;
		} else if(methodName.endsWith("")) {
			isMainThread = false;
		} else {
			return ; 
		}

		// 方法名
		Method findMethod = null;
		// Matching is by name alone, so among overloads the first in the cached list wins,
		// whatever param holds.
		for (Method method : methods) {
			if(method.getName().equals(methodName)){
				findMethod = method;
				break;
			}
		}
		if (findMethod == null)
			return ;

		// 调用
		Runnable runnable = new MethodInvokeTask(target, findMethod, param);
		if(isMainThread){
			// Created on the first main-thread request and bound to the main Looper, so posting
			// works from any calling thread.
			if (mainHandler == null)
				mainHandler = new Handler(Looper.getMainLooper());
			mainHandler.post(runnable);
		} else {
			// Each background call gets its own thread, and invokeMethod returns without waiting
			// for it.
			new Thread(runnable).start();
		}
	}
}
