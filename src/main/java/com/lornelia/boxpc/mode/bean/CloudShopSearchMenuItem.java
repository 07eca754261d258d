/*
 * One entry of the cloud shop search menu, all strings: a category id with its display name cname,
 * the id of its parent category, and a device value. All fields start null and have only plain
 * accessors.
 */
package com.lornelia.boxpc.mode.bean;

public class CloudShopSearchMenuItem {
    private String categoryid;
    private String device;
    private String parentid;
    private String cname;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCname() {
        return cname;
    }

    public String getDevice() {
        return device;
    }

    public String getParentid() {
        return parentid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }
}
