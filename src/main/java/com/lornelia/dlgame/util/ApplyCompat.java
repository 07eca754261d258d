/*
 * Saves SharedPreferences edits with apply when that method exists on Editor, and with commit
 * otherwise.
 */
package com.lornelia.dlgame.util;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class ApplyCompat {

    /**
     * Looked up once when the class loads. It is null when Editor has no apply method.
     */
    private static final Method applyMethod=findApplyMethod();

    private static Method findApplyMethod(){
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ignored) {
        }
        return null;
    }

    public static void applyOrCommit(SharedPreferences.Editor editor){
		/*
		 * If 'apply' method exists, we use apply,
		 * otherwise we fall back to commit.
		 */
        try {
            if (applyMethod!=null){
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
        // Reached when apply is absent or when invoking it throws one of the caught reflection
        // exceptions. commit then writes synchronously.
        editor.commit();
    }
}
