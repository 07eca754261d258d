/*
 * Holds a past order: buy time, end time, money, subject, a before-end-time string and a time
 * length, all strings with plain accessors.
 */
package com.lornelia.boxpc.mode.bean;

public class OldOrderInfo {
    /**
     * buytime, etime and subject start with fixed sample text, so an object whose values are never
     * set still shows them. beforeEndTime and timeLen start as empty strings, and money starts
     * null.
     */
    private String buytime = "2016-05-26 15:30";
    private String etime = "2016-06-26 15:30";
    private String money;
    private String subject = "云应用会员";
    private String beforeEndTime = "";
    private String timeLen = "";

    public String getBeforeEndTime() {
        return beforeEndTime;
    }

    public String getBuytime() {
        return buytime;
    }

    public String getEtime() {
        return etime;
    }

    public String getMoney() {
        return money;
    }

    public String getSubject() {
        return subject;
    }

    public String getTimeLen() {
        return timeLen;
    }

    public void setBeforeEndTime(String beforeEndTime) {
        this.beforeEndTime = beforeEndTime;
    }

    public void setBuytime(String buytime) {
        this.buytime = buytime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTimeLen(String timeLen) {
        this.timeLen = timeLen;
    }
}
