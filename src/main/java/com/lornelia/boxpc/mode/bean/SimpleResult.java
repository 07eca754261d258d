package com.lornelia.boxpc.mode.bean;

/**
 * Reply of the requests that only tell success or failure: {"success":..., "msg":...}. A new
 * instance is a failure with no message.
 */
public class SimpleResult {
    private boolean success;
    private String msg;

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
}
