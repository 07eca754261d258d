/*
 * Finds a method by exact name among a class's declared methods ending in UI or BG, with the
 * filtered list cached per runtime class, and hands it with the arguments to a MethodInvoker. The
 * static lock on dispatch guards both the cache and the main-thread handler, which is created on
 * first use.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 调用对象A中形如methodXXXBG()的方法
 * 该方法能在非UI线程执行，并且不会通知handler更新UI线程的界面
 * 或者
 * 调用对象A中形如methodXXXUI()的方法
 * 该方法能在UI线程执行，并能直接操作界面
 * XXX是该方法处理任务名称
 */
public class MethodDispatcher {
	private static HashMap<Class<?>, ArrayList<Method>> methodCache = new HashMap<Class<?>, ArrayList<Method>>();
	private static Handler mainHandler;
	/**
	 * 
	 * @param object 类成员的引用
	 * @param methodName 方法名称
	 * @param params 参数
	 */
	public static synchronized void dispatch(Object object, String methodName, Object... params) {
		if (object == null) return;
		Class<?> c = object.getClass();
		ArrayList<Method> methods = methodCache.get(c);
		if (methods == null) {	//	此类还没有载入过
			methods = new ArrayList<Method>();
			// getDeclaredMethods excludes inherited methods, so UI or BG methods of a superclass
			// are never found for a subclass instance.
			Method[] decMethods = c.getDeclaredMethods();	//	获取该类中的声明的所有方法
			String methodNameTemp;
			for (Method m : decMethods) {
				methodNameTemp = m.getName();
				if (methodNameTemp.endsWith("UI") || methodNameTemp.endsWith("BG")) {
					m.setAccessible(true);
					methods.add(m);
				}
			}
			// The list is cached even when empty, so each class is scanned only once.
			methodCache.put(c, methods);
		}
		
		if (methodName == null) return;	//	没有声明调用的是哪个类方法
		boolean isUI = methodName.endsWith("UI");	//	是否在UI线程
		if (!isUI && !methodName.endsWith("BG")) return;	//	不能分配到相应的方法
		
		Method targetMethod = null;
		for (Method m : methods) {
			// Matches by name only; with overloads, any one of them may be picked, whatever the
			// params.
			if (m.getName().equals(methodName)) {
				targetMethod = m;
				break;
			}
		}
		if (targetMethod == null) return;	// 无此方法
		
		MethodInvoker invoker = new MethodInvoker(object, targetMethod, params);
		if (isUI) {
			//	添加消息到UI线程中
			if (mainHandler == null) {
				mainHandler = new Handler(Looper.getMainLooper());
			}
			mainHandler.post(invoker);
		} else {
			//	添加消息到工作线程中
			Thread thread = new Thread(invoker);
			thread.start();
		}
	}
	
}
