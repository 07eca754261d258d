/*
 * Swaps the Runtime instance held in the static mRuntime field for a proxy object, keeping the
 * original through setOldObj and passing this hook as the proxy's handler. The proxy's interface
 * list comes from getAllInterfaces on the original object's class. createHookHandle supplies the
 * RunTimeHookHandle tied to this hook.
 */
package com.dralerio.droidplugin.hook.proxy;

import android.content.Context;
import android.util.Log;

import com.dralerio.droidplugin.hook.BaseHookHandle;
import com.dralerio.droidplugin.hook.handle.RunTimeHookHandle;
import com.dralerio.helper.MyProxy;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class RunTimeHook extends ProxyHook {

    public RunTimeHook(Context context) {
        super(context);
    }

    /**
     * Collects the interfaces declared directly by c and by each superclass up to the root,
     * skipping duplicates and keeping first-seen order. Interfaces reached only by extending other
     * interfaces are not added. A class chain that implements nothing yields an empty array.
     */
    private Class<?>[] getAllInterfaces(Class c) {
        ArrayList<Class> infaces = new ArrayList<Class>();
        for (Class f : c.getInterfaces()) {
            if (!infaces.contains(f)) {
                infaces.add(f);
            }
        }
        Class sup = c.getSuperclass();
        while (sup != null) {
            for (Class f : sup.getInterfaces()) {
                if (!infaces.contains(f)) {
                    infaces.add(f);
                }
            }
            sup = sup.getSuperclass();
        }

        Class[] fs = new Class[infaces.size()];
        for (int i = 0; i < infaces.size(); i++) {
            fs[i] = infaces.get(i);
        }
        return fs;
    }

    @Override
    protected BaseHookHandle createHookHandle() {
        return new RunTimeHookHandle(mHostContext);
    }


    @Override
    protected void onInstall(ClassLoader classLoader) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        //Runtime
        final Class<?> runtimeClass = Class.forName("java.lang.Runtime");
        Field mRuntime = runtimeClass.getDeclaredField("mRuntime");
        mRuntime.setAccessible(true);
        setOldObj(mRuntime.get(null));

        Class<?>[] fs = getAllInterfaces(mOldObj.getClass());
        Object mRuntimeProxy = MyProxy.newProxyInstance(mOldObj.getClass().getClassLoader(),
                fs, this);
        // The field is static, so null is passed as the receiver when writing the proxy back.
        mRuntime.set(null, mRuntimeProxy);
        Log.i("ming","hook runtime suc");
    }
}
