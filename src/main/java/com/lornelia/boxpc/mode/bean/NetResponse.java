/*
 * Generic reply wrapper. success, status and msg describe the outcome, data holds a payload of
 * type T, and last_modify_time holds a server time string. NEW and OLD name the status codes 100
 * and 101.
 */
package com.lornelia.boxpc.mode.bean;

public class NetResponse<T> {
    private boolean success;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    private String last_modify_time;

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public static final int NEW = 100;

    public static final int OLD = 101;

    /**
     * Builds a new wrapper with the same five field values. data is passed as the same T
     * reference, not copied, so a change made to the payload through one wrapper shows through the
     * other.
     */
    public NetResponse<T> copy() {
        NetResponse<T> netResponse = new NetResponse<>();
        netResponse.setSuccess(getSuccess());
        netResponse.setStatus(getStatus());
        netResponse.setMsg(getMsg());
        netResponse.setLast_modify_time(getLast_modify_time());
        netResponse.setData(getData());
        return netResponse;
    }
}
