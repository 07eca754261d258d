/*
 * Wraps one private SharedPreferences file, user_data, for storing, reading, removing and checking
 * values by key. Writes choose the typed put method from the value's runtime type, and reads
 * choose the typed get method from the default's runtime type. A value should therefore be read
 * back with a default of the type it was stored as. Every write goes through
 * EditorCommitter.commitEditor, which calls Editor.apply when that method exists and otherwise, or
 * if the call fails, commit().
 */
package com.lornelia.boxpc.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 * 用于统一操作应用的共享偏好设置，提供数据的存储、获取、删除和检查功能
 */
public class SharedPrefsUtil {
    /**
     * 删除指定键的值
     *
     * @param context context
     * @param key     key
     */
    public static void removeValue(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(
                "user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // A key that is not present leaves the file unchanged.
        edit.remove(key);
        EditorCommitter.commitEditor(edit);
    }


    /**
     * 统一存值
     * @param context
     * @param key 键
     * @param object 存的值
     */
    public static void putValue(Context context,String key,Object object){
        SharedPreferences sp = context.getSharedPreferences(
                "user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // A null object fails every instanceof test and reaches toString() below, throwing
        // NullPointerException.
        if (object instanceof String){
            edit.putString(key, (String)object);
        }else if(object instanceof Integer){
            edit.putInt(key,(Integer)object);
        }else if(object instanceof Boolean){
            edit.putBoolean(key,(Boolean)object);
        }else if(object instanceof Float){
            edit.putFloat(key,(Float)object);
        }else if(object instanceof Long){
            edit.putLong(key,(Long)object);
        }else{
            // Any other type is stored as its string: putValue(ctx, "k", 1.5d) saves "1.5", which
            // getValue returns only when given a String default.
            edit.putString(key, object.toString());
        }
        EditorCommitter.commitEditor(edit);
    }

    /**
     * 统一取值
     * @param context
     * @param key 键
     * @param defVal 默认值
     * @return
     */
    public static Object getValue(Context context,String key, Object defVal){
        boolean updateVariable = false;
        Object retObject = null;
        SharedPreferences sp = context.getSharedPreferences(
                "user_data", Context.MODE_PRIVATE);
        // If the stored value's type differs from defVal's, the SharedPreferences getter throws
        // ClassCastException, for example an Integer key read with a String default.
        if (defVal instanceof String){
            retObject = sp.getString(key, (String) defVal);
            updateVariable = true;
        }else if(defVal instanceof Integer){
            retObject = sp.getInt(key, (Integer) defVal);
            updateVariable = true;
        }else if(defVal instanceof Boolean){
            retObject = sp.getBoolean(key, (Boolean) defVal);
            updateVariable = true;
        }else if(defVal instanceof Float){
            retObject = sp.getFloat(key, (Float) defVal);
            updateVariable = true;
        }else if(defVal instanceof Long){
            retObject = sp.getLong(key, (Long) defVal);
            updateVariable = true;
        }

        // A null defVal, or one of another type such as Double, returns null without reading the
        // key.
        if (updateVariable){
            return retObject;
        }else{
            return null;
        }
    }

    /**
     * 清空所有值
     * @param context
     */
    public static void clearValues(Context context){
        SharedPreferences sp = context.getSharedPreferences(
                "user_data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        // Removes every key in user_data, including ones written outside this class.
        edit.clear();
        EditorCommitter.commitEditor(edit);
    }

    /**
     * 判断是否存在该值
     * @param context
     * @param key
     * @return
     */
    public static boolean hasValue(Context context,String key){
        SharedPreferences sp = context.getSharedPreferences(
                "user_data", Context.MODE_PRIVATE);
        // Returns true whatever the stored type, even if a later getValue default would not match
        // it.
        return sp.contains(key);
    }
}
