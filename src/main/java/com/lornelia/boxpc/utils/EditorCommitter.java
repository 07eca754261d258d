package com.lornelia.boxpc.utils;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EditorCommitter {
    private static final Method applyMethod = findApplyMethod();

    /**
     * 查找 Editor 的 apply 方法
     * 该方法主要用于获取 Editor 类的 apply 方法，以便在后续操作中调用
     *
     * @return 返回找到的 apply 方法，如果未找到则返回 null
     */
    private static Method findApplyMethod() {
        try {
            Class cls = SharedPreferences.Editor.class;
            return cls.getMethod("apply");
        } catch (NoSuchMethodException unused) {
            return null;
        }
    }

    /**
     * 提交 SharedPreferences 的编辑操作
     * 根据是否存在 apply 方法，采用不同的提交方式，优先使用 apply 方法提交
     *
     * @param editor SharedPreferences 的编辑器，用于执行数据提交操作
     */
    public static void commitEditor(SharedPreferences.Editor editor) {
        try {
            if (applyMethod != null) {
                applyMethod.invoke(editor);
                return;
            }
        } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
        }
        editor.commit();
    }
}
