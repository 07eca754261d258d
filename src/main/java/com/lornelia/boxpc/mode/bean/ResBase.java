/*
 * Generic reply holder with a success flag, a message and a typed payload. Fields stay false or
 * null until set, so getData returns null for a reply that carried no data.
 */
package com.lornelia.boxpc.mode.bean;

/**
 * Reply envelope {"success":..., "msg":..., "data":T}; the subclass names T for Gson.
 */
public class ResBase<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
