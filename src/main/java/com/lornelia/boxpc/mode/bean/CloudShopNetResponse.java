/*
 * Reply of the cloud shop list request. status, msg and success describe the outcome, banner holds
 * banner items and data holds the app entries. It carries the same outcome fields and
 * last_modify_time as NetResponse, with the payload fixed to a list of AppInfo, and it defines the
 * same NEW and OLD values.
 */
package com.lornelia.boxpc.mode.bean;

import java.util.ArrayList;

public class CloudShopNetResponse {

    private String last_modify_time;
    private int status;
    private String msg;
    private boolean success;

    private ArrayList<CloudShopBannerItem> banner;
    /**
     * NEW (100) and OLD (101) are ints like status and have the same values as in NetResponse.
     */
    public static final int NEW = 100;
    public static final int OLD = 101;

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<AppInfo> getData() {
        return data;
    }

    public ArrayList<CloudShopBannerItem> getBanner() {
        return banner;
    }

    public void setData(ArrayList<AppInfo> data) {
        this.data = data;
    }

    public void setBanner(ArrayList<CloudShopBannerItem> banner) {
        this.banner = banner;
    }

    /**
     * Declared after its accessors; it stays null when it is never set.
     */
    private ArrayList<AppInfo> data;

}
