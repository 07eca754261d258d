/*
 * Holds a user's profile: uname, avator, endtime, the vip value and user_status, plus pwd, serip
 * and server, which are declared at the end of the class. Every field is a string and starts null,
 * and there is only a plain getter and setter per field.
 */
package com.lornelia.boxpc.mode.bean;

//用户信息
public class PersonInfo {

    private String uname;
    private String avator;
    private String endtime;
    /**
     * A string rather than a boolean, so it is tested by its text value.
     */
    private String vip;//是否是云会员
    private String user_status;

    public String getAvator() {
        return avator;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSerip() {
        return serip;
    }

    public String getServer() {
        return server;
    }

    public String getUname() {
        return uname;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getVip() {
        return vip;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSerip(String serip) {
        this.serip = serip;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Declared after the accessors; field order does not change what the getters and setters above
     * read and write.
     */
    private String pwd;
    private String serip;
    private String server;
}
