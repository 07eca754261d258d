/*
 * Holds the current order: its name, id, start and end times as strings, plus a success flag that
 * is false until set.
 */
package com.lornelia.boxpc.mode.bean;

public class CurrentOrderInfo {
    private String orderName;
    private String orderId;
    /**
     * The field and its accessors are spelled oRderEndTime, and a mapper that matches names letter
     * by letter, such as Gson by default, needs exactly that spelling in the source key.
     */
    private String oRderEndTime;
    private String orderStartTime;
    private boolean success;

    public String getOrderId() {
        return orderId;
    }

    public String getOrderName() {
        return orderName;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public String getoRderEndTime() {
        return oRderEndTime;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setoRderEndTime(String oRderEndTime) {
        this.oRderEndTime = oRderEndTime;
    }
}
